/*
 * Posts to ObjectStatusGet_20 and returns the reply either as an Observable or as a Retrofit Call.
 * Each body comes from NetworkUtil.createRequestBodyWithTu, given the login, the password and a
 * null third argument. There are two singletons: instance() wraps the default client and
 * instanceShortTimeout() wraps the one from generateShortTimeout. Each object sets only its own
 * interface field, so a method must be called on the matching singleton.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatusGet20Response;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;

public class APIObjectStatusService {

    private static APIObjectStatusService instance;
    private static APIObjectStatusService instanceShortTimeout;
    /**
     * Set only by the one-argument constructor, so it is null in the object from
     * instanceShortTimeout().
     */
    private IStatusApi api;
    /**
     * Set only in the object from instanceShortTimeout(); it stays null in the object from
     * instance().
     */
    private IStatusApi apiShortTimeout;

    private APIObjectStatusService(IStatusApi api) {
        this.api = api;
    }

    private APIObjectStatusService(IStatusApi apiShortTimeout, boolean shortTimeoutFlag) {
        this.apiShortTimeout = apiShortTimeout;
    }

    public static synchronized APIObjectStatusService instance() {
        if (instance == null) {
            instance = new APIObjectStatusService(ServiceGenerator.generate(IStatusApi.class));
        }
        return instance;
    }

    public static synchronized APIObjectStatusService instanceShortTimeout() {
        if (instanceShortTimeout == null) {
            instanceShortTimeout = new APIObjectStatusService(ServiceGenerator.generateShortTimeout(IStatusApi.class), false);
        }
        return instanceShortTimeout;
    }

    public Observable<ObjectStatusGet20Response> ObjectStatusGet_20(String login, String password) {
        final RequestBody body = NetworkUtil.createRequestBodyWithTu(login, password, null);
        return api.ObjectStatusGet_20(body);
    }

    /**
     * Returns a Call instead of an Observable, so the caller chooses to run it with execute or
     * enqueue and can cancel it.
     */
    public Call<ObjectStatusGet20Response> CallObjectStatusGet_20(String login, String password) {
        final RequestBody body = NetworkUtil.createRequestBodyWithTu(login, password, null);
        return api.CallObjectStatusGet_20(body);
    }

    /**
     * Call this only on instanceShortTimeout(): on the object from instance(), apiShortTimeout is
     * null and this line throws NullPointerException.
     */
    public Call<ObjectStatusGet20Response> CallObjectStatusGet_20ShortTimeout(String login, String password) {
        final RequestBody body = NetworkUtil.createRequestBodyWithTu(login, password, null);
        return apiShortTimeout.CallObjectStatusGet_20(body);
    }

    /**
     * Both methods post to the same path and differ only in the wrapper they return.
     */
    public interface IStatusApi {
        @POST("ObjectStatusGet_20")
        Observable<ObjectStatusGet20Response> ObjectStatusGet_20(@Body RequestBody data);

        @POST("ObjectStatusGet_20")
        Call<ObjectStatusGet20Response> CallObjectStatusGet_20(@Body RequestBody data);
    }
}
