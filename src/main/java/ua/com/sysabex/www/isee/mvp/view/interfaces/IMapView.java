/*
 * Map screen contract that combines IBaseView with IMapVisibility. Callers pass Google Maps option
 * objects and get back the created Circle, Marker or Polyline, so they can keep those shapes and
 * change them later. The other calls handle the camera, the user's location, the title, event
 * display and the my-location button.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;

public interface IMapView extends IBaseView, IMapVisibility {

    void showUsersLocation(Location location, boolean activateMyLocation);

    Circle putCircle(CircleOptions circleOptions);

    void animateCamera(CameraUpdate center);

    Marker putMarker(MarkerOptions markerOptions);

    Polyline addPolyline(PolylineOptions polylineOptions);

    void setTitle(String title);

    void onEvent(Event event);

    void setEnabledMyLocationButton(boolean enable);

    /**
     * Lets callers check that the map is ready before making the shape and camera calls.
     */
    boolean isMapReady();

}
