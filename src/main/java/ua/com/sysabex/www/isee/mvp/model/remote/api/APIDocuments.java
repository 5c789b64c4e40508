/*
 * Fetches documents for a user in a given language from the documentget endpoint. It goes through
 * one lazily created instance that holds a Retrofit interface obtained from ServiceGenerator.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.DocumentGet.DocumentsGetResponse;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public final class APIDocuments {

    public static synchronized APIDocuments instance() {
        if (instance == null) {
            instance = new APIDocuments(ServiceGenerator.generate(IDocumentsServiceAPI.class));
        }
        return instance;
    }

    private static APIDocuments instance;

    private final IDocumentsServiceAPI api;

    private APIDocuments(IDocumentsServiceAPI api) {
        this.api = api;
    }

    /**
     * Builds the same body as the advice request but without the os field. The login stays
     * outside, and the SHA-256 password hash plus lang go inside a security pack made with the
     * plain password.
     */
    public Observable<DocumentsGetResponse> getDocuments(String login, String pass, String lang) {
        // The interface method named getAdvices is the one mapped to documentget.
        return api.getAdvices(NetworkUtil.createRequestBody(new StringBuilder().append('"')
                .append("login=").append(login).append("&").append(Cryptography.makeSecurityPack(
                        pass, new StringBuilder().append("pass=").append(SHA256.encrypt(pass))
                                .append("&").append("lang=").append(lang).toString())))
        );
    }

    private interface IDocumentsServiceAPI {

        @POST("documentget")
        Observable<DocumentsGetResponse> getAdvices(@Body RequestBody requestBody);
    }
}
