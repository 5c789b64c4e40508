// Stand-in for Card of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. Card details as typed, with the checks a card must pass before a payment.
package com.cloudipsp.android;

import java.util.Calendar;

public class Card {
    final String number;
    final String mm;
    final String yy;
    final String cvv;

    Card(String number, String mm, String yy, String cvv) {
        this.number = number;
        this.mm = mm;
        this.yy = yy;
        this.cvv = cvv;
    }

    /** Number passes the Luhn check, MM/YY is a month not yet past, CVV has 3 or 4 digits. */
    public boolean isValidCard() {
        return validNumber(number) && validMonth(mm) && validExpiry(mm, yy) && validCvv(cvv);
    }

    static boolean validNumber(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    static boolean validMonth(String mm) {
        return mm.matches("\\d{1,2}") && Integer.parseInt(mm) >= 1 && Integer.parseInt(mm) <= 12;
    }

    /** A card is good through the last day of its expiry month. */
    static boolean validExpiry(String mm, String yy) {
        if (!validMonth(mm) || !yy.matches("\\d{2}")) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int expiry = (2000 + Integer.parseInt(yy)) * 12 + Integer.parseInt(mm);
        return expiry >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
    }

    static boolean validCvv(String cvv) {
        return cvv.matches("\\d{3,4}");
    }
}
