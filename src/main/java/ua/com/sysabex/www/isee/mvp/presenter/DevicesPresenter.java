/*
 * Presents a device list: onStart subscribes to the manager's device stream, onRefresh fetches
 * from the API, and both feed showDevices, which splits the list into three groups for the view.
 * onAddDevice registers a device with -1 as its second argument and then calls onStart again to
 * reload. Each subscription is handed to disposeOnDestroy so it lasts no longer than the
 * presenter.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.view.activities.DeviceDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDevicesView;

public class DevicesPresenter extends BasePresenter<IDevicesView> {

    private IDevicesManager20 iDevicesManager20;

    public DevicesPresenter(IDevicesView view, IDevicesManager20 iDevicesManager20) {
        super(view);
        this.iDevicesManager20 = iDevicesManager20;
    }


    public void onStart() {
        disposeOnDestroy(iDevicesManager20.getDevices().subscribe(this::showDevices, Timber::e));
    }

    /**
     * Groups devices by type. Type 0 goes to sirens and takes as sub-devices every entry with the
     * same object ID whose type is neither 0 nor 1. Type 1 goes to subDevices, and any other type
     * with object ID -1 goes to subDevices2. Example: A(type 0, object 7), B(type 2, object 7) and
     * C(type 2, object -1) give sirens [A holding B], subDevices [] and subDevices2 [C]. Other
     * types with a real object ID appear only inside a siren.
     */
    private void showDevices(List<Device> devices) {
        if (isViewAlive()) {
            List<Device> sirens = new ArrayList<>();
            List<Device> subDevices = new ArrayList<>();
            List<Device> subDevices2 = new ArrayList<>();

            // A null list still reaches the view, as three empty groups.
            if (devices != null) {
                for (Device device : devices) {
                    if (device.getDeviceType() == 0) {
                        sirens.add(device);
                        for (Device device_ : devices) {
                            if (!(device_.getDeviceType() == 0 || device_.getDeviceType() == 1) && device_.getObjectID() == device.getObjectID()) {
                                device.getSubDevices().add(device_);
                            }
                        }
                    } else if (device.getDeviceType() == 1) {
                        subDevices.add(device);
                    } else if (device.getObjectID() == -1) {
                        subDevices2.add(device);
                    }
                }
            }

            getView().showDevices(sirens, subDevices, subDevices2);
        }

    }

    public void onRefresh() {
        getView().showRefreshing();
        disposeOnDestroy(iDevicesManager20.fetchDevicesFromAPI().subscribe(dev -> {
            if (checkResponse(dev)) {
                showDevices(dev.getRes());
            }
        }, this::handleError));
    }

    public void onAddDevice(String deviceId) {
        getView().showProgress();
        // The list is reloaded through onStart whatever checkResponse returns.
        disposeOnDestroy(iDevicesManager20.addDevice(deviceId, -1).subscribe(renSt -> {
            checkResponse(renSt);
            onStart();
        }, this::handleError));
    }

    public void onDeviceClick(Device device) {
        getView().launchActivity(DeviceDetailsActivity.getIntent(getView().getViewContext(), device));
    }

}
