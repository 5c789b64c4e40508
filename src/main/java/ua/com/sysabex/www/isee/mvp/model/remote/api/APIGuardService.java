/*
 * Builds signed POST requests for guard, alarm and engine commands and sends them through one
 * lazily created Retrofit interface. Each public method puts the SHA-256 hash of the password and
 * the command's parameters into a query-style string. It passes that string, with the raw
 * password, to Cryptography.makeSecurityPack, then puts a quote and the login in front of the
 * result and wraps it in a request body with NetworkUtil. The Observable comes straight from the
 * Retrofit interface, so the request runs only when a caller subscribes.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetGuard.ObjectGetGuardResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public final class APIGuardService {

    /**
     * Created on the first call to instance() and reused after that.
     */
    private static APIGuardService instance;

    private final IGuardServiceAPI api;

    private APIGuardService(IGuardServiceAPI api) {
        this.api = api;
    }

    /**
     * Synchronized so that concurrent first calls create only one Retrofit proxy.
     */
    public static synchronized APIGuardService instance() {
        if (instance == null) {
            instance = new APIGuardService(ServiceGenerator.generate(IGuardServiceAPI.class));
        }
        return instance;
    }

    /**
     * The object id goes into the payload as povodokid, not objid as in getGuard, because each
     * endpoint has its own parameter names; keep them exactly as written.
     */
    public Observable<RequestStatus> setGuard(String login, String password, long objectId, long currentGuard) {
        final String jsonObject = "pass=" + SHA256.encrypt(password) + "&povodokid=" + objectId + "&currentguard=" + currentGuard;
        final String securityPack = Cryptography.makeSecurityPack(password, jsonObject);
        // The request text starts with a double quote: login "u1" and pack "P" give the quote
        // followed by login=u1&P.
        final StringBuilder jsonRequest = new StringBuilder("\"login=").append(login).append("&").append(securityPack);
        Timber.e("setGuard: objectId=" + objectId);
        final RequestBody body = NetworkUtil.createRequestBody(jsonRequest);

        return api.setGuard(body);
    }

    public Observable<ObjectGetGuardResponse> getGuard(String login, String password, long objectId) {
        final String jsonObject = "pass=" + SHA256.encrypt(password) + "&objid=" + objectId;
        final String securityPack = Cryptography.makeSecurityPack(password, jsonObject);
        final StringBuilder jsonRequest = new StringBuilder("\"login=").append(login).append("&").append(securityPack);
        Timber.e("getGuard: objectId=" + objectId);
        final RequestBody body = NetworkUtil.createRequestBody(jsonRequest);

        return api.getGuard(body);
    }

    /**
     * Here the object id is sent under the key objectid, a third spelling next to objid and
     * povodokid.
     */
    public Observable<RequestStatus> stopAlarm(String login, String password, long objectId) {
        final String jsonObject = "pass=" + SHA256.encrypt(password) + "&objectid=" + objectId;
        final String securityPack = Cryptography.makeSecurityPack(password, jsonObject);
        final StringBuilder jsonRequest = new StringBuilder("\"login=").append(login).append("&").append(securityPack);
        Timber.e("stopAlarm: objectId=" + objectId);
        final RequestBody body = NetworkUtil.createRequestBody(jsonRequest);

        return api.stopAlarm(body);
    }

    /**
     * Takes int ids where the other methods take long, parses the reply as BaseResponse20 instead
     * of RequestStatus, and logs nothing.
     */
    public Observable<BaseResponse20> changeEngineStatus(String login, String password, int deviceId, int currentEngine) {
        final String jsonObject = "pass=" + SHA256.encrypt(password) + "&deviceid=" + deviceId + "&currentengine=" + currentEngine;
        final String securityPack = Cryptography.makeSecurityPack(password, jsonObject);
        final StringBuilder jsonRequest = new StringBuilder("\"login=").append(login).append("&").append(securityPack);
        final RequestBody body = NetworkUtil.createRequestBody(jsonRequest);

        return api.changeEngineStatus(body);
    }


    /**
     * Private, so these endpoints are reached only through the methods above; each method maps one
     * relative path to one response type.
     */
    private interface IGuardServiceAPI {

        @POST("objectgetguard")
        Observable<ObjectGetGuardResponse> getGuard(@Body RequestBody data);

        @POST("guard")
        Observable<RequestStatus> setGuard(@Body RequestBody data);

        @POST("alarmstop")
        Observable<RequestStatus> stopAlarm(@Body RequestBody data);

        @POST("Engine_20")
        Observable<BaseResponse20> changeEngineStatus(@Body RequestBody data);
    }

}
