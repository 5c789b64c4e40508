/*
 * Fetches the photos of one object. getObjectPhotos builds an "&objectid=" fragment and lets
 * NetworkUtil.createRequestBodyWithTu add login and password. It then posts the result through a
 * Retrofit proxy that the synchronized instance() creates once and reuses.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhotosResponse;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;

public class APIPhotos {

    private static APIPhotos instance;
    private final IPhotosServiceAPI api;

    public static synchronized APIPhotos instance() {
        if (instance == null) {
            instance = new APIPhotos(ServiceGenerator.generate(IPhotosServiceAPI.class));
        }
        return instance;
    }

    private APIPhotos(IPhotosServiceAPI api) {
        this.api = api;
    }

    /**
     * objectId is an int, so the fragment for object 42 is "&objectid=42".
     */
    public Observable<ObjectPhotosResponse> getObjectPhotos(String login, String pass, int objectId) {

        final StringBuilder builder = new StringBuilder()
                .append("&objectid=").append(objectId);

        return api.getObjectPhotos(
                NetworkUtil.createRequestBodyWithTu(login, pass, builder)
        );
    }

    private interface IPhotosServiceAPI {
        @POST("objectphotoget_20")
        Observable<ObjectPhotosResponse> getObjectPhotos(@Body RequestBody body);
    }
}
