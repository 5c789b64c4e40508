// Stand-in for Marker of the Google Maps SDK for Android (play-services-maps,
// com.google.android.gms.maps.model), written from this app's calls: a marker on the stand-in
// GoogleMap with its position, title, icon and rotation. showInfoWindow asks the map for the
// window (the map has one open at a time); remove takes the marker off the map.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {

    private final Consumer<Marker> onShowInfoWindow;
    private final Consumer<Marker> onRemove;
    private final String title;
    private final BitmapDescriptor icon;
    private LatLng position;
    private float rotation;
    private boolean infoWindowShown;
    private boolean removed;

    /** Made by the map, which learns of the info window shown and of the removal through these. */
    public Marker(MarkerOptions options, Consumer<Marker> onShowInfoWindow, Consumer<Marker> onRemove) {
        this.onShowInfoWindow = onShowInfoWindow;
        this.onRemove = onRemove;
        position = options.position;
        title = options.title;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void showInfoWindow() {
        if (!removed) {
            infoWindowShown = true;
            onShowInfoWindow.accept(this);
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        removed = true;
        infoWindowShown = false;
        onRemove.accept(this);
    }

    @Override
    public String toString() {
        return "Marker{" + title + " at " + position + "}";
    }
}
