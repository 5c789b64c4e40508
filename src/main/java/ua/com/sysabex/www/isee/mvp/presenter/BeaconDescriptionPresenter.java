/*
 * Handles actions on one device's detail screen: binding it to one of the user's objects or
 * detaching it, opening the finance screen for its service contract, requesting a battery
 * replacement, and deleting it. Most actions show progress, subscribe to a manager call registered
 * with disposeOnDestroy, and on reply hide progress or report an error through the base class. On
 * success, bind and unbind update the passed Device in place, then ask the view to redraw its
 * object name. The picker's object list comes from the object status cache, filtered to the
 * objects the current user owns.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBeaconDescriptionView;

public class BeaconDescriptionPresenter extends BasePresenter<IBeaconDescriptionView> {
    private IDevicesManager20 iDevicesManager20;
    private IObjectsStatusManager iObjectsStatusManager;
    private final ServicesManager servicesManager;

    public BeaconDescriptionPresenter(IBeaconDescriptionView iBeaconDescriptionView, ServicesManager servicesManager, IDevicesManager20 iDevicesManager20, IObjectsStatusManager iObjectsStatusManager) {
        super(iBeaconDescriptionView);
        this.servicesManager = servicesManager;
        this.iDevicesManager20 = iDevicesManager20;
        this.iObjectsStatusManager = iObjectsStatusManager;
    }


    public void onObjectClicked(Device device) {
        // Copies the cache so the owner filter below removes entries from this copy and leaves the
        // cached list as it is.
        List<ObjectStatus> cachedObjects = new ArrayList<>(iObjectsStatusManager.getCache());

        ListIterator<ObjectStatus> iterator = cachedObjects.listIterator();
        while (iterator.hasNext()){
            ObjectStatus objectStatus = iterator.next();
            if (!objectStatus.isCurrentUserOwner()){
                iterator.remove();
            }
        }

        if (isViewAlive()) {

            // The picker lists the owned objects' names in cachedObjects order and adds a final
            // disconnect entry, so a position maps straight to an index. With two owned objects,
            // positions 0 and 1 select them and position 2 means disconnect.
            getView()
                    .showObjectPicker(
                            getCarNames(cachedObjects),
                            position -> {
                                // the last picker entry is "disconnect"
                                ObjectStatus selectedObject = position >= cachedObjects.size() ? null: cachedObjects.get(position);

                                if (isViewAlive()) {

                                    // Disconnect acts only when the device is bound (object ID
                                    // above 0). Picking the object the device is already bound to
                                    // sends nothing.
                                    if (selectedObject == null && device.getObjectID() > 0) {
                                        unBindDeviceFromObject(device);
                                    } else if (selectedObject != null && selectedObject.getID() != device.getObjectID()) {
                                        bindDeviceWithObject(device, selectedObject);
                                    }
                                }
                            });
        }
    }

    /**
     * Binding uses the device number, while unbinding uses the device ID. The local fields change
     * only when checkResponse reports success, but the view is refreshed either way.
     */
    private void bindDeviceWithObject(Device device, ObjectStatus selectedObject) {
        // There is no view check here because this is reached only from inside an isViewAlive
        // block.
        getView().showProgress();
        disposeOnDestroy(iDevicesManager20.bindDeviceWithObject(
                String.valueOf(device.getDeviceNumber()),
                selectedObject.getID())
                .subscribe(
                        response -> {

                            boolean success = checkResponse(response);
                            if (success) {
                                device.setObjectID(selectedObject.getID());
                                device.setObjectName(selectedObject.getName());

                            }
                            if (isViewAlive()) {
                                getView().refreshObjectName();
                            }
                        },
                        this::handleError)
        );
    }

    private void unBindDeviceFromObject(Device device) {
        getView().showProgress();
        disposeOnDestroy(iDevicesManager20.unbindDeviceFromObject(String.valueOf(device.getID()))
                .subscribe(response -> {
                            boolean success = checkResponse(response);
                            if (success) {
                                // -1 marks the device as unbound, and the picker's check for an
                                // object ID above 0 then treats it as nothing to disconnect.
                                device.setObjectID(-1L);
                                device.setObjectName(null);

                            }
                            if (isViewAlive()) {
                                getView().refreshObjectName();
                            }
                        },
                        this::handleError)
        );
    }

    private List<String> getCarNames(List<ObjectStatus> cachedObjects) {
        List<String> carNames = new ArrayList<>();
        for (ObjectStatus carStatus: cachedObjects) {
            carNames.add(carStatus.getName());
        }

        // getView is not null-checked here because onObjectClicked calls this only after
        // isViewAlive.
        carNames.add(getView().getAppContext().getString(R.string.disconnect));

        return carNames;
    }

    /**
     * Errors from the service lookup are only logged: the user sees no message and no progress is
     * shown.
     */
    public void onServiceClicked(Device device) {

        if (isViewAlive()) {

            disposeOnDestroy(servicesManager.getServiceForDevice(device)
                    .subscribe(serviceContract
                            -> {
                        Timber.e("serviceContract " + serviceContract);
                        if (isViewAlive()) {
                            getView().launchActivity(FinancesActivity.getIntent(getView().getViewContext(), serviceContract));
                        }
                    }, Timber::e));

        }
    }

    /**
     * Asks for confirmation first. Only the positive button sends the request, and cancel just
     * closes the dialog.
     */
    public void onChangeBattery(Device device) {
        if (isViewAlive()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getView().getViewContext());
            builder.setTitle(R.string.battery_replacement)
                    .setMessage(R.string.battery_replacement_message)
                    .setPositiveButton(R.string.refresh, (dialog, which) -> beaconRecharge(device))
                    .setNegativeButton(R.string.cancel, null);

            getView().showDialog(builder.create());
        }
    }

    /**
     * When the call fails, handleError hides progress and shows the general error through
     * showErrorOccured.
     */
    private void beaconRecharge(Device device) {
        if (isViewAlive()) {

            getView().showProgress();
            disposeOnDestroy(iDevicesManager20.beaconRecharge(device.getID())
                    .subscribe(requestStatus -> {
                                if (isViewAlive()) {
                                    getView().hideProgress();
                                    // 18 is the server's success code for this request
                                    if (requestStatus.getRequestStatus() == 18) {
                                        getView().showMessage(R.string.operation_successfull);
                                    } else {
                                        getView().showMessage(R.string.error_occured);

                                    }
                                }
                            },
                            this::handleError)
            );
        }
    }

    /**
     * Deletes at once without a confirmation dialog; on the success code the view handles what
     * comes next through onDeviceDeleted.
     */
    public void onDeleteDevice(Device device) {
        if (isViewAlive()) {

            getView().showProgress();
            disposeOnDestroy(
                    iDevicesManager20.deleteDevice(device.getID())
                            .subscribe(requestStatus -> {
                                        if (isViewAlive()) {
                                            getView().hideProgress();
                                            // 12 is the server's success code for deletion
                                            if (requestStatus.getRequestStatus() == 12) {
                                                getView().onDeviceDeleted();
                                            } else {
                                                getView().showMessage(R.string.error_occured);

                                            }
                                        }
                                    },
                                    this::handleError)
            );
        }
    }

    /**
     * Reads the beacon for an object straight from the object status manager, with no view check.
     */
    public DeviceShort getBeaconShortForObjectId(long id) {

        return  iObjectsStatusManager.getBeaconForObjectId(id);
    }
}
