/*
 * Static checks on user-entered text and device setting values. Email, phone, password, VIN and
 * plate number are checked with regular expressions; names and addresses only by length; settings
 * by inclusive numeric ranges. Every string check rejects null before it looks at the content. The
 * two isUserInfoFilled overloads combine the email, phone and name checks for two user types,
 * checking the login as a phone number. The patterns are compiled once as static fields and shared
 * by all calls.
 */
package ua.com.sysabex.www.isee.utils.validation;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.regex.Pattern;

import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;

public class ValidationUtil {
    public final static Pattern emailPattern = Pattern.compile("^[\\p{L}\\p{N}\\._%+-]+@[\\p{L}\\p{N}\\.\\-]+\\.[\\p{L}]{2,}$");
    /**
     * An optional leading plus, then 5 to 23 digits, with nothing else, because matches() must
     * cover the whole string: "+12345" passes, "1234" and "12-345" fail.
     */
    private static final Pattern phonePattern = Pattern.compile("\\+?\\d{5,23}+");
    private static final Pattern SPECIAL_REGEX_CHARS = Pattern.compile("[{}()\\[\\].+*?^$@+=%#\\\\|]");
    /**
     * No whitespace anywhere, and at least one ASCII letter and one digit through the two
     * lookaheads: "abc1" passes, "abc" and "ab 1" fail.
     */
    private static final Pattern passwordPattern =
            Pattern.compile("^\\S*(?=\\S*[a-zA-Z])(?=\\S*[0-9])\\S*$");
    private static final Pattern vinPattern =
            Pattern.compile("^[0-9a-zA-Z&&[^QOIqoi]]{17}?$");
    /**
     * Checked against the number with all whitespace removed, so "AA 1234 BB" is tested as
     * "AA1234BB" (8 characters) and passes the 5–9 length.
     */
    private static Pattern defaultCarNumber = Pattern.compile("^[\\p{L}\\d]{5,9}$");

    public static boolean isValidEmail(@Nullable String text) {
        // Matches against the pattern's source text rather than the compiled emailPattern, so the
        // expression is compiled again on each call.
        return text != null && text.length() != 0
                && text.matches(emailPattern.toString());
    }

    public static boolean isValidPassword(@Nullable String text) {
        return text != null && text.length() != 0
                && passwordPattern.matcher(text).matches();
    }

    public static boolean isHasSpecialChar(String text) {
        // find() succeeds if any single character from the class occurs anywhere in the text, not
        // only when the whole text matches.
        if (SPECIAL_REGEX_CHARS.matcher(text).find()) {
            Log.d("Special", "contin");
            return true;
        } else {
            Log.d("Special", "not contin");
            return false;
        }
    }

    public static boolean isValidPhone(@Nullable String text) {
        return text != null && text.length() != 0 && phonePattern.matcher(text).matches();
    }

    public static boolean isValidUserName(@Nullable String text) {
        return text != null
                && text.length() >= 1
                && text.length() <= 20;
    }

    public static boolean isValidNumber(@Nullable String number) {
        return number != null
                && defaultCarNumber.matcher(number.replaceAll("\\s", "")).matches();
    }

    public static boolean isValidYear(@Nullable String value) {
        // The four-digit check runs first, so Integer.valueOf only ever sees digits and cannot
        // fail to parse; "0999" passes this check but then fails the range check.
        return value != null
                && value.matches("\\d{4}")
                && isValidYear(Integer.valueOf(value));
    }

    public static boolean isValidYear(int value) {
        // Inclusive range from 1900 to the current year on the device calendar.
        return value <= Calendar.getInstance().get(Calendar.YEAR)
                && value >= 1900;
    }

    public static boolean isValidVin(@Nullable String text) {
        return text != null
                && vinPattern.matcher(text).matches();
    }

    public static boolean isValidCarName(@Nullable String text) {
        return text != null
                && text.length() <= 20
                && text.length() >= 1;
    }

    public static boolean isValidCarBrand(@Nullable String text) {
        return text != null
                && text.length() <= 20
                && text.length() >= 1;
    }

    public static boolean isValidCarModel(@Nullable String text) {
        return text != null
                && text.length() <= 20
                && text.length() >= 1;
    }

    public static boolean isValidFirstName(@Nullable String text) {
        return text != null
                && text.length() <= 20
                && text.length() >= 1;
    }

    public static boolean isValidLastName(@Nullable String text) {
        return text != null
                && text.length() <= 20
                && text.length() >= 1;
    }

    public static boolean isValidCountry(@Nullable String text) {
        return text != null
                && text.length() <= 20
                && text.length() >= 1;
    }

    public static boolean isValidCity(@Nullable String text) {
        return text != null
                && text.length() <= 20
                && text.length() >= 1;
    }

    public static boolean isValidAddress(@Nullable String text) {
        return text != null
                && text.length() <= 128
                && text.length() >= 1;
    }

    public static boolean isValidBatteryLevel(double value) {
        // Inclusive range 10.0 to 14.0; Double.compare ranks NaN above 14.0, so NaN is rejected.
        return Double.compare(value, 10.0) >= 0
                && Double.compare(value, 14.0) <= 0;
    }

    public static boolean isUserInfoFilled(UserProfile user) {
        // The login must have the phone format, and the first name the 1–20 character length.
        return isValidEmail(user.getEmail())
                && isValidPhone(user.getLogin())
                && isValidUserName(user.getFName());
    }

    public static boolean isUserInfoFilled(User user) {
        return isValidEmail(user.getEmail())
                && isValidPhone(user.getLogin())
                && isValidUserName(user.getFName());
    }

    /**
     * Recognizes eight specific characters; this set differs from SPECIAL_REGEX_CHARS, which is
     * what isHasSpecialChar uses.
     */
    static boolean isSpecialChar(char c) {
        if ( c == '&'
                || c == '#'
                || c == '%'
                || c == '$'
                || c == '+'
                || c == '='
                || c == '@'
                || c == '^'
                )
        {
            return true;
        }
        return false;
    }

    public static boolean isValidAccelerometerSensitivity(int sensivity) {
        // Inclusive range 40 to 100.
        return sensivity >= 40
                && sensivity <= 100;
    }

    public static boolean isValidAutoGuardTimeout(int autoGuardTimeout) {
        // Inclusive range 180 to 600.
        return autoGuardTimeout >= 180
                && autoGuardTimeout <= 600;
    }

    public static boolean isValidBtSignalLevel(int btSignalLevel) {
        // Inclusive range −90 to −50; both bounds are negative, so −95 fails and −70 passes.
        return btSignalLevel >= -90
                && btSignalLevel <= -50;
    }

    public static boolean isValidPingTimeout(int pingTimeout) {
        // Inclusive range 180 to 900.
        return pingTimeout >= 180
                && pingTimeout <= 900;
    }
}
