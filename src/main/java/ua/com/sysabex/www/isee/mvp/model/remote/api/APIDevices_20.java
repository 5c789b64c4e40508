/*
 * Calls the _20 device endpoints to add a device, list devices, read and update device settings,
 * and free a device. Each method appends its own fields as a fragment that starts with an
 * ampersand, then hands the login, password and fragment to NetworkUtil.createRequestBodyWithTu,
 * which produces the body. DeviceGet_20 passes null because it has no extra fields. One lazily
 * created instance holds the Retrofit interface obtained from ServiceGenerator.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.DeviceGet20Response;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.mvp.model.remote.newcar;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;

public class APIDevices_20 {

    public static synchronized APIDevices_20 instance() {
        if (instance == null) {
            instance = new APIDevices_20(ServiceGenerator.generate(IDeviceServiceAPI.class));
        }
        return instance;
    }

    private static APIDevices_20 instance;
    private final IDeviceServiceAPI api;

    private APIDevices_20(IDeviceServiceAPI api) {
        this.api = api;
    }

    public Observable<BaseResponse20> DeviceAdd_20(String login, String pass, String deviceNumber, long objectId) {

        StringBuilder info = new StringBuilder();

        info.append("&devicenumber=");
        info.append(deviceNumber);

        // objectid is sent only for positive ids. Device number AB12 with objectId 0 gives
        // &devicenumber=AB12, and with objectId 7 gives &devicenumber=AB12&objectid=7.
        if (objectId > 0) {
            info.append("&objectid=");
            info.append(objectId);
        }

        return api.DeviceAdd_20(NetworkUtil.createRequestBodyWithTu(login, pass, info));
    }

    public Observable<DeviceGet20Response> DeviceGet_20(String login, String pass) {
        return api.DeviceGet_20(NetworkUtil.createRequestBodyWithTu(login, pass, null));
    }

    /**
     * The response is parsed into the newcar type rather than BaseResponse20.
     */
    public Observable<newcar> DeviceSettingsGet_20(String login, String pass, String deviceId) {
        StringBuilder info =  new StringBuilder().
                append("&deviceid=").
                append(deviceId);

        return api.DeviceSettingsGet_20(NetworkUtil.createRequestBodyWithTu(login, pass, info));
    }

    public Observable<BaseResponse20> DeviceSettingsUpdate_20(String login, String pass, String deviceId, String settings) {
        // settings is appended as given with no escaping, so any ampersand or equals sign inside
        // it lands directly in the fragment.
        StringBuilder info = new StringBuilder().
                append("&deviceid=").
                append(deviceId).
                append("&settings=").
                append(settings);

        return api.DeviceSettingsUpdate_20(NetworkUtil.createRequestBodyWithTu(login, pass, info));
    }

    /**
     * Uses the same deviceid fragment as DeviceSettingsGet_20 but posts it to devicefree_20.
     */
    public Observable<BaseResponse20> devicefree_20(String login, String pass, String deviceId) {
        StringBuilder info = new StringBuilder().
                append("&deviceid=").
                append(deviceId);

        return api.devicefree_20(NetworkUtil.createRequestBodyWithTu(login, pass, info));
    }



    /**
     * Endpoint paths match the method names, including case.
     */
    private interface IDeviceServiceAPI {

        @POST("DeviceGet_20")
        Observable<DeviceGet20Response> DeviceGet_20(@Body RequestBody requestBody);

        @POST("DeviceAdd_20")
        Observable<BaseResponse20> DeviceAdd_20(@Body RequestBody requestBody);

        @POST("DeviceSettingsGet_20")
        Observable<newcar> DeviceSettingsGet_20(@Body RequestBody requestBody);

        @POST("DeviceSettingsUpdate_20")
        Observable<BaseResponse20> DeviceSettingsUpdate_20(@Body RequestBody requestBody);

        @POST("devicefree_20")
        Observable<BaseResponse20> devicefree_20(@Body RequestBody requestBody);


    }
}
