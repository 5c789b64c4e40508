/*
 * Fetches advice data for a user from the server's adviceget endpoint as an RxJava Observable. A
 * single lazily created instance wraps a Retrofit interface obtained from ServiceGenerator.
 * getAdvices assembles the request text, and the interface sends it as a POST body.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet.AdviceGetResponse;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public final class APIAdvices {

    /**
     * Synchronized so that concurrent first callers share one instance; later calls return that
     * instance unchanged.
     */
    public static synchronized APIAdvices instance() {
        if (instance == null) {
            instance = new APIAdvices(ServiceGenerator.generate(IAdvicesServiceAPI.class));
        }
        return instance;
    }

    private static APIAdvices instance;

    private final IAdvicesServiceAPI api;

    private APIAdvices(IAdvicesServiceAPI api) {
        this.api = api;
    }

    /**
     * Only the login stays outside the security pack. The SHA-256 password hash, lang and a fixed
     * os=1 go inside it, and the plain password is passed to makeSecurityPack as a separate
     * argument.
     */
    public Observable<AdviceGetResponse> getAdvices(String login, String pass, String lang) {
        return api.getAdvices(NetworkUtil.createRequestBody(new StringBuilder().append('"')
                .append("login=").append(login).append("&").append(Cryptography.makeSecurityPack(
                        pass, new StringBuilder().append("pass=").append(SHA256.encrypt(pass))
                                .append("&").append("lang=").append(lang).append("&").append("os=").append("1")
                                .toString())))
        );
    }

    private interface IAdvicesServiceAPI {


        @POST("adviceget")
        Observable<AdviceGetResponse> getAdvices(@Body RequestBody requestBody);
    }
}
