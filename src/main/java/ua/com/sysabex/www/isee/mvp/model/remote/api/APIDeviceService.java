/*
 * Sends device management requests for a user: listing, adding, beacon recharge, deletion, linking
 * a device to an object, and two radar status calls. One lazily created instance holds a Retrofit
 * interface from ServiceGenerator. Each method builds a text body that starts with a quote and
 * login=, then adds a security pack made from the plain password and a payload holding the SHA-256
 * password hash plus the request's own fields. Most methods pass that text to
 * NetworkUtil.createRequestBody, while the radar methods build a JSON-typed body themselves.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import android.content.Context;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet.DeviceGetResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public final class APIDeviceService {

    /**
     * Lazily creates the shared instance without a context.
     */
    public static synchronized APIDeviceService instance() {
        if (instance == null) {
            instance = new APIDeviceService(ServiceGenerator.generate(IDeviceServiceAPI.class));
        }
        return instance;
    }

    /**
     * Shares the single instance with instance(). Whichever overload runs first decides whether a
     * context reaches ServiceGenerator, and any context passed after that is ignored.
     */
    public static synchronized APIDeviceService instance(Context context) {
        if (instance == null) {
            instance = new APIDeviceService(ServiceGenerator.generate(IDeviceServiceAPI.class, context));
        }
        return instance;
    }

    private static APIDeviceService instance;

    private final IDeviceServiceAPI api;

    private APIDeviceService(IDeviceServiceAPI api) {
        this.api = api;
    }

    public Observable<DeviceGetResponse> getDevices(String login, String pass) {
        return api.getDevices(NetworkUtil.createRequestBody(new StringBuilder().append('"')
                .append("login=").append(login).append("&").append(Cryptography.makeSecurityPack(
                        pass, new StringBuilder().append("pass=").append(SHA256.encrypt(pass)).toString())))
        );
    }

    /**
     * The payload field here is devid, while beaconRecharge, deleteDevice and the radar calls use
     * deviceid.
     */
    public Observable<RequestStatus> addDevice(final String login, final String pwd, final String addNumber) {
        return api.addDevice(NetworkUtil.createRequestBody(new StringBuilder().append('"')
                .append("login=").append(login).append("&").append(Cryptography.makeSecurityPack(
                        pwd, new StringBuilder().append("pass=").append(SHA256.encrypt(pwd))
                                .append("&")
                                .append("devid=").append(addNumber)
                                .toString())))
        );
    }

    public Observable<RequestStatus> beaconRecharge(final String login, final String pwd, long deId) {
        return api.BeaconRecharge(NetworkUtil.createRequestBody(new StringBuilder().append('"')
                .append("login=").append(login)
                .append("&")
                .append(Cryptography.makeSecurityPack(pwd, new StringBuilder().append("pass=")
                        .append(SHA256.encrypt(pwd))
                        .append("&")
                        .append("deviceid=").append(deId)
                        .toString()))));
    }

    /**
     * The objectId argument is written into the deviceid field.
     */
    public Observable<RequestStatus> deleteDevice(final String login, String pwd, long objectId) {
        return api.deleteDevice(NetworkUtil.createRequestBody(new StringBuilder().append('"')
                .append("login=").append(login)
                .append("&")
                .append(Cryptography.makeSecurityPack(pwd, new StringBuilder().append("pass=")
                        .append(SHA256.encrypt(pwd))
                        .append("&")
                        .append("deviceid=").append(objectId)
                        .toString()))));
    }

    /**
     * An oId of 0 is sent as the literal text null; for example, devId 5 gives
     * pass=<hash>&devid=5&objid=null. Any other value, including a negative one, is sent as a
     * number.
     */
    public Observable<RequestStatus> deviceWithObject(final String login, String pwd, long devId, long oId) {
        String pass;
        if (oId != 0) {
            pass = new StringBuilder().append("pass=").append(SHA256.encrypt(pwd))
                    .append("&").append("devid=").append(devId)
                    .append("&").append("objid=").append(oId).toString();
        } else {
            pass = new StringBuilder().append("pass=").append(SHA256.encrypt(pwd))
                    .append("&").append("devid=").append(devId)
                    .append("&").append("objid=").append("null").toString();
        }
        // The chosen payload is wrapped by makeSecurityPack with the plain password, as in the
        // other methods.
        return api.deviceWithObject(NetworkUtil.createRequestBody(new StringBuilder().append('"')
                .append("login=").append(login).append("&")
                .append(Cryptography.makeSecurityPack(pwd, pass))));
    }

    public Observable<RequestStatus> getRadarStatus(final String login, String pass, long deId) {
        // Unlike the methods above, this body is created directly with the media type
        // application/json, and a closing quote is appended after the security pack.
        return api.getRadarStatus(RequestBody.create(MediaType.parse("application/json")
                , new StringBuilder().append('"').append("login=").append(login).append("&")
                        .append(Cryptography.makeSecurityPack(pass, new StringBuilder()
                                .append("pass=").append(SHA256.encrypt(pass))
                                .append("&").append("deviceid=").append(deId).toString()))
                        .append('"')
                        .toString()));
    }

    /**
     * Builds the same body as getRadarStatus but posts it to the radar endpoint instead of
     * radarstatusget.
     */
    public Observable<RequestStatus> radarStatus(final String login, String pass, long deId) {
        return api.radarStatus(RequestBody.create(MediaType.parse("application/json")
                , new StringBuilder().append('"').append("login=").append(login).append("&")
                        .append(Cryptography.makeSecurityPack(pass, new StringBuilder()
                                .append("pass=").append(SHA256.encrypt(pass))
                                .append("&").append("deviceid=").append(deId).toString()))
                        .append('"').toString()));
    }

    /**
     * Each method posts its body to the named endpoint and yields the parsed response as an
     * Observable.
     */
    private interface IDeviceServiceAPI {
        @POST("deviceget")
        Observable<DeviceGetResponse> getDevices(@Body RequestBody requestBody);

        @POST("deviceadd")
        Observable<RequestStatus> addDevice(@Body RequestBody addDevice);

        @POST("BeaconRecharge")
        Observable<RequestStatus> BeaconRecharge(@Body RequestBody deviceUpdate);

        @POST("devicedelete")
        Observable<RequestStatus> deleteDevice(@Body RequestBody objectDelete);

        @POST("devicewithobject")
        Observable<RequestStatus> deviceWithObject(@Body RequestBody objectAttachDetach);

        @POST("radarstatusget")
        Observable<RequestStatus> getRadarStatus(@Body RequestBody deviceGetRadarStatus);

        @POST("radar")
        Observable<RequestStatus> radarStatus(@Body RequestBody deviceGetRadarStatus);
    }
}
