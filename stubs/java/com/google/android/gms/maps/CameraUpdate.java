// Stand-in for CameraUpdate of the Google Maps SDK for Android (play-services-maps), written from
// this app's calls: a camera move that CameraUpdateFactory made, applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    final LatLngBounds bounds;

    CameraUpdate(LatLngBounds bounds) {
        this.bounds = bounds;
    }
}
