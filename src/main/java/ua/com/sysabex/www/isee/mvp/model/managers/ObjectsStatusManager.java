/*
 * Holds the latest object statuses from the server in an in-memory observable holder and mirrors
 * their devices into DeviceInfoDao. Every fetch variant goes through loadAndSaveObjectStatuses,
 * which calls the status API on io, passes the list to saveCache, and delivers on the main thread.
 * saveCache publishes the list to observers, lets IMainCarManager choose a car from it, then
 * rebuilds the device table. A separate boolean holder tracks server connection state, which other
 * code sets and observes.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.db.DeviceInfoDao;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatusGet20Response;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIObjectStatusService;
import ua.com.sysabex.www.isee.utils.app.GenericObservable;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;

public class ObjectsStatusManager implements IObjectsStatusManager{

    private DeviceInfoDao deviceInfoDao;

    private ISessionManager iSessionManager;
    private IMainCarManager iMainCarManager;

    // Objects status cache
    private GenericObservable<List<ObjectStatus>> cache;
    // Connection to server status
    private GenericObservable<Boolean> connection;

    public ObjectsStatusManager(DeviceInfoDao deviceInfoDao, ISessionManager iSessionManager, IMainCarManager iMainCarManager) {
        this.deviceInfoDao = deviceInfoDao;
        this.iSessionManager = iSessionManager;
        this.iMainCarManager = iMainCarManager;

        // Both holders are seeded at construction: the status cache with an empty list, the
        // connection flag with false.
        cache = new GenericObservable<>(new ArrayList<>());
        connection = new GenericObservable<>(false);
    }

    @Override
    public Observable<Integer> initialize(String login, String token) {
        return loadAndSaveObjectStatuses(iSessionManager.getLogin(), iSessionManager.getToken())
                .map(ObjectStatusGet20Response::getRequestStatus);
    }

    /**
     * Same download and caching as the other variants, but emits just the status list.
     */
    @Override
    public Observable<List<ObjectStatus>> fetchObjectsStatusesList() {
        return loadAndSaveObjectStatuses(iSessionManager.getLogin(), iSessionManager.getToken())
                .map(ObjectStatusGet20Response::getObjectStatuses);
    }

    @Override
    public Observable<ObjectStatusGet20Response> fetchObjectsStatuses(String login, String token) {
        return loadAndSaveObjectStatuses(login, token);
    }

    @Override
    public Observable<ObjectStatusGet20Response> fetchObjectsStatuses() {
        return loadAndSaveObjectStatuses(iSessionManager.getLogin(), iSessionManager.getToken());
    }

    /**
     * The single place where statuses are fetched, so every public fetch also updates the cache,
     * the main-car choice and the device table.
     */
    private Observable<ObjectStatusGet20Response> loadAndSaveObjectStatuses(String login, String token) {
        return APIObjectStatusService.instance()
                .ObjectStatusGet_20(login, token)
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> saveCache(response.getObjectStatuses()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveCache(List<ObjectStatus> statuses) {
        // Order: observers of the cache are given the list first, then the main car is chosen from
        // it, then the device table is rebuilt. A null list is passed through unchanged to each
        // step.
        cache.setValue(statuses);

        iMainCarManager.selectAndSetCar(statuses);

        saveObjectDevices(statuses);
    }

    private void saveObjectDevices(List<ObjectStatus> statuses) {
        // The table is dropped first, so a null status list, or statuses without devices, leave it
        // empty. Statuses whose device list is null are skipped.
        deviceInfoDao.dropTable();

        if (statuses != null) {
            for (ObjectStatus status : statuses) {

                if (status.getDeviceShorts() != null)
                    deviceInfoDao.insertDevices(status.getDeviceShorts());
            }
        }
    }

    @Override
    public List<ObjectStatus> getCache() {
        return cache.getValue();
    }

    @Override
    public void addObserver(GenericObserver<List<ObjectStatus>> observer) {
        cache.addObserver(observer);
    }

    @Override
    public void removeObserver(GenericObserver<List<ObjectStatus>> observer) {
        cache.deleteObserver(observer);
    }

    @Override
    public void addConnectionObserver(GenericObserver<Boolean> observer) {
        connection.addObserver(observer);
    }

    @Override
    public void removeConnectionObserver(GenericObserver<Boolean> observer) {
        connection.deleteObserver(observer);
    }

    @Override
    public void setConnection(boolean isConnected) {
        connection.setValue(isConnected);
    }

    @Override
    public boolean isConnectedToServer() {
        return connection.getValue();
    }

    @Override
    public DeviceShort getBeaconForObjectId(long objectId) {
        // Queries the DAO directly on the calling thread; no scheduler is applied.
        return deviceInfoDao.getBeaconForObjectId(objectId);
    }

}
