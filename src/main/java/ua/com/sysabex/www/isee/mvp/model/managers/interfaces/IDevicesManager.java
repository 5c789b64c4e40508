/*
 * Declares device access in two styles. The deprecated DeviceInfo calls cover fetching, per-object
 * lookup and deletion. The Device list is read from the database as a Maybe and written through
 * saveDevices. Listeners of the DeviceInfo list register with addObserver and must be removed with
 * removeObserver on the same instance.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet.DeviceInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;

public interface IDevicesManager extends Initializeable {

    @Deprecated
    List<DeviceInfo> getCache();

    Maybe<List<Device>> getCacheFromDB();

    void saveDevices(List<Device> devices);

    @Deprecated
    Observable<List<DeviceInfo>> fetchDevices();

    @Deprecated
    Observable<Byte> deleteTracker(DeviceInfo deviceInfo, CarInfo carInfo);

    void addObserver(GenericObserver<List<DeviceInfo>> observer);

    void removeObserver(GenericObserver<List<DeviceInfo>> observer);

    @Deprecated
    Observable<Byte> deleteBeacon(DeviceInfo deviceInfo,CarInfo carInfo);

    /**
     * Takes only an IMEI and reports the outcome as an Integer status.
     */
    Observable<Integer> addDevice(String IMEI);

    @Deprecated
    Observable<RequestStatus> mayakWithObject(DeviceInfo beacon, CarInfo carInfo1, CarInfo carInfo2);

    @Deprecated
    Observable<RequestStatus> trackerWithObject(DeviceInfo beacon, CarInfo carInfo1, CarInfo carInfo2);

    @Deprecated
    List<DeviceInfo> getTrackers();

    @Deprecated
    List<DeviceInfo> getBeacons();

    /**
     * Objects are keyed by int here, while beaconRecharge takes a long.
     */
    @Deprecated
    DeviceInfo getBeaconForObject(int objectCode);

    @Deprecated
    DeviceInfo getTrackerForObject(int objectCode);

    Observable<RequestStatus> beaconRecharge(long objectCode);
}
