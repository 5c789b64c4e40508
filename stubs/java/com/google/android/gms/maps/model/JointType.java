// Stand-in for JointType of the Google Maps SDK for Android (play-services-maps,
// com.google.android.gms.maps.model): the joint a polyline draws at its vertices.
package com.google.android.gms.maps.model;

public final class JointType {

    public static final int ROUND = 2;

    private JointType() {
    }
}
