/*
 * Reads, creates and deletes object geofences through the _20 geofence endpoints. Each method
 * builds a fragment that starts with an ampersand and passes it, with the login and password, to
 * NetworkUtil.createRequestBodyWithTu. One lazily created instance keeps the Retrofit interface
 * from ServiceGenerator.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFenceResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;

public class APIGeoFenceService {

    public static synchronized APIGeoFenceService instance() {
        if (instance == null) {
            instance = new APIGeoFenceService(ServiceGenerator
                    .generate(GeoFenceAPI.class));
        }
        return instance;
    }

    private static APIGeoFenceService instance;

    private final GeoFenceAPI api;

    private APIGeoFenceService(GeoFenceAPI api) {
        this.api = api;
    }


    /**
     * Posts to GeoFenceGet_20 and passes null because no extra fields are needed.
     */
    public Observable<GeoFenceResponse> getInsurances(String login, String pass) {
        return api.getGeoFences(NetworkUtil.createRequestBodyWithTu(login, pass, null));
    }


    public Observable<RequestStatus> createGeoFence(String login, String pass, long objectId, LatLng latLng, int radius) {
        StringBuilder info = new StringBuilder().
                append("&objid=").
                append(objectId);

        // Coordinates are appended with Java's default double formatting. For example, objectId 3
        // at 50.45, 30.52 with radius 200 gives &objid=3&lat=50.45&lon=30.52&radius=200.
        info.append("&lat=").
                append(latLng.latitude).
                append("&lon=").
                append(latLng.longitude).
                append("&radius=").
                append(radius);

        return api.createGeoFence(NetworkUtil.createRequestBodyWithTu(login, pass, info));
    }

    /**
     * Only the object id is sent, with no coordinates or radius.
     */
    public Observable<RequestStatus> deleteGeoFence(String login, String pass, long objectId) {
        StringBuilder info = new StringBuilder().
                append("&objid=").
                append(objectId);

        return api.deleteFeoFence(NetworkUtil.createRequestBodyWithTu(login, pass, info));
    }


    public interface GeoFenceAPI {
        @POST("GeoFenceGet_20")
        Observable<GeoFenceResponse> getGeoFences(@Body RequestBody geoFenceGet);

        @POST("GeoFenceCreate_20")
        Observable<RequestStatus> createGeoFence(@Body RequestBody geoFenceCreate);

        @POST("GeoFenceDelete_20")
        Observable<RequestStatus> deleteFeoFence(@Body RequestBody geoFenceDelete);

    }
}
