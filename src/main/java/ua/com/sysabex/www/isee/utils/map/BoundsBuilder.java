/*
 * Builds rectangular map bounds, either by growing a box from a starting point as more coordinates
 * arrive or by making a fixed square around one point. An instance keeps four corner values and
 * widens them in updateLat and updateLng, which chain by returning this, before build turns them
 * into a LatLngBounds. The static helpers work independently of any instance.
 */
package ua.com.sysabex.www.isee.utils.map;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class BoundsBuilder {

  private double southWestLat;
  private double southWestLng;
  private double northEastLat;
  private double northEastLng;

  /**
   * Half-size of the square in degrees; the float literal is widened to double, so the value is
   * approximately 0.021.
   */
  private static final double MAP_DISPERSION = 0.021F;


  public BoundsBuilder(double lat, double lng) {
    this(lat, lng, lat, lng);
  }

  /**
   * Corners are stored as given; the update methods only ever widen them and never reorder them.
   */
  public BoundsBuilder(double southWestLat, double southWestLng,
                       double northEastLat, double northEastLng) {
    this.southWestLat = southWestLat;
    this.southWestLng = southWestLng;
    this.northEastLat = northEastLat;
    this.northEastLng = northEastLng;
  }

  public BoundsBuilder updateWith(double lat, double lng) {
    return this.updateLat(lat).updateLng(lng);
  }

  /**
   * Plain min/max on raw degrees: start at (50, 30), then update with (49, 31), giving south-west
   * (49, 30) and north-east (50, 31). Longitude has no wrap-around handling across ±180.
   */
  public BoundsBuilder updateLat(double lat) {
    if (this.southWestLat > lat) {
      this.southWestLat = lat;
    }

    if (this.northEastLat < lat) {
      this.northEastLat = lat;
    }

    return this;
  }

  public BoundsBuilder updateLng(double lng) {
    if (this.southWestLng > lng) {
      this.southWestLng = lng;
    }

    if (this.northEastLng < lng) {
      this.northEastLng = lng;
    }

    return this;
  }

  public LatLngBounds build() {
    return new LatLngBounds(new LatLng(this.southWestLat, this.southWestLng),
                            new LatLng(this.northEastLat, this.northEastLng));
  }

  public static LatLngBounds fromLocation(Location location) {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    // E.g. latitude 50 gives a box from about 49.979 to 50.021, with the same offset applied to
    // longitude.
    LatLng latLngSouthWest = new LatLng(location.getLatitude() - MAP_DISPERSION,
                                        location.getLongitude() - MAP_DISPERSION);
    LatLng latLngNorthEst = new LatLng(location.getLatitude() + MAP_DISPERSION,
                                       location.getLongitude() + MAP_DISPERSION);
    builder.include(latLngSouthWest);
    builder.include(latLngNorthEst);
    return builder.build();
  }

  public static LatLngBounds fromLatLng(LatLng latLng) {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    LatLng latLngSouthWest = new LatLng(latLng.latitude - MAP_DISPERSION, latLng.longitude - MAP_DISPERSION);
    LatLng latLngNorthEst = new LatLng(latLng.latitude + MAP_DISPERSION, latLng.longitude + MAP_DISPERSION);
    builder.include(latLngSouthWest);
    builder.include(latLngNorthEst);
    return builder.build();
  }

}
