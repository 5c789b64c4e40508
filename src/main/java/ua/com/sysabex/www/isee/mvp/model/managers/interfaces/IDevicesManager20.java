/*
 * Declares the Device-based device API: a raw response fetched from the server, a Device list,
 * local saving, and operations to add, bind, unbind, delete and configure devices. Most operations
 * report through BaseResponse20 or RequestStatus.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.DeviceGet20Response;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;

public interface IDevicesManager20 extends Initializeable {
    Observable<DeviceGet20Response> fetchDevicesFromAPI();

    Observable<List<Device>> getDevices();

    void saveDevices(List<Device> devices);

    Observable<RequestStatus> deleteDevice(int deviceId);

    /**
     * The two addDevice overloads differ only in parameter order, (long, String) versus (String,
     * long); swapping the argument types selects the other overload.
     */
    Observable<BaseResponse20> addDevice(long objectId, String deviceId);
    Observable<BaseResponse20> addDevice(String imei, long miniId);

    Observable<BaseResponse20> bindDeviceWithObject(String imei, long objectCode);

    Observable<BaseResponse20> unbindDeviceFromObject(String imei);

    Device getBeaconForObject(long objectCode);

    /**
     * Settings are passed as one String, keyed by IMEI.
     */
    Observable<BaseResponse20> updateSettings(String imei, String settings);

    Observable<RequestStatus> radarStatus(long objectId);

    Observable<RequestStatus> beaconRecharge(int radarId);

    Observable<RequestStatus> getRadarStatus(long objectId);
}
