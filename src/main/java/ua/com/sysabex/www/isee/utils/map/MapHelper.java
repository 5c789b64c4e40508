/*
 * Static map utilities built on Google Maps objects: animating a marker or circle to a new
 * coordinate, converting model positions, events and Android locations to LatLng, deriving a
 * marker icon from a color, preparing track polyline styling, filtering placeholder coordinates,
 * and reverse-geocoding a point to a street line. The two move methods share one pattern: they
 * snapshot the current position, animate a two-element {lat, lng} array with DoubleArrayEvaluator,
 * and push each frame back to the map object.
 */
package ua.com.sysabex.www.isee.utils.map;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.IOException;
import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.Position;
import ua.com.sysabex.www.isee.utils.app.DoubleArrayEvaluator;

public final class MapHelper {

  public static final float POLYLINE_WIDTH = 8F;

  /**
   * Throws, so the class can't be instantiated, even by reflection.
   */
  private MapHelper() {
    throw new RuntimeException("cannot create instance of this class");
  }

  /**
   * The start is read once at call time; frames move linearly in raw degrees over 300 ms, easing
   * at both ends, not along a geodesic. A new call starts another animator without stopping one
   * that is already running.
   */
  public static void moveMarker(Marker marker, LatLng newValue) {
    double[] startValues = {marker.getPosition().latitude, marker.getPosition().longitude};
    double[] endValues = {newValue.latitude, newValue.longitude};

    // No reuse array is passed, so the evaluator allocates a fresh array each frame; index 0 is
    // latitude and index 1 is longitude.
    ValueAnimator latLngAnimator = ValueAnimator.ofObject(new DoubleArrayEvaluator(), startValues, endValues);
    latLngAnimator.setDuration(300);
    latLngAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    latLngAnimator.addUpdateListener(animation -> {
      double[] animatedValue = (double[]) animation.getAnimatedValue();
      marker.setPosition(new LatLng(animatedValue[0], animatedValue[1]));
    });
    latLngAnimator.start();
  }

  /**
   * Same animation as moveMarker, applied to the circle's center.
   */
  public static void moveCircle(Circle circle, LatLng newValue) {
    double[] startValues = {circle.getCenter().latitude, circle.getCenter().longitude};
    double[] endValues = {newValue.latitude, newValue.longitude};

    ValueAnimator latLngAnimator = ValueAnimator.ofObject(new DoubleArrayEvaluator(), startValues, endValues);
    latLngAnimator.setDuration(300);
    latLngAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    latLngAnimator.addUpdateListener(animation -> {
      double[] animatedValue = (double[]) animation.getAnimatedValue();
      circle.setCenter(new LatLng(animatedValue[0], animatedValue[1]));
    });
    latLngAnimator.start();
  }

  public static LatLng toLatLng(Position position) {
    return new LatLng(position.getLat(), position.getLon());
  }

  public static LatLng toLatLng(ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack.Position position) {
    return new LatLng(position.getLat(), position.getLon());
  }

  public static LatLng toLatLng(Event event) {
    return new LatLng(event.getLat(), event.getLon());
  }

  public static LatLng toLatLng(Location location) {
    return new LatLng(location.getLatitude(), location.getLongitude());
  }

  /**
   * Only the hue is kept and saturation and brightness are dropped; e.g. pure green gives hue 120
   * and the default marker in that hue.
   */
  public static BitmapDescriptor toBitMapDescriptor(int color) {
    float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    return BitmapDescriptorFactory.defaultMarker(hsv[0]);
  }

  /**
   * The color comes from ColorUtils.randomColor on each call; width is in screen pixels, and
   * geodesic makes segments follow great circles.
   */
  public static PolylineOptions buildPolyOptions() {
    PolylineOptions polylineOptions = new PolylineOptions();
    polylineOptions.color(ColorUtils.randomColor())
        .width(POLYLINE_WIDTH)
        .clickable(false)
        .jointType(JointType.ROUND)
        .geodesic(true);

    return polylineOptions;
  }

  public static boolean checkNormalPosition(Event position) {
    if (position == null) {
      return false;
    }
    return checkNormalPosition(position.getLat(), position.getLon());
  }

  public static boolean checkNormalPosition(Position position) {
    if (position == null) {
      return false;
    }
    return checkNormalPosition(position.getLat(), position.getLon());
  }

  public static boolean checkNormalPosition(ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack.Position position) {
    if (position == null) {
      return false;
    }
    return checkNormalPosition(position.getLat(), position.getLon());
  }

  /**
   * A coordinate equal to exactly 0 or -1 on either axis marks the point unusable, so e.g. (50.4,
   * 0.0) is rejected; the public overloads return false for null before reaching this.
   */
  private static boolean checkNormalPosition(double lat, double lon) {
    return lat != 0 && lat != -1 && lon != 0 && lon != -1;
  }

  //coord->adress conversion
  public static String getAddressFromLatLng(LatLng latLng, Context context) {
    // Geocoder uses the device's default locale, and getFromLocation blocks the calling thread
    // until it answers.
    Geocoder geocoder = new Geocoder(context);
    String address = null;
    try {
      List<Address> addresses = geocoder
          .getFromLocation(latLng.latitude, latLng.longitude, 1);

      // The result is null when no address comes back, when the first address has no street name,
      // or when the lookup throws IOException; otherwise it is "Street, 12", or just "Street" when
      // there is no house number.
      if (addresses != null && addresses.size() > 0) {
        StringBuilder stringBuilder = new StringBuilder();

        if (addresses.get(0).getThoroughfare() == null) {
          return null;
        } else {
          if (addresses.get(0).getSubThoroughfare() == null) {
            stringBuilder.append(addresses.get(0).getThoroughfare());
          } else {
            stringBuilder.append(addresses.get(0).getThoroughfare()).append(", ").append(addresses.get(0).getSubThoroughfare());
          }
        }
        address = String.valueOf(stringBuilder);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    return address;
  }
}
