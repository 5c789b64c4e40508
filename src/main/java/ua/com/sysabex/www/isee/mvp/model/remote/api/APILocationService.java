/*
 * Requests an object's track positions for a date range from the objecttrack endpoint. The body is
 * signed like the other API classes: the SHA-256 hash of the password, the object id and the
 * filter's own parameter string are packed with the raw password by Cryptography.makeSecurityPack.
 * The login goes in front of the pack. One synchronized singleton holds the Retrofit proxy.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.DateRangeFilter;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack.ObjectGetTrackResponse;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public final class APILocationService {

    private static APILocationService instance;

    private final ILocationServiceAPI api;

    private APILocationService(ILocationServiceAPI api) {
        this.api = api;
    }

    public static synchronized APILocationService instance() {
        if (instance == null) {
            instance = new APILocationService(ServiceGenerator.generate(ILocationServiceAPI.class));
        }
        return instance;
    }

    public Observable<ObjectGetTrackResponse> getTrackPositions(String login, String password, long objectId, DateRangeFilter filter) {
        // filter is used without a null check, so a null filter throws NullPointerException before
        // the request is built. Its toFilterString output is added after an ampersand as more
        // parameters.
        final String jsonObject = "pass=" + SHA256.encrypt(password) + "&objid=" + objectId + "&" + filter.toFilterString();
        final String securityPack = Cryptography.makeSecurityPack(password, jsonObject);
        final StringBuilder jsonRequest = new StringBuilder("\"login=").append(login).append("&").append(securityPack);
        final RequestBody body = NetworkUtil.createRequestBody(jsonRequest);

        return api.getTrackPos(body);
    }

    /**
     * Public, unlike the guard and message interfaces; it declares only the track endpoint.
     */
    public interface ILocationServiceAPI {

        @POST("objectgettrack")
        Observable<ObjectGetTrackResponse> getTrackPos(@Body RequestBody data);
    }
}
