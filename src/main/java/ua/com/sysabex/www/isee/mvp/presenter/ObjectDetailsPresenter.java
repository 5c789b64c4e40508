/*
 * Drives an object's details screen. onCreateView starts two separate subscriptions. One loads the
 * object itself into the view. The other loads the full device list, which showDevices filters
 * down to this object and splits into type-0 devices (with sub devices attached) and type-1
 * devices. Add, delete, stop-sharing and edit actions each send a request through a manager and
 * report back to the view, and a successful add reruns onCreateView so both parts reload. Every
 * subscription goes through disposeOnDestroy, so none outlives the presenter.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.view.activities.DeviceDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectDetailsView;

public class ObjectDetailsPresenter extends BasePresenter<IObjectDetailsView> {
    private IObjectsManager iObjectsManager;
    private IDevicesManager20 iDevicesManager20;

    public ObjectDetailsPresenter(IObjectDetailsView iView, IObjectsManager iObjectsManager, IDevicesManager20 iDevicesManager20) {
        super(iView);
        this.iObjectsManager = iObjectsManager;
        this.iDevicesManager20 = iDevicesManager20;
    }

    public void onCreateView(int objectID) {
        // The object request and the device request don't wait on each other, so the view can
        // receive the device lists before or after the object info.
        disposeOnDestroy(iObjectsManager.getObjectById(objectID)
                .subscribe(object -> {
                    if (isViewAlive()) {
                        getView().fillInfo(object);
                    }
                }, Timber::e));

        disposeOnDestroy(iDevicesManager20.getDevices()
                .subscribe(devices -> showDevices(devices, objectID),
                        Timber::e));
    }

    /**
     * Does nothing once the view is gone. With a null device list it still calls the view, passing
     * two empty lists.
     */
    private void showDevices(List<Device> devices, int objectID) {
        if (isViewAlive()) {
            List<Device> devicesList = new ArrayList<>();
            List<Device> beacons = new ArrayList<>();
            if (devices != null) {
                for (Device device : devices) {
                    if (device.getObjectID() == objectID) {
                        // type 0: main device, collects the object's other sub devices
                        if (device.getDeviceType() == 0) {
                            devicesList.add(device);
                            // This inner pass scans the whole list again for each type-0 device of
                            // the object and attaches every device of the same object whose type
                            // is neither 0 nor 1. E.g. for [A type 0, B type 2, C type 1] all on
                            // this object, A gets B as a sub device, C goes to beacons, and B
                            // appears only under A.
                            for (Device antenna : devices) {
                                if (antenna.getDeviceType() != 0 && antenna.getDeviceType() != 1 &&
                                        antenna.getObjectID() == device.getObjectID()) {
                                    device.getSubDevices().add(antenna);
                                }
                            }
                        }
                        if (device.getDeviceType() == 1) beacons.add(device);
                    }
                }
            }
            getView().showDevices(devicesList, beacons);
        }
    }

    public void onAddDevice(long objectId, String deviceNumber) {
        getView().showProgress();
        disposeOnDestroy(iDevicesManager20.addDevice(objectId, deviceNumber)
                .subscribe(response -> {
                            if (checkResponse(response)) {
                                getView().showMessage(R.string.operation_successfull);
                                // A successful add refreshes the screen by reloading both the
                                // object and its devices; the long id is narrowed to int for that
                                // call.
                                onCreateView((int) objectId);
                            }
                        },
                        this::handleError));
    }

    public void onDeleteObject(IseeObject object) {
        getView().showProgress();
        disposeOnDestroy(iObjectsManager.deleteCarFromServer(object)
                .subscribe(requestStatus -> {
                    if (isViewAlive())
                        getView().hideProgress();
                    // Only request status 12 counts as a deletion. Any other status just hides the
                    // progress indicator, with no message.
                    if (requestStatus.getRequestStatus() == 12) {
                        if (isViewAlive())
                            getView().onObjectDeleted();
                    }
                }, this::handleError));
    }

    public void onStopShareMe(IseeObject object) {
        getView().showProgress();
        disposeOnDestroy(iObjectsManager.stopShareMe(object)
                .subscribe(requestStatus -> {
                    if (isViewAlive())
                        getView().hideProgress();
                    // Stopping a share accepts three statuses (24, 1 or 12) as success and then
                    // uses the same onObjectDeleted callback as a deletion.
                    if (requestStatus.getRequestStatus() == 24 ||
                            requestStatus.getRequestStatus() == 1 ||
                            requestStatus.getRequestStatus() == 12) {
                        if (isViewAlive())
                            getView().onObjectDeleted();
                    }
                }, this::handleError));
    }

    public void onDeviceClick(Device item) {
        getView().launchActivity(DeviceDetailsActivity.getIntent(getView().getViewContext(), item));
    }

    public void onEditObject(int id, String name, String licensePlate, String model, String iccid, String fuelUsage, String color, String year, String type) {
        // No progress indicator is shown for edits. On a response that passes checkResponse, the
        // view is refreshed before the success message appears.
        disposeOnDestroy(iObjectsManager.updateObject(id, name, licensePlate, model, iccid, fuelUsage, color, year, type)
                .subscribe(response -> {
                    if (isViewAlive() && checkResponse(response)) {
                        getView().refreshView();
                        getView().showMessage(R.string.operation_successfull);
                    }
                }, this::handleError));
    }

}
