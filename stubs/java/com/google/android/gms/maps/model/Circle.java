// Stand-in for Circle of the Google Maps SDK for Android (play-services-maps,
// com.google.android.gms.maps.model), written from this app's calls: a circle on the stand-in
// GoogleMap with its centre, radius (metres) and colours; remove takes it off the map.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Circle {

    private final Consumer<Circle> onRemove;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private LatLng center;
    private double radius;

    /** Made by the map, which learns of the removal through onRemove. */
    public Circle(CircleOptions options, Consumer<Circle> onRemove) {
        this.onRemove = onRemove;
        center = options.center;
        radius = options.radius;
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void remove() {
        onRemove.accept(this);
    }

    @Override
    public String toString() {
        return "Circle{" + radius + " m around " + center + "}";
    }
}
