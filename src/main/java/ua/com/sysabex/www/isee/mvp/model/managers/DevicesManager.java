/*
 * Keeps the user's devices: trackers, beacons and cameras, told apart by a type code. A list
 * loaded from APIDeviceService is cached in a GenericObservable whenever the response status is 1.
 * Observers attach to that cache through addObserver and removeObserver. getBeacons, getTrackers
 * and the per-object lookups filter this cache, so a load through initialize or fetchDevices must
 * have succeeded first. Delete, bind and add calls go to the server, and on the matching status
 * code they update the passed DeviceInfo and CarInfo objects in memory. A separate list of Device
 * records is stored through DevicesDao. Network work runs on io, and results are observed on the
 * main thread.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.db.DevicesDao;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet.DeviceGetResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet.DeviceInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.IntFlag;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIDeviceService;
import ua.com.sysabex.www.isee.utils.app.GenericObservable;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;

public class DevicesManager implements IDevicesManager {

    /**
     * Holds the device list from the last status 1 response and starts as null.
     */
    private GenericObservable<List<DeviceInfo>> cache;
    private ISessionManager sessionManager;
    /**
     * Stores Device records, a type separate from the DeviceInfo cache; the two stores are not
     * kept in step by this class.
     */
    private DevicesDao devicesDao;

    public DevicesManager(ISessionManager sessionManager, DevicesDao devicesDao) {
        this.sessionManager = sessionManager;
        cache = new GenericObservable<List<DeviceInfo>>(null);
        this.devicesDao = devicesDao;
    }

    @Override
    public Observable<Integer> initialize(String login, String token) {
        return loadDevices(login, token)
                .map(DeviceGetResponse::getRequestStatus)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is the shared load path for initialize, fetchDevices and the reload inside addDevice,
     * so every one of them refreshes the cache on success.
     */
    private Observable<DeviceGetResponse> loadDevices(String login, String token) {
        return APIDeviceService.instance()
                .getDevices(login, token)
                .subscribeOn(Schedulers.io())
                .doOnNext(deviceGetResponse -> {
                    // 1: session is actual, response can be cached
                    if (deviceGetResponse.getRequestStatus() == 1){
                        saveCache(deviceGetResponse);
                    }
                });
    }

    @Override
    public Observable<List<DeviceInfo>> fetchDevices() {
        return loadDevices(sessionManager.getLogin(), sessionManager.getToken())
                .map(DeviceGetResponse::getRes)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void saveCache(DeviceGetResponse devicesGetResponse){
        // A null response leaves the current cache untouched.
        if (devicesGetResponse != null){
            cache.setValue(devicesGetResponse.getRes());
        }
    }

    @Override
    public List<DeviceInfo> getCache(){
        return cache.getValue();
    }

    @Override
    public List<DeviceInfo> getBeacons(){
        List<DeviceInfo> beacons = new ArrayList<>();

        // The result keeps the cache's order and only holds entries with type code 1.
        for (DeviceInfo deviceInfo : getCache()) {
            if (deviceInfo.getDeviceType() == DeviceType.BEACON){
                beacons.add(deviceInfo);
            }
        }
        Timber.e("getBeacons " + beacons.toString());
        return beacons;
    }

    @Override
    public List<DeviceInfo> getTrackers() {
        List<DeviceInfo> trackers = new ArrayList<>();

        // The result only holds entries with type code 0.
        for (DeviceInfo deviceInfo : getCache()) {
            if (deviceInfo.getDeviceType() == DeviceType.TRACKER){
                trackers.add(deviceInfo);
            }
        }
        return trackers;
    }

    @Override
    public DeviceInfo getTrackerForObject(int objectId) {
        // Returns the first tracker whose object ID matches, or null if none does. For example,
        // with trackers bound to objects 5 and 7, objectId 7 returns the second tracker.
        for (DeviceInfo tracker: getTrackers()) {
            if (tracker.getObjectID() == objectId){
                return tracker;
            }
        }
        return null;
    }

    @Override
    public DeviceInfo getBeaconForObject(int objectId) {
        // Same lookup over beacons: the first match wins, or null if there is none.
        for (DeviceInfo beacon : getBeacons()) {
            if (beacon.getObjectID() == objectId){
                return beacon;
            }
        }
        return null;
    }

    @Override
    public Observable<Byte> deleteTracker(DeviceInfo deviceInfo, CarInfo assignedObject) {
        // The request deletes the device ID stored on the object (PID), so assignedObject is
        // dereferenced before the server is contacted.
        return APIDeviceService.instance()
                .deleteDevice(sessionManager.getLogin(), sessionManager.getToken(), assignedObject.getPID())
                .subscribeOn(Schedulers.io())
                .doOnNext(status -> {
                    // On status 12, the object's tracker fields are reset to -1, the unbound
                    // marker, and the DeviceInfo is removed from the cached list in place.
                    if (status.getRequestStatus() == ServerResponses.DEVICE_DELETED){
                        if (assignedObject != null) {
                            assignedObject.setPNum(-1L);
                            assignedObject.setPID(-1L);
                        }
                        getCache().remove(deviceInfo);
                    }
                    })
                .map(status -> (byte) status.getRequestStatus())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Byte> deleteBeacon(DeviceInfo oldBeacon, CarInfo assignedObject) {
        // Beacons are deleted through the object's CID, and the object's CNum and CID fields are
        // the ones cleared on success.
        return APIDeviceService.instance()
                .deleteDevice(sessionManager.getLogin(), sessionManager.getToken(), assignedObject.getCID())
                .subscribeOn(Schedulers.io())
                .doOnNext(status -> {
                    if (status.getRequestStatus() == ServerResponses.DEVICE_DELETED){
                        if (assignedObject != null) {
                            assignedObject.setCNum(-1L);
                            assignedObject.setCID(-1L);
                        }
                        getCache().remove(oldBeacon);
                    }
                })
                .map(status -> (byte) status.getRequestStatus())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> trackerWithObject(DeviceInfo tracker, CarInfo newObj, CarInfo oldObj) {

        // A null newObj sends 0 in place of an object ID. On success, that path marks the tracker
        // as bound to no object (-1).
        return  APIDeviceService.instance()
                .deviceWithObject(sessionManager.getLogin(), sessionManager.getToken(), tracker.getID(),
                        newObj == null ? 0L : newObj.getObjectID())
                .subscribeOn(Schedulers.io())
                .doOnNext(requestStatus -> {
                    // Status 11 is checked both when binding and when unbinding, because
                    // DEVICE_UNBOUND has the same value.
                    if (requestStatus.getRequestStatus() == ServerResponses.DEVICE_BINDED_WITH_OBJ){
                        if (newObj != null) {
                            tracker.setObjectID((int) newObj.getObjectID());
                            tracker.setObjectName(newObj.getName());
                            // The new object records the tracker's number and ID in PNum and PID,
                            // the same fields that deleteTracker reads.
                            newObj.setPNum(Long.valueOf(tracker.getDeviceNumber()));
                            newObj.setPID(tracker.getID());
                        } else {
                            tracker.setObjectID(-1);
                            tracker.setObjectName(null);
                        }
                        // The previous object's tracker fields are reset after the new object is
                        // filled in.
                        if (oldObj != null){
                            oldObj.setPNum(-1L);
                            oldObj.setPID(-1L);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> mayakWithObject(DeviceInfo mayak, CarInfo newObj, CarInfo oldObj) {
        // Same rule as trackerWithObject: 0 stands for "no object".
        long id = 0;
        if (newObj != null){
            id = newObj.getObjectID();
        }

        return  APIDeviceService.instance()
                .deviceWithObject(sessionManager.getLogin(), sessionManager.getToken(), mayak.getID(), id)
                .subscribeOn(Schedulers.io())
                .doOnNext(updateStatus -> {
                    Timber.e("mayakWithObject before deviceInfo " + mayak);
                    Timber.e("mayakWithObject before newCar " + newObj);
                    Timber.e("mayakWithObject before oldCar " + oldObj);
                    // Beacons use the object's CNum and CID fields instead of PNum and PID.
                    if (updateStatus.getRequestStatus() == ServerResponses.DEVICE_BINDED_WITH_OBJ){
                        if (newObj != null) {
                            mayak.setObjectID((int) newObj.getObjectID());
                            mayak.setObjectName(newObj.getName());
                            newObj.setCNum(Long.valueOf(mayak.getDeviceNumber()));
                            newObj.setCID(mayak.getID());
                        } else {
                            mayak.setObjectID(-1);
                            mayak.setObjectName(null);
                        }
                        if (oldObj != null){
                            oldObj.setCNum(-1L);
                            oldObj.setCID(-1L);
                        }
                    }
                    Timber.e("mayakWithObject after deviceInfo " + mayak);
                    Timber.e("mayakWithObject after newCar " + newObj);
                    Timber.e("mayakWithObject after oldCar " + oldObj);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Integer> addDevice(String deviceNumber) {
        // This holder keeps the add request's status, because concatMap replaces the stream with
        // the reload's status. For example, if the add returns 14 and the reload returns 1,
        // subscribers receive 14. The reload runs whatever status the add returns.
        IntFlag serverResponse = new IntFlag(0);
        return APIDeviceService.instance()
                .addDevice(sessionManager.getLogin(), sessionManager.getToken(), deviceNumber)
                .subscribeOn(Schedulers.io())
                .concatMap(status -> {
                    serverResponse.setResult(status.getRequestStatus());
                    // initialize delivers on the main thread, so the final map also runs there.
                    return initialize(sessionManager.getLogin(), sessionManager.getToken());
                })
                .map(cacheStatus -> serverResponse.getResult())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> beaconRecharge(long deviceId) {
        return APIDeviceService.instance()
                .beaconRecharge(sessionManager.getLogin(), sessionManager.getToken(), deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveDevices(List<Device> devices) {
        // dropTable runs before insertDevices, on the calling thread, with no scheduler applied.
        devicesDao.dropTable();
        devicesDao.insertDevices(devices);
    }

    @Override
    public Maybe<List<Device>> getCacheFromDB() {
        // The DAO's Maybe is returned as is, with no scheduler applied.
        return devicesDao.loadAllDevices();
    }

    @Override
    public void addObserver(GenericObserver<List<DeviceInfo>> observer) {
        cache.addObserver(observer);
    }

    @Override
    public void removeObserver(GenericObserver<List<DeviceInfo>> observer) {
        cache.deleteObserver(observer);
    }

    /**
     * Type codes compared against DeviceInfo.getDeviceType in getBeacons and getTrackers.
     */
    public interface DeviceType {
        byte TRACKER = 0;
        byte BEACON = 1;
        byte CAMERA = 2;
    }

    /**
     * Status codes returned by the device endpoints. DEVICE_BINDED_WITH_OBJ and DEVICE_UNBOUND
     * share the value 11, so a status of 11 alone cannot tell binding from unbinding.
     */
    public interface ServerResponses {
        byte DEVICE_BINDED_WITH_OBJ = 11;
        byte DEVICE_UNBOUND = 11;
        byte DEVICE_DELETED = 12;
        byte DEVICE_ADDED = 14;
        byte DEVICE_NOT_ADDED = 15;
        byte COMMAND_SENT_TO_DEVICE = 18;
    }
}
