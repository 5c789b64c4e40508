/*
 * Handles actions on a tracker's description screen: binding it to another object, unbinding it,
 * deleting it and opening its service contract. onObjectClick builds a picker from the cached
 * object statuses the current user owns, plus a trailing disconnect entry. The chosen index
 * decides whether bindDeviceWithObject or unBindDeviceFromObject runs. Successful bind and unbind
 * calls update the Device instance in place before the view is asked to refresh the shown object
 * name.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ITrackerDescriptionView;

public class TrackerDescriptionPresenter extends BasePresenter<ITrackerDescriptionView> {

    private final ServicesManager servicesManager;
    private IDevicesManager20 iDevicesManager20;
    private IObjectsStatusManager iObjectsStatusManager;


    public TrackerDescriptionPresenter(ITrackerDescriptionView view, ServicesManager servicesManager,
                                       IDevicesManager20 iDevicesManager20, IObjectsStatusManager iObjectsStatusManager) {
        super(view);
        this.servicesManager = servicesManager;
        this.iDevicesManager20 = iDevicesManager20;
        this.iObjectsStatusManager = iObjectsStatusManager;
    }

    public void onObjectClick(Device device) {
        // The cache is copied into a new ArrayList before filtering, so removing entries through
        // the iterator leaves the manager's cache untouched.
        List<ObjectStatus> objectStatusesList = new ArrayList<ObjectStatus>(iObjectsStatusManager.getCache());
        ListIterator<ObjectStatus> iter = objectStatusesList.listIterator();
        while (iter.hasNext()) {
            ObjectStatus obj = iter.next();
            if (!obj.isCurrentUserOwner()) {
                iter.remove();
            }
        }
        if (isViewAlive()) {
            getView().showObjectPicker(getCarNames(objectStatusesList),
                    i -> {
                        ObjectStatus objectStatus = null;
                        // the last picker entry means "disconnect"
                        if (i >= objectStatusesList.size()) {
                            objectStatus = null;
                        } else {
                            objectStatus = objectStatusesList.get(i);
                        }
                        if (isViewAlive()) {
                            // Unbinding runs only if the device's current object id is above 0,
                            // and picking the object it's already bound to does nothing.
                            if (objectStatus == null && device.getObjectID() > 0) {
                                unBindDeviceFromObject(device);
                            } else if (objectStatus != null && objectStatus.getID() != device.getObjectID()) {
                                bindDeviceWithObject(device, objectStatus);
                            }
                        }
                    });
        }
    }

    private void bindDeviceWithObject(Device device, ObjectStatus objectStatus) {
        getView().showProgress();
        // Binding identifies the device by its device number as a string, while unbinding uses its
        // ID.
        disposeOnDestroy(iDevicesManager20.bindDeviceWithObject(String.valueOf(device.getDeviceNumber()), objectStatus.getID())
                .subscribe(response -> {
                    if (checkResponse(response)) {
                        device.setObjectID(objectStatus.getID());
                        device.setObjectName(objectStatus.getName());
                    }
                    // refreshObjectName is called whether or not the response passed
                    // checkResponse, so the view redraws from the Device's current fields either
                    // way.
                    if (isViewAlive()) getView().refreshObjectName();
                }, this::handleError));
    }

    private void unBindDeviceFromObject(Device device) {
        getView().showProgress();
        disposeOnDestroy(iDevicesManager20.unbindDeviceFromObject(String.valueOf(device.getID()))
                .subscribe(response -> {
                    if (checkResponse(response)) {
                        // -1 marks the device as having no object, so a later disconnect pick in
                        // onObjectClick is skipped because the id isn't above 0.
                        device.setObjectID(-1L);
                        device.setObjectName(null);
                    }
                    if (isViewAlive()) getView().refreshObjectName();
                }, this::handleError));
    }

    private List<String> getCarNames(List<ObjectStatus> objectStatusesList) {
        List<String> names = new ArrayList<>();
        for (ObjectStatus objectStatus : objectStatusesList) {
            names.add(objectStatus.getName());
        }
        // The disconnect label has to stay last so that its index equals the object count checked
        // in onObjectClick.
        names.add(getView().getAppContext().getString(R.string.disconnect));
        return names;
    }

    public void onDeleteDevice(Device device) {
        if (isViewAlive()) {
            getView().showProgress();
            disposeOnDestroy(iDevicesManager20.deleteDevice(device.getID())
                    .subscribe(response -> {
                        if (isViewAlive()) {
                            getView().hideProgress();
                            // Only request status 12 counts as deleted; any other status shows a
                            // generic error message.
                            if (response.getRequestStatus() == 12) {
                                getView().onDeviceDeleted();
                            } else {
                                getView().showMessage(R.string.error_occured);
                            }
                        }
                    }, this::handleError));
        }
    }

    public void onServiceClicked(Device device) {
        if (isViewAlive()) {
            // Errors here are only logged; no message or progress change reaches the view.
            disposeOnDestroy(servicesManager.getServiceForDevice(device)
                    .subscribe(serviceContract -> {
                                if (isViewAlive())
                                    getView().launchActivity(FinancesActivity.getIntent(getView().getViewContext(), serviceContract));
                            },
                            Timber::e));
        }
    }

}
