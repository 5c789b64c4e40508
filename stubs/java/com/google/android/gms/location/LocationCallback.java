// Stand-in for LocationCallback of Google Play services' location API (play-services-location):
// receives the updates that FusedLocationProviderClient.requestLocationUpdates asked for.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
