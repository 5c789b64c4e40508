// Stand-in for CameraUpdateFactory of the Google Maps SDK for Android (play-services-maps), written
// from this app's calls. The stand-in map has no screen to fit the box into, so the size and
// padding are taken and not used: the camera turns to the box's centre.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(bounds);
    }
}
