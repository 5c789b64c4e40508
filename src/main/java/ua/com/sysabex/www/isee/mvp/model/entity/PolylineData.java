package ua.com.sysabex.www.isee.mvp.model.entity;

import com.google.android.gms.maps.model.Polyline;
import com.google.maps.model.DirectionsLeg;

/**
 * A route line drawn on the map together with the route leg it shows (distance and duration).
 */
public class PolylineData {

    private Polyline polyline;
    private DirectionsLeg leg;

    public PolylineData(Polyline polyline, DirectionsLeg leg) {
        this.polyline = polyline;
        this.leg = leg;
    }

    public Polyline getPolyline() {
        return polyline;
    }

    public DirectionsLeg getLeg() {
        return leg;
    }
}
