/*
 * Reads provider data without login or password, through a Retrofit proxy that the synchronized
 * instance() creates once and reuses. getProviders posts without a body, and getDocLinks sends a
 * quoted providerid string labelled as JSON.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.ProviderDocs.ProviderDocsResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.Providers_20.ProvidersGetResponse;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;

public class APIProviders {

    private static APIProviders instance;
    private final IProvidersServiceAPI api;

    private APIProviders(IProvidersServiceAPI api) {
        this.api = api;
    }

    public static synchronized APIProviders instance() {
        if (instance == null) {
            instance = new APIProviders(ServiceGenerator.generate(IProvidersServiceAPI.class));
        }

        return instance;
    }

    public Observable<ProvidersGetResponse> getProviders() {
        return api.getProviders();
    }

    public Observable<ProviderDocsResponse> getDocLinks(int providerId) {
        // The surrounding quotes make the body a JSON string literal rather than an object:
        // providerId 7 gives "providerid=7" including its quotes.
        String body = "\"providerid=" + providerId + "\"";

        return api.getDocLinks(
                RequestBody.create(
                        MediaType.parse("application/json"), body)
        );
    }

    private interface IProvidersServiceAPI {
        @POST("providers_20")
        Observable<ProvidersGetResponse> getProviders();

        @POST("doclinks_20")
        Observable<ProviderDocsResponse> getDocLinks(@Body RequestBody body);
    }
}
