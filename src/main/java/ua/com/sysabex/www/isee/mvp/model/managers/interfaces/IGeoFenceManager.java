/*
 * Declares geofence operations for an object. Reads are exposed as LiveData, while create and
 * delete return Observables of RequestStatus.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;

import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFence;
import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFenceResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;

public interface IGeoFenceManager extends Initializeable {
    /**
     * Takes a boxed Long, unlike the primitive long used by deleteGeoFence and createGeoFence.
     */
    LiveData<GeoFence> getCarGeoFence(Long objectId);

    void saveCache(GeoFenceResponse geoFenceResponse);

    Observable<RequestStatus> deleteGeoFence(long id);

    Observable<RequestStatus> createGeoFence(long OID, LatLng position, int radius);

}
