// Stand-in for LocationServices of Google Play services' location API (play-services-location),
// written from this app's calls. The fused location provider and its settings check run inside the
// Google Play services app on a device, which isn't here; these clients ask the device's
// LocationManager instead (see FusedLocationProviderClient and SettingsClient).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
