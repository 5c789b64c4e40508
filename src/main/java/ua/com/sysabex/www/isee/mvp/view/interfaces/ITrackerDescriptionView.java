/*
 * Tracker description contract with the same three calls as IBeaconDescriptionView, but it does
 * not extend that interface, so each one is declared and implemented separately.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.view.adapters.SimpleStringAdapter;

public interface ITrackerDescriptionView extends IBaseView {

    void refreshObjectName();

    void showObjectPicker(List<String> objectNames, SimpleStringAdapter.DevicesListener adapterListener);

    void onDeviceDeleted();
}
