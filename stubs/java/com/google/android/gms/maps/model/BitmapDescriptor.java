// Stand-in for BitmapDescriptor of the Google Maps SDK for Android (play-services-maps,
// com.google.android.gms.maps.model), written from this app's calls: the picture of a marker, as
// BitmapDescriptorFactory made it (a drawable resource, a bitmap, or the default pin in a hue).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final int resourceId;
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(int resourceId, Bitmap bitmap, float hue) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The drawable resource, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap, or null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The default pin's hue in degrees, or NaN for a resource or a bitmap. */
    public float getHue() {
        return hue;
    }
}
