/*
 * Static string helpers for first-letter capitalization and for treating empty text or the literal
 * text null as no value.
 */
package ua.com.sysabex.www.isee.utils.app;

import android.text.TextUtils;

public final class MyTextUtil {

  /**
   * Throws, so even reflective instantiation fails.
   */
  private MyTextUtil() {
    throw new RuntimeException();
  }

  public static String capitalize(String text) {
    if (text == null) {
      throw new NullPointerException("text == null");
    } else if (text.length() == 0) {
      return text;
    } else {
      char firstChar = text.charAt(0);
      firstChar = Character.toUpperCase(firstChar);
      // E.g. "abc" becomes "Abc"; a one-character string becomes just its uppercased character.
      return text.length() >= 2 ? firstChar + text.substring(1) : String.valueOf(firstChar);
    }
  }

  public static String valueOrEmpty(String text) {
    return TextUtils.isEmpty(text) || "null".equals(text) ? "" : text;
  }

  public static boolean isEmpty(String text) {
    return TextUtils.isEmpty(text) || "null".equals(text);
  }


}
