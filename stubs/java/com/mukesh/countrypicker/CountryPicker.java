// Stand-in for CountryPicker (com.mukesh.countrypicker), written from this app's calls: finds the
// SIM's country and the dial codes of the countries it holds, and lets the user pick one of them
// from a list dialog.
package com.mukesh.countrypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryPicker {

    /** ISO code and dial code of every country this picker knows. */
    private static final String DIAL_CODES = "UA+380 US+1 CA+1 GB+44 IE+353 DE+49 AT+43 CH+41 PL+48"
            + " CZ+420 SK+421 HU+36 RO+40 MD+373 BG+359 LT+370 LV+371 EE+372 BY+375 RU+7 KZ+7"
            + " GE+995 AM+374 AZ+994 TR+90 IL+972 FR+33 IT+39 ES+34 PT+351 NL+31 BE+32";

    private final Context context;
    private final boolean canSearch;
    private final int sortBy;
    private final OnCountryPickerListener listener;
    private final List<Country> allCountries = new ArrayList<>();
    private List<Country> countries;

    private CountryPicker(Builder builder) {
        context = builder.context;
        canSearch = builder.canSearch;
        sortBy = builder.sortBy;
        listener = builder.listener;
        for (String entry : DIAL_CODES.split(" ")) {
            int plus = entry.indexOf('+');
            allCountries.add(new Country(entry.substring(0, plus), entry.substring(plus)));
        }
        countries = allCountries;
    }

    /** The country of the SIM card's ISO code, or null without a SIM country or for one not held. */
    public Country getCountryFromSIM() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephony == null ? null : telephony.getSimCountryIso();
        return iso == null || iso.isEmpty() ? null : getCountryByISO(iso);
    }

    /** The held country with this alpha-2 code (any case), or null. */
    public Country getCountryByISO(String iso) {
        for (Country country : allCountries) {
            if (country.getCode().equalsIgnoreCase(iso)) {
                return country;
            }
        }
        return null;
    }

    /** Limits the countries that showBottomSheet offers. */
    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    /** Shows the countries in a list (with a filter field when searchable); a tap reports one. */
    public void showBottomSheet(AppCompatActivity activity) {
        List<Country> shown = new ArrayList<>(countries);
        // 1 sorts by name, 2 by ISO code, 3 by dial code; any other value keeps the given order.
        Comparator<Country> order = sortBy == 1 ? (a, b) -> a.getName().compareTo(b.getName())
                : sortBy == 2 ? (a, b) -> a.getCode().compareTo(b.getCode())
                : sortBy == 3 ? (a, b) -> a.getDialCode().compareTo(b.getDialCode()) : null;
        if (order != null) {
            Collections.sort(shown, order);
        }
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(activity);
        if (canSearch) {
            EditText search = new EditText(activity);
            search.setSingleLine(true);
            search.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable s) {
                    adapter.getFilter().filter(s);
                }
            });
            content.addView(search);
        }
        content.addView(list);
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSelectCountry(adapter.getItem(position));
            }
        });
        dialog.show();
    }

    public static class Builder {
        private Context context;
        private boolean canSearch;
        private int sortBy;
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder canSearch(boolean canSearch) {
            this.canSearch = canSearch;
            return this;
        }

        public Builder sortBy(int sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
