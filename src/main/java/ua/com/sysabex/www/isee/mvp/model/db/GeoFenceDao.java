/*
 * Declares inserting GeoFence lists, a dropTable call returning an int, and LiveData lookups of
 * one fence by object ID and of all fences.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFence;

public interface GeoFenceDao {

    void insertGeoFences(List<GeoFence> geoFences);

    int dropTable();

    LiveData<GeoFence> loadGeoFence(long objectID);

    LiveData<List<GeoFence>> loadAllGeoFences();
}
