/*
 * Place search contract: focuses a chosen PlaceSelected address, hides the picker fragment, and
 * shows a given user Location.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import android.location.Location;

import ua.com.sysabex.www.isee.mvp.model.entity.Places.PlaceSelected;

public interface IPlacesAutoCompleteActivityView extends IBaseView {
    void setFocusableAddress(PlaceSelected place);

    void hidePlacePickerFragment();

    void showUserLocation(Location userLatLng);
}
