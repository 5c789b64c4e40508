// Stand-in for Country of the CountryPicker library (com.mukesh.countrypicker), written from this
// app's calls.
package com.mukesh.countrypicker;

import java.util.Locale;

/** A country: ISO 3166 alpha-2 code, international dial code, name and a flag drawable. */
public class Country {
    private final String code;
    private final String dialCode;

    Country(String code, String dialCode) {
        this.code = code;
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    /** For example "+380". */
    public String getDialCode() {
        return dialCode;
    }

    /** No flag pictures are bundled: every country shows the same framework map icon. */
    public int getFlag() {
        return android.R.drawable.ic_dialog_map;
    }

    String getName() {
        return new Locale("", code).getDisplayCountry();
    }

    @Override
    public String toString() {
        return getName() + " (" + dialCode + ")";
    }
}
