// Stand-in for LocationSettingsResponse of Google Play services' location API
// (play-services-location): the answer of a settings check that found the settings satisfied.
package com.google.android.gms.location;

public final class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
