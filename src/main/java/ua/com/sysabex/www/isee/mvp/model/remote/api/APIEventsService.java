/*
 * Fetches the events of one object within a date range from the objectgetevents endpoint. A single
 * lazily created instance holds the Retrofit interface from ServiceGenerator, and getEvents packs
 * the request before handing it to NetworkUtil.createRequestBody.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.DateRangeFilter;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.ObjectGetEventsResponse;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public class APIEventsService {

    private static final String TAG = "EventService";

    public static synchronized APIEventsService instance() {
        if (instance == null) {
            instance = new APIEventsService(ServiceGenerator.generate(IEventServiceAPI.class));
        }
        return instance;
    }

    private static APIEventsService instance;

    private final IEventServiceAPI api;

    private APIEventsService(IEventServiceAPI api) {
        this.api = api;
    }

    /**
     * The filter's toFilterString output is appended after objid inside the security pack, so
     * whatever text it produces becomes part of the packed payload. A null dateRangeFilter throws
     * a NullPointerException while the body is built, before any request is made.
     */
    public Observable<ObjectGetEventsResponse> getEvents(String login, String pass, long oId, DateRangeFilter dateRangeFilter) {
        return api.getEvents(NetworkUtil.createRequestBody(new StringBuilder().append('"')
                .append("login=").append(login).append("&").append(Cryptography.makeSecurityPack(
                        pass, new StringBuilder().append("pass=").append(SHA256.encrypt(pass))
                                .append("&").append("objid=").append(oId).append("&").append(dateRangeFilter.toFilterString()).toString())))
        );
    }

    public interface IEventServiceAPI {
        @POST("objectgetevents")
        Observable<ObjectGetEventsResponse> getEvents(@Body RequestBody requestBody);
    }
}
