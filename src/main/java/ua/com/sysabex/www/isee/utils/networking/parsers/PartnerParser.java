/*
 * Gson deserializer that turns one partner JSON object into a Partner through its Builder. It
 * reads every field as a string with tryGetStr, so an absent or null key gives a null field
 * instead of failing the parse.
 */
package ua.com.sysabex.www.isee.utils.networking.parsers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;

public class PartnerParser implements JsonDeserializer <Partner> {
	@Override
	public Partner deserialize ( JsonElement json, Type typeOfT, JsonDeserializationContext context ) throws JsonParseException {

		final JsonObject jsonObject = json.getAsJsonObject ();

		final Partner.Builder builder = new Partner.Builder ();

		// Numeric JSON values such as a CategoryID of 5 come back as the string "5"; a nested
		// object or array in any of these keys would throw instead.
		builder .setPartnerId ( JsonParserUtils.tryGetStr ( jsonObject.get ( "PartnerID" ) ) )
				.setName ( JsonParserUtils.tryGetStr ( jsonObject.get ( "Name" ) ) )
				.setDescription ( JsonParserUtils.tryGetStr ( jsonObject.get ( "Description" ) ) )
				.setAdditional ( JsonParserUtils.tryGetStr ( jsonObject.get ( "Additional" ) ) )
				.setLogo ( JsonParserUtils.tryGetStr ( jsonObject.get ( "Logo" ) ) )
				.setCategory ( JsonParserUtils.tryGetStr ( jsonObject.get ( "CategoryID" ) ) )
				.setCategoryName ( JsonParserUtils.tryGetStr ( jsonObject.get ( "CategoryName" ) ) )
				.setStatus ( JsonParserUtils.tryGetStr ( jsonObject.get ( "Status" ) ) );

		return builder.build ();
	}
}
