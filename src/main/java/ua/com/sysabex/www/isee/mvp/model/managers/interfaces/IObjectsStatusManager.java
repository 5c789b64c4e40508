/*
 * Declares the object status cache and server polling. Statuses can be fetched as a raw response
 * or as a list, and list and connection-state listeners register through separate add and remove
 * pairs.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatusGet20Response;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;

public interface IObjectsStatusManager extends Initializeable {

    List<ObjectStatus> getCache();

    void saveCache(List<ObjectStatus> list);

    Observable<ObjectStatusGet20Response> fetchObjectsStatuses();


    /**
     * Overload that takes explicit carID and userHashID Strings, as IObjectsManager.fetchObjects
     * does.
     */
    Observable<ObjectStatusGet20Response> fetchObjectsStatuses(String carID, String userHashID);

    Observable<List<ObjectStatus>> fetchObjectsStatusesList();

    void addObserver(GenericObserver<List<ObjectStatus>> observer);

    void removeObserver(GenericObserver<List<ObjectStatus>> observer);

    boolean isConnectedToServer();

    /**
     * Sets the connection flag that isConnectedToServer reports and that connection observers
     * follow.
     */
    void setConnection(boolean b);

    void addConnectionObserver(GenericObserver<Boolean> connectionObserver);

    void removeConnectionObserver(GenericObserver<Boolean> connectionObserver);

    DeviceShort getBeaconForObjectId(long obdItem);


}
