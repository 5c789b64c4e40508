/*
 * Null-tolerant readers for Gson elements: a missing key or a JSON null gives null for strings and
 * -1 for numbers, so a stored -1 looks the same as an absent value.
 */
package ua.com.sysabex.www.isee.utils.networking.parsers;

import com.google.gson.JsonElement;

public final class JsonParserUtils {
	
	public static String tryGetStr ( JsonElement element ) {
		return notNull ( element ) ? element.getAsString () : null;
	}
	
	public static int tryGetInt ( JsonElement element ) {
		return notNull ( element ) ? element.getAsInt () : -1;
	}
	
	public static double tryGetDouble ( JsonElement element ) {
		return notNull ( element ) ? element.getAsDouble () : -1;
	}
	
	public static long tryGetLong ( JsonElement element ) {
		return notNull ( element ) ? element.getAsLong () : -1;
	}
	
	/**
	 * Treats both a Java null (the key is absent from the object) and JsonNull as missing.
	 */
	public static boolean notNull ( JsonElement element ) {
		return element != null && !element.isJsonNull ();
	}
}
