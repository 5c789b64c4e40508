// Stand-in for OnCountryPickerListener of the CountryPicker library (com.mukesh.countrypicker),
// written from this app's calls.
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
