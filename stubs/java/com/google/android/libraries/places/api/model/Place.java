// Stand-in for Place of the Google Places SDK (com.google.android.libraries.places), written from
// this app's calls.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** A fetched place; a field that was not asked for reads null. */
public final class Place {

    public enum Field {
        ID, NAME, LAT_LNG
    }

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng, List<Field> fields) {
        this.name = fields.contains(Field.NAME) ? name : null;
        this.latLng = fields.contains(Field.LAT_LNG) ? latLng : null;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
