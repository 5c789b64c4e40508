// Stand-in for AutocompletePrediction of the Google Places SDK (com.google.android.libraries.places), written from
// this app's calls.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

/** One suggestion: place id, primary text (the address) and secondary text (city, country). */
public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String query;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, String query) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The text with the matched query marked by style, when a style is given. */
    public SpannableString getPrimaryText(CharacterStyle style) {
        return mark(primaryText, style);
    }

    public SpannableString getSecondaryText(CharacterStyle style) {
        return mark(secondaryText, style);
    }

    private SpannableString mark(String text, CharacterStyle style) {
        SpannableString spannable = new SpannableString(text);
        int at = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
        if (style != null && at >= 0 && !query.isEmpty()) {
            spannable.setSpan(CharacterStyle.wrap(style), at, at + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
