// Stand-in for CameraPosition of the Google Maps SDK for Android (play-services-maps,
// com.google.android.gms.maps.model), written from this app's calls: where the map camera points.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
