/*
 * Wraps the device endpoints of the remote API in RxJava streams and keeps a local device table in
 * step with the server. Each request runs on the io scheduler and delivers its result on the
 * Android main thread. A successful device list fetch replaces the whole device table. Every add,
 * bind, unbind, delete or settings change is followed by a fresh device fetch, and all but the
 * settings change also refetch object statuses, before the first server reply is handed back.
 * getDevices merges cached rows with the live list, and credentials for each call are read from
 * the session manager when the method is called.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.db.DeviceInfoDao;
import ua.com.sysabex.www.isee.mvp.model.db.DevicesDao;
import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.BooleanFlag;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.DeviceGet20Response;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIDeviceService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIDevices_20;
import ua.com.sysabex.www.isee.utils.app.LongFlag;

public class DevicesManager20 implements IDevicesManager20 {
    private DevicesDao devicesDao;
    private DeviceInfoDao deviceInfoDao;
    private ISessionManager iSessionManager;
    private IObjectsStatusManager iObjectsStatusManager;
    private IObjectsManager iObjectsManager;


    /**
     * Byte codes for the device kinds, numbered 0 to 3. As interface constants they are implicitly
     * public static final.
     */
    public interface DeviceType {
        byte TRACKER = 0;
        byte BEACON = 1;
        byte CAMERA = 2;
        byte KEY = 3;
    }


    public DevicesManager20(DevicesDao devicesDao, DeviceInfoDao deviceInfoDao, ISessionManager iSessionManager,
                            IObjectsStatusManager iObjectsStatusManager, IObjectsManager iObjectsManager) {
        this.devicesDao = devicesDao;
        this.deviceInfoDao = deviceInfoDao;
        this.iSessionManager = iSessionManager;
        this.iObjectsStatusManager = iObjectsStatusManager;
        this.iObjectsManager = iObjectsManager;
    }

    @Override
    public Observable<DeviceGet20Response> fetchDevicesFromAPI() {
        // On a successful reply the device table is rebuilt inside doOnNext. That step still runs
        // on the io thread because observeOn comes after it, so main-thread subscribers see the
        // reply only after the table has been written.
        return APIDevices_20.instance()
                .DeviceGet_20(iSessionManager.getLogin(), iSessionManager.getToken())
                .subscribeOn(Schedulers.io())
                .doOnNext(getDevicesResponse -> {
                    // A failed reply leaves the stored rows untouched.
                    if (getDevicesResponse.isSuccessfull())
                        saveDevices(getDevicesResponse.getRes());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveDevices(List<Device> devices) {
        // The table is dropped before the null check, so a null list leaves the table empty rather
        // than keeping the old rows. Drop and insert are separate calls, so a read between them
        // sees an empty table.
        devicesDao.dropTable();
        if (devices != null) {
            devicesDao.insertDevices(devices);
        }
    }

    @Override
    public Observable<BaseResponse20> addDevice(String deviceId, long objectId) {
        // The holder is created when the stream is built. doOnNext copies the add reply into it so
        // the reply outlives the two refetches, whose own results are dropped by the final map. If
        // either refetch fails, the stream errors and the add reply is not delivered.
        BaseResponse20 response20 = new BaseResponse20();
        return APIDevices_20.instance()
                .DeviceAdd_20(iSessionManager.getLogin(), iSessionManager.getToken(), deviceId, objectId)
                .subscribeOn(Schedulers.io())
                .doOnNext(response20::copy)
                .concatMap(baseResponse20 -> fetchDevicesFromAPI())
                .concatMap(objectStatusResponse -> iObjectsStatusManager.fetchObjectsStatusesList())
                .map(getObjStatusResponse -> response20)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> deleteDevice(int deviceId) {
        // Only the status code is copied from the delete reply; the rest of that reply is dropped.
        RequestStatus requestStatus = new RequestStatus();
        return APIDeviceService.instance()
                .deleteDevice(iSessionManager.getLogin(), iSessionManager.getToken(), deviceId)
                .subscribeOn(Schedulers.io())
                .doOnNext(status -> requestStatus.setRequestStatus(status.getRequestStatus()))
                .concatMap(status -> fetchDevicesFromAPI())
                .concatMap(objectStatusResponse -> iObjectsStatusManager.fetchObjectsStatusesList())
                .map(getObjStatusResponse -> requestStatus)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse20> bindDeviceWithObject(String imei, long objectId) {
        BaseResponse20 response20 = new BaseResponse20();
        // Same request and refetch chain as addDevice(String, long), with the IMEI sent as the
        // device id.
        return APIDevices_20.instance()
        .DeviceAdd_20(iSessionManager.getLogin(), iSessionManager.getToken(), imei, objectId)
        .subscribeOn(Schedulers.io())
        .doOnNext(response20::copy)
        .concatMap(baseResponse20 -> fetchDevicesFromAPI())
        .concatMap(objectStatusResponse -> iObjectsStatusManager.fetchObjectsStatusesList())
        .map(getObjStatusResponse -> response20)
        .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse20> addDevice(long objectId, String imei) {
        // The argument order is swapped when passing on: objectId comes first here, IMEI first in
        // bindDeviceWithObject.
        return bindDeviceWithObject(imei, objectId);
    }


    @Override
    public Observable<BaseResponse20> unbindDeviceFromObject(String imei) {
        BaseResponse20 response20 = new BaseResponse20();
        // Unbinds by IMEI. News, description and status are copied field by field into a fresh
        // holder, which is emitted after the device and status refetches.
        return APIDevices_20.instance()
                .devicefree_20(iSessionManager.getLogin(), iSessionManager.getToken(), imei)
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    response20.setNews(response.getNews());
                    response20.setRequestDescription(response.getRequestDescription());
                    response20.setRequestStatus(response.getRequestStatus());
                })
                .concatMap(baseResponse20 -> fetchDevicesFromAPI())
                .concatMap(objectStatusResponse -> iObjectsStatusManager.fetchObjectsStatusesList())
                .map(getObjStatusResponse -> response20)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Integer> initialize(String login, String token) {
        // Credentials come from the session manager, not from the parameters. The emitted value is
        // the status code of the device list reply.
        return fetchDevicesFromAPI().map(BaseResponse20::getRequestStatus);
    }

    @Override
    public Observable<List<Device>> getDevices() {
        // cached rows are emitted only until the API response has arrived
        BooleanFlag flag = new BooleanFlag();
        // concatArrayEager subscribes to both sources at once but emits in order: the cached list
        // first, then the API list. Both the filter and the flag update run after observeOn, so
        // they run on the main thread. If the Maybe completes without an item, only the API list
        // is emitted.
        return Observable.concatArrayEager(
                getDevicesFromDB()
                        .toObservable()
                        .filter(list -> !flag.isFlag()),
                fetchDevicesFromAPI()
                        .doOnNext(it -> flag.setFlag(true))
                        .map(DeviceGet20Response::getRes)
        );
    }

    private Maybe<List<Device>> getDevicesFromDB() {
        // A Maybe emits at most one list and then completes. The read is moved to the io thread.
        Maybe<List<Device>> devices = devicesDao.loadAllDevices();
        return devices
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> beaconRecharge(int deviceId) {
        // Passes the server status straight through, without refetching devices.
        return APIDeviceService.instance()
                .beaconRecharge(iSessionManager.getLogin(), iSessionManager.getToken(), deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse20> updateSettings(String sensName, String sensParam) {
        BaseResponse20 response = new BaseResponse20();
        // A settings change is followed only by a device refetch. Object statuses are not reloaded
        // here, unlike the add, delete and unbind paths.
        return APIDevices_20.instance()
                .DeviceSettingsUpdate_20(iSessionManager.getLogin(), iSessionManager.getToken(), sensName, sensParam)
                .subscribeOn(Schedulers.io())
                .doOnNext(deviceSettingsUpdate20Response -> {
                    response.setNews(deviceSettingsUpdate20Response.getNews());
                    response.setRequestDescription(deviceSettingsUpdate20Response.getRequestDescription());
                    response.setRequestStatus(deviceSettingsUpdate20Response.getRequestStatus());
                })
                .concatMap(deviceSettingsUpdate20Response -> fetchDevicesFromAPI())
                .map(r -> response)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Device getBeaconForObject(long objectId) {
        // Reads directly from the DAO on the calling thread, looked up by object id.
        return devicesDao.getDevice(objectId);
    }

    @Override
    public Observable<RequestStatus> getRadarStatus(long objectID) {
        LongFlag flag = new LongFlag(0);
        // Uses the session object's login and auth token rather than getLogin and getToken.
        return APIDeviceService.instance()
                .getRadarStatus(iSessionManager.getSession().getLogin(), iSessionManager.getSession().getAuthToken(), objectID)
                .subscribeOn(Schedulers.io())
                .doOnNext(status -> flag.setaLong(status.getRequestStatus()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> radarStatus(long objectID) {
        LongFlag flag = new LongFlag(0);
        // Same shape as getRadarStatus, but calls the radarStatus endpoint.
        return APIDeviceService.instance()
                .radarStatus(iSessionManager.getSession().getLogin(), iSessionManager.getSession().getAuthToken(), objectID)
                .subscribeOn(Schedulers.io())
                .doOnNext(status -> flag.setaLong(status.getRequestStatus()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
