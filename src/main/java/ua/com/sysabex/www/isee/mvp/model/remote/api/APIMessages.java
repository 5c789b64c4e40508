/*
 * Reads and posts user messages through a lazily created Retrofit interface. Both methods put the
 * SHA-256 hash of the password and the current Unix time in seconds (tu) into the payload. The
 * payload is signed with Cryptography.makeSecurityPack, the login goes in front, and NetworkUtil
 * wraps the result in a body. The Observable returned by Retrofit runs the call only when it is
 * subscribed.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet.UserMessageGetResponse;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public final class APIMessages {

    private static final String TAG = "APIAdvices";

    private static APIMessages instance;

    private final IMessagesServiceAPI api;

    private APIMessages(IMessagesServiceAPI api) {
        this.api = api;
    }

    public static synchronized APIMessages instance() {
        if (instance == null) {
            instance = new APIMessages(ServiceGenerator.generate(IMessagesServiceAPI.class));
        }
        return instance;
    }

    /**
     * lowId and hiId are sent as lowid and hiid, which set the id range to fetch, and requestType
     * is sent as request. For example, a clock of 1234567890123 ms gives tu=1234567890.
     */
    public Observable<UserMessageGetResponse> requestMessages(String login, String password, long lowId, long hiId, int requestType) {
        // Dividing by 1000 truncates the milliseconds, so calls made within the same second carry
        // the same tu.
        final long now = System.currentTimeMillis() / 1000L;
        final String jsonObject = "pass=" + SHA256.encrypt(password)
                + "&tu=" + now
                + "&lowid=" + lowId
                + "&hiid=" + hiId
                + "&request=" + requestType;
        final String securityPack = Cryptography.makeSecurityPack(password, jsonObject);
        final StringBuilder jsonRequest = new StringBuilder("\"login=").append(login).append("&").append(securityPack);
        final RequestBody body = NetworkUtil.createRequestBody(jsonRequest);

        return api.requestMessages(body);
    }

    public Observable<RequestStatus> sendMessage(String login, String password, String message) {
        final long now = System.currentTimeMillis() / 1000L;
        // The message text is added to the payload as given; this method does not encode it.
        final String jsonObject = "pass=" + SHA256.encrypt(password)
                + "&tu=" + now
                + "&message=" + message;
        final String securityPack = Cryptography.makeSecurityPack(password, jsonObject);
        final StringBuilder jsonRequest = new StringBuilder("\"login=").append(login).append("&").append(securityPack);
        final RequestBody body = NetworkUtil.createRequestBody(jsonRequest);

        return api.sendMessage(body);
    }

    /**
     * Private, so only requestMessages and sendMessage reach these two endpoints.
     */
    private interface IMessagesServiceAPI {

        @POST("usermessageget")
        Observable<UserMessageGetResponse> requestMessages(@Body RequestBody data);

        @POST("usermessageadd")
        Observable<RequestStatus> sendMessage(@Body RequestBody data);
    }
}
