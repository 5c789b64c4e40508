/*
 * Normalizes a phone number to international form by putting a plus sign in front when there isn't
 * one.
 */
package ua.com.sysabex.www.isee.utils.validation;

import android.text.TextUtils;

public final class PhoneUtils {

    private PhoneUtils() {
        throw new RuntimeException();
    }

    public static String toInternationalFormat(String phoneNumber) {
        // Null and empty input are returned as is; "12345" becomes "+12345", and "+12345" is left
        // unchanged.
        if (TextUtils.isEmpty(phoneNumber)) {
            return phoneNumber;
        }

        return phoneNumber.charAt(0) == '+'
                ? phoneNumber
                : String.valueOf('+')
                .concat(phoneNumber);
    }
}
