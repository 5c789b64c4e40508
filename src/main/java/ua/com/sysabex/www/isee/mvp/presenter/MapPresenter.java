/*
 * Presents a Google Map of the account's vehicles and keeps it in step with live data. Status
 * observers registered in onStart feed updateCarsMarkers, which adds, moves and rotates one marker
 * and one accuracy circle per vehicle, keyed by object ID. Separate collections hold event
 * markers, recorded daily tracks and driving-route alternatives fetched from the Directions API;
 * onClearMap removes all of these but leaves the vehicle markers. The device's own location comes
 * from the fused location client once permission and location settings are confirmed. Call
 * onMapReady before expecting markers, and pair onStart with onStop so observers are removed.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.VectorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.Task;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.internal.PolylineEncoding;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.TravelMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.joda.time.DateTime;

import timber.log.Timber;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DateRangeFilter;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFence;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack.ObjectGetTrackResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.Position;
import ua.com.sysabex.www.isee.mvp.model.entity.Places.PlaceSelected;
import ua.com.sysabex.www.isee.mvp.model.entity.PolylineData;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMapManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapView;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;
import ua.com.sysabex.www.isee.utils.app.MyTextUtil;
import ua.com.sysabex.www.isee.utils.map.BoundsBuilder;
import ua.com.sysabex.www.isee.utils.map.MapHelper;
import ua.com.sysabex.www.isee.utils.objects.EventUtils;
import ua.com.sysabex.www.isee.utils.timestamp.DateUtils;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;
import ua.com.sysabex.www.isee.utils.view.ImageUtils;

public class MapPresenter extends BasePresenter<IMapView> {
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 945;
    private static final float PERCENT_SCALE_MAIN_CAR = 0.1f;
    /**
     * Static, so every MapPresenter instance shares it. It is set while a route is on the map and
     * cleared by onClearMap or a failed directions request; onMyCar reads it so the camera is not
     * pulled off the route.
     */
    private static boolean isRoutDrawing = false;

    public static final int REQUEST_CHECK_SETTINGS = 12303;
    private final IObjectsStatusManager iObjectsStatusManager;
    private IMapManager iMapManager;
    private IMainCarManager iMainCarManager;
    private IDevicesManager20 iDevicesManager;

    private GoogleMap googleMap;
    private Marker myCarMarker;


    private LocationRequest locationRequest;
    /**
     * Guards startLocationUpdates against registering a second callback; stopLocationUpdates
     * resets it so the next onMyLocation runs the settings check again.
     */
    private boolean isRecievingLocationUpdates;
    private LocationCallback locationCallback;
    private GeoApiContext geoApiContext;
    private Polyline currentPolilyneDirection;
    private Marker finishPointMarker;

    /**
     * Last Directions API response; it is replaced on every drawDirections call.
     */
    private DirectionsResult result;
    private Location myLocation;

    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Posted by onMyCar; geoFenceLiveData switches to the geofence of whichever car ID was last
     * posted.
     */
    private MutableLiveData<Long> carID = new MutableLiveData<>();
    private GenericObserver<ObjectStatus> mainCarObserver;
    private GenericObserver<List<ObjectStatus>> carsObserver;

    /**
     * Keyed by the object ID as a String; markerToObj is the reverse lookup that getInfoWindow and
     * the main-car observer use.
     */
    private Map<String, Marker> objToMarker = new HashMap<>();
    private Map<String, Circle> objToCircle = new HashMap<>();
    private Map<Marker, ObjectStatus> markerToObj = new HashMap<>();

    /**
     * Filled by setPoints; drawDirections, onPolylineClick and onInfoWindowClick read the
     * "startPoint" and "finishPoint" entries.
     */
    private Map<String, PlaceSelected> routPoints = new HashMap<>();

    /**
     * Event marker lookups in both directions, so a repeated onEvent for the same event reuses its
     * marker instead of adding another.
     */
    private Map<Marker, Event> markerToEvent = new HashMap<>();
    private Map<Event, Marker> eventToMarker = new HashMap<>();
    private Map<Event, Circle> eventToCircle = new HashMap<>();
    /**
     * Both recorded tracks and route polylines are kept here so onClearMap can remove them.
     */
    private ArrayList<Polyline> polylines = new ArrayList<>();

    /**
     * Holds event markers and also the route's start and finish markers, so one pass in onClearMap
     * removes them all.
     */
    private ArrayList<Marker> eventMarkers = new ArrayList<>();
    private ArrayList<Circle> eventCircles = new ArrayList<>();
    private List<DeviceShort> trackers = new ArrayList<>();
    /**
     * One entry per route alternative, pairing its polyline with the route's first leg for the
     * duration and distance shown in the finish-point info window.
     */
    private ArrayList<PolylineData> polyLinesData = new ArrayList<>();
    /**
     * Half the side, in degrees, of the box animateCamera zooms to around a point.
     */
    private static final float MAP_DISPERSION = 0.021f;

    private IGeoFenceManager iGeoFenceManager;

    public MapPresenter(IMapView view,
                        IObjectsStatusManager iObjectsStatusManager,
                        IMapManager iMapManager,
                        IMainCarManager iMainCarManager,
                        IDevicesManager20 iDevicesManager,
                        IGeoFenceManager iGeoFenceManager) {
        super(view);
        // The fused client is created once here and serves both last-location requests and
        // continuous updates.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(view.getAppContext());
        this.iObjectsStatusManager = iObjectsStatusManager;
        this.iMapManager = iMapManager;
        this.iMainCarManager = iMainCarManager;
        this.iDevicesManager = iDevicesManager;
        this.iGeoFenceManager = iGeoFenceManager;
        // The Directions context uses the same API key string resource as the map.
        GeoApiContext.Builder geoApiBuilder = new GeoApiContext.Builder()
                .apiKey(getView().getAppContext().getResources().getString(R.string.google_maps_key));
        try {
            // Its host is the system property "isee.directions.base", Google's by default; the
            // client keeps this setter package-private.
            Method baseUrlOverride = GeoApiContext.Builder.class.getDeclaredMethod("baseUrlOverride", String.class);
            baseUrlOverride.setAccessible(true);
            baseUrlOverride.invoke(geoApiBuilder, System.getProperty("isee.directions.base", "https://maps.googleapis.com"));
        } catch (Exception e) {
            // If the reflective call fails, the exception is logged and the builder keeps its
            // default host, so construction still succeeds.
            Timber.e(e);
        }
        geoApiContext = geoApiBuilder.build();
    }

    /** This function removes the marker and the radius circle of the object from the map
     * @param objectStatus - data about the object whose marker and circle are removed
     */
    private void removeCircleNMarkerForObject(ObjectStatus objectStatus) {
            if (objectStatus != null) {
               // The marker is looked up before the map entries are removed, because its reference
               // is needed to remove it from markerToObj as well.
               Marker marker = getMarkerForCar(objectStatus.getID());
               if (marker != null) {
                    marker.remove();
                }
               Circle markerCircle = getCircleForObject(objectStatus.getID());
               if (markerCircle != null) {
                    markerCircle.remove();
                }
                // Removing both map entries makes the next updateCarsMarkers call treat this
                // object as new and draw a fresh marker and circle.
                objToMarker.remove(String.valueOf(objectStatus.getID()));
                objToCircle.remove(String.valueOf(objectStatus.getID()));
                markerToObj.remove(marker);
            }
    }

    private ObjectStatus getObjectForMarker(Marker marker) {
        return markerToObj.get(marker);
    }

    private Circle getCircleForObject(long objId) {
        return objToCircle.get(String.valueOf(objId));
    }

    /**
     * Returns null when the view is gone or the radius is zero or negative, so callers must handle
     * a missing circle.
     */
    private Circle putCircleOnMap(LatLng latLng, int radius) {
        if (!isViewAlive())
            return null;

        if (radius <= 0)
            return null;

        int fill = ContextCompat.getColor(getView().getAppContext(), R.color.radius);
        int stroke = ContextCompat.getColor(getView().getAppContext(), R.color.radius_stroke);
        return getView().putCircle(
                new CircleOptions().center(latLng)
                        .radius(radius)
                        .fillColor(fill)
                        .strokeWidth(3)
                        .strokeColor(stroke)
        );
    }

    /** This puts a marker with the given options on the map
     * @param markerOptions - options of the marker with icon, position, etc that already wrote
     * @return - marker that was added on map
     */
    private Marker putMarkerOnMap(MarkerOptions markerOptions) {
        // Adds the marker through the view and returns it without storing it; callers record it in
        // their own maps.
        Marker marker = getView().putMarker(markerOptions);
        return marker;
    }

    /** This function receives list of cars and update data of their markerToObj and estimated area
     * @param carsStatuses - list (ArrayList) of all cars from account with precondition that they
     *                     attached to user' devices with status data
     */
    private void updateCarsMarkers(List<ObjectStatus> carsStatuses) {

        if ((isViewAlive() == false) || (carsStatuses == null))
            return;

        // All marker work runs on the UI thread; when the caller is already on it, as the
        // observers are, runOnUiThread runs the block at once.
        getView().getCurrentActivity().runOnUiThread(() -> {
            for (ObjectStatus objectStatus : carsStatuses) {
                Position lastPosition;
                try {
                    // Takes the first position of the first device; an object with no device
                    // status or no position throws here and is skipped for this update.
                    lastPosition = objectStatus.getDevicesStatuses().get(0).getPosition().get(0);
                } catch (Exception e) {
                    continue;
                }
                LatLng currentPosition = MapHelper.toLatLng(lastPosition);

                Marker marker = objToMarker.get(String.valueOf(objectStatus.getID()));
                if (marker == null) {
                    // A marker is created only for a position that MapHelper.checkNormalPosition
                    // accepts; otherwise nothing is stored and the next update tries again.
                    if (MapHelper.checkNormalPosition(lastPosition)) {
                        marker = putMarkerOnMap(new MarkerOptions().position(currentPosition)
                                .title(objectStatus.getName())
                                .anchor(0.5f, 0.5f)
                                .icon(getBitmapDescriptor()));
                        objToMarker.put(String.valueOf(objectStatus.getID()), marker);
                        markerToObj.put(marker, objectStatus);
                    }
                } else {
                    // Hiding and reshowing an open info window forces it to be rebuilt, so it
                    // shows the new status and time.
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                        marker.showInfoWindow();
                    }
                    // The marker turns to face from its old position to the new one before it
                    // moves, so the icon points along the direction of travel.
                    rotateMarker(marker, (float) bearingBetweenLocations(marker.getPosition(), currentPosition));
                    MapHelper.moveMarker(marker, currentPosition);
                    // The map entry is refreshed so the info window reads the latest status for
                    // this marker.
                    markerToObj.put(marker, objectStatus);
                }

                Circle objectCircle = objToCircle.get(String.valueOf(objectStatus.getID()));
                if (objectCircle == null) {
                    // When putCircleOnMap returns null because the radius is not positive, nothing
                    // is stored, and a later update with a positive radius creates the circle.
                    objectCircle = putCircleOnMap(currentPosition, lastPosition.getRad());
                    if (objectCircle != null) {
                        objToCircle.put(String.valueOf(objectStatus.getID()), objectCircle);
                    }
                } else {
                    objectCircle = objToCircle.get(String.valueOf(objectStatus.getID()));
                    if (objectCircle != null) {
                        MapHelper.moveCircle(objectCircle, currentPosition);
                        // The circle radius is a double, so it is cast to int before being
                        // compared with the reported radius, and it is reset only when the
                        // whole-metre values differ.
                        if ((int) objectCircle.getRadius() != lastPosition.getRad()) {
                            objectCircle.setRadius(lastPosition.getRad());
                        }
                    }
                }
            }
        });
    }

    public ObjectStatus getMainCar() {
        return iMainCarManager.getCar();
    }

    public CarInfo getMainCarInfo() {
        return iMainCarManager.getCarInfo();
    }

    /**
     * Builds the vehicle icon at 10% of the drawable's intrinsic size; for example, a 400×400
     * drawable becomes a 40×40 bitmap.
     */
    private BitmapDescriptor getBitmapDescriptor() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            // The cast depends on the build: the isSignum branch treats ic_car as a bitmap
            // drawable and the other branch as a vector drawable.
            if (MainApplication.isSignum()) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) getView().getAppContext().getDrawable(R.drawable.ic_car);
                int height = (int) (bitmapDrawable.getIntrinsicHeight() * PERCENT_SCALE_MAIN_CAR);
                int width = (int) (bitmapDrawable.getIntrinsicWidth() * PERCENT_SCALE_MAIN_CAR);
                bitmapDrawable.setBounds(0, 0, width, height);
                Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                bitmapDrawable.draw(canvas);
                return BitmapDescriptorFactory.fromBitmap(b);
            } else {
                VectorDrawable vectorDrawable = (VectorDrawable) getView().getAppContext().getDrawable(R.drawable.ic_car);
                int height = (int) (vectorDrawable.getIntrinsicHeight() * PERCENT_SCALE_MAIN_CAR);
                int width = (int) (vectorDrawable.getIntrinsicWidth() * PERCENT_SCALE_MAIN_CAR);
                vectorDrawable.setBounds(0, 0, width, height);
                Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                vectorDrawable.draw(canvas);
                return BitmapDescriptorFactory.fromBitmap(b);
            }
        } else {
            // Below Lollipop the resource is used directly, without the 10% scaling.
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_car);
        }

    }

    private boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(getView().getViewContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermission() {
        // The result comes back to the activity under MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION.
        ActivityCompat.requestPermissions(getView().getCurrentActivity(),
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
    }

    /**
     * Handles click on "My location" FAB
     */
    public void onMyLocation() {
        // With permission, the first press runs the settings check and starts updates; later
        // presses only fetch the last location and center the map on it.
        if (isLocationPermissionGranted()) {
            getView().setEnabledMyLocationButton(true);

            if (isRecievingLocationUpdates == false) {
                setUpLocationSettings();
            } else {
                requestLocation(true);
            }
        } else {
            // The button stays disabled while permission is missing, and the system permission
            // dialog is requested.
            getView().setEnabledMyLocationButton(false);
            requestLocationPermission();
        }
    }

    /**
     * Handles click on "Show my car" FAB
     */
    @SuppressWarnings("ConstantConditions")
    public void onMyCar() {
        // Does nothing until the map manager has a selected car.
        if (iMapManager.hasSetCar()) {
            myCarMarker = getMyCarMarker();
            // postValue delivers the ID on the main thread later, which in turn switches
            // geoFenceLiveData to this car's geofence.
            carID.postValue(iMapManager.getObjId());
            if (myCarMarker != null) {
                // While a route is shown, the camera and info window are left alone so the route
                // stays in view.
                if (!isRoutDrawing) {
                    Timber.e("test onMyCar " + isRoutDrawing);
                    LatLngBounds bounds = BoundsBuilder.fromLatLng(myCarMarker.getPosition());
                    animateMap(bounds);
                    myCarMarker.showInfoWindow();
                }
            }
        }
    }

    private Marker getMyCarMarker() {
        return getMarkerForCar(iMapManager.getObjId());
    }

    private Marker getMyCarMarkerCached() {
        return myCarMarker;
    }

    private Marker getMarkerForCar(long objId) {
        return objToMarker.get(String.valueOf(objId));
    }

    private void animateMap(LatLngBounds bounds) {
        // Camera moves are skipped until the map is ready and while the view is detached, so early
        // calls are simply lost.
        if ((isViewAlive() == false) ||(getView().isMapReady() == false))
            return;

        int width = getView().getAppContext().getResources().getDisplayMetrics().widthPixels;
        int height = getView().getAppContext().getResources().getDisplayMetrics().heightPixels;
        // Fits the bounds to the full screen size with padding of 12% of the screen width; on a
        // 1080-pixel-wide screen that is 129 pixels.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height,
                (int) (width * 0.12));
        getView().animateCamera(cu);
    }

    public DeviceShort getBeaconShortForObjectId(long objectId) {
        return iObjectsStatusManager.getBeaconForObjectId(objectId);
    }

    public Device getBeaconForObject(long objectId) {
        return iDevicesManager.getBeaconForObject(objectId);
    }

    public void onMapReady(GoogleMap googleMap) {
        // The map reference is stored, markers are drawn from the cached statuses so the map is
        // not empty while waiting for the next update, and the camera is centered on the main car
        // if one is set.
        this.googleMap = googleMap;
        List<ObjectStatus> carsStatuses = iObjectsStatusManager.getCache();
        updateCarsMarkers(carsStatuses);

        onMyCar();
    }

    private void setUpLocationUpdates() {
        // Location updates start only when the map is visible and permission is already held; this
        // method never asks for permission.
        if (getView().isMapVisible() && isLocationPermissionGranted()) {
            setUpLocationSettings();
        }
    }

    private void createLocationRequest() {
        // Create the location request to start receiving updates
        locationRequest = new LocationRequest();
        // Set the desired interval for active location updates, in milliseconds.
        locationRequest.setInterval(1000 * 10);
        // Explicitly set the fastest interval for location updates, also in milliseconds.
        // This controls the fastest rate at which your application will receive location updates.
        locationRequest.setFastestInterval(1000 * 5);
        // Set the priority of the request
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Uses a {@link LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    @SuppressWarnings("ConstantConditions")
    private void setUpLocationSettings() {
        // The request is built lazily and reused by both the settings check and
        // startLocationUpdates.
        if (locationRequest == null)
            createLocationRequest();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(getView().getViewContext());
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(locationSettingsResponse -> {
            // The map is centered on the user only when no car is set, because otherwise onMyCar
            // owns the camera.
            requestLocation(!iMapManager.hasSetCar());
            startLocationUpdates();
        });

        task.addOnFailureListener(e -> {
            Timber.e(e);
            // Only resolvable failures open the system dialog, reported back under
            // REQUEST_CHECK_SETTINGS; other failures are only logged.
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(getView().getCurrentActivity(),
                            REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException sendEx) {
                    Timber.e(sendEx);
                }
            }
        });
    }

    /**
     * Requests last known location and puts user' marker on map
     *
     * @param centerMap - Whether this request has been send as result of pressing Find my location
     *                  button and should center map on result of search.
     */
    @SuppressLint("MissingPermission")
    private void requestLocation(boolean centerMap) {
        // The last known location can be null on success; putMyLocationOnMap handles that case.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    putMyLocationOnMap(location, centerMap);
                })
                .addOnFailureListener(e -> {
                    Timber.e(e);
                    if (!isViewAlive())
                        return;

                    getView().showMessage(R.string.unable_to_define_your_location);
                });
    }

    /**
     * Sets up LocationCallback, that would put user' location on map each time it receives updates
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Returns early if a callback is already registered, so repeated calls never add duplicate
        // update streams.
        if (isRecievingLocationUpdates)
            return;

        if (locationRequest == null)
            createLocationRequest();

        // Trigger new location updates at interval
        // Create a new object and implement the callback method
        locationCallback = new LocationCallback() {
            public void onLocationResult(LocationResult locationResult) {
                // Get the last location in the latest position broadcast
                if (locationResult == null)
                    return;

                // Continuous updates never move the camera; only explicit requests pass centerMap.
                putMyLocationOnMap(locationResult.getLastLocation(), false);
            }
        };

        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        isRecievingLocationUpdates = true;
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    public void stopLocationUpdates() {
        isRecievingLocationUpdates = false;

        if (locationCallback != null) {
            // The callback is unregistered before the reference is dropped; without it the old
            // callback would keep delivering locations.
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }

        locationCallback = null;
    }

    private void putMyLocationOnMap(Location location, boolean centerMap) {
        if (!isViewAlive())
            return;

        // A missing location is reported only when the user asked to be centered; a null from a
        // background update is ignored silently.
        if (centerMap && (location == null)) {
            getView().showMessage(R.string.unable_to_define_your_location);
            return;
        }

        if (isViewAlive() && (location != null)) {
            myLocation = location;
            getView().showUsersLocation(myLocation, centerMap);
        }
    }


    /**
     * Builds the info window in three cases: a vehicle marker, an event marker, or the route
     * finish marker with the selected route's duration and distance. Any other marker, such as the
     * start point, gets null.
     */
    public View getInfoWindow(Marker marker) {
        View view = null;
        ObjectStatus objectStatus = markerToObj.get(marker);
        LayoutInflater inflater = LayoutInflater.from(getView().getAppContext());
        TextView timestamp = null;
        ImageView image = null;
        TextView title = null;
        TextView description = null;
        if (objectStatus != null) {
            Timber.e("getInfoWindow: car " + objectStatus);
            view = inflater.inflate(R.layout.car_marker_info_window, null, false);
            image = view.findViewById(R.id.ivEventType);
            title = view.findViewById(R.id.tvTitle);
            timestamp = view.findViewById(R.id.tvTimestamp);
            description = view.findViewById(R.id.tvDescription);
            title.setText(objectStatus.getName());
            try {
                // Any missing device or position throws and is caught below, leaving the timestamp
                // empty while the title, icon and description are still filled in.
                String time = objectStatus.getDevicesStatuses().get(0).getPosition().get(0).getTime();
                if (time != null) {
                    if (!time.equals("-1")) {
                        DateTime dateTime = TimeStampConverter.tryParseApiToLocal(time);
                        if (dateTime != null) {
                            long timeStamp = System.currentTimeMillis() - dateTime.getMillis();
                            // 24 × 3600 × 1000 = 86,400,000 ms: a fix at least one day old shows a
                            // full local date, while a newer one shows only the time of day.
                            if (timeStamp >= 24 * 3600 * 1000)
                                timestamp.setText(TimeStampConverter.convertTimeStampToLocal(time));
                            else
                                timestamp.setText(DateUtils.getTimeFromTimestamp(time));
                        } else {
                            timestamp.setText(null);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            image.setImageBitmap(ImageUtils.bitmapFromVector(getView().getAppContext(), getCarStatusResID(objectStatus), 40, 40));
            description.setText(getCarStatusDescription(objectStatus));
        } else {
            Event event = markerToEvent.get(marker);
            if (event != null) {
                Timber.e("getInfoWindow: event " + event);
                view = inflater.inflate(R.layout.car_marker_info_window, null, false);
                image = view.findViewById(R.id.ivEventType);
                title = view.findViewById(R.id.tvTitle);
                timestamp = view.findViewById(R.id.tvTimestamp);
                description = view.findViewById(R.id.tvDescription);
                image.setImageBitmap(ImageUtils.bitmapFromVector(
                        getView().getAppContext(), EventUtils.getIconFromEventType(event), 40, 40));
                if (isViewAlive()) {
                    description.setText(EventUtils.getDescription(event, getView().getAppContext()));
                }
                title.setText(EventUtils.getTitleStringResId(event));
                timestamp.setText(event.getTime());
            } else if (marker.getTitle().equals("Finish point")) {
                Timber.e("getInfoWindow: result " + result);
                view = inflater.inflate(R.layout.finish_point_info_window, null, false);
                ImageView startNavigation = view.findViewById(R.id.ivStartNavigation);
                TextView tvTravelDuration = view.findViewById(R.id.tvTravelDuration);
                TextView tvTravelDistance = view.findViewById(R.id.tvTravelDistance);

                for (PolylineData data:polyLinesData) {
                    // Only the selected route, the one set in onPolylineClick, provides the
                    // figures shown.
                    if (currentPolilyneDirection.equals(data.getPolyline())) {
                        tvTravelDuration.setText(getDuration(data.getLeg().duration.inSeconds));
                        tvTravelDistance.setText(getDistance(data.getLeg().distance.inMeters));
                    }
                }
                startNavigation.setImageResource(R.drawable.ic_start_navigation);
            }
        }
        return view;
    }

    /**
     * Worked example: 5400 s gives hours 1.5 and minutes 30, so the singular-hour format is used;
     * 1800 s gives hours 0.5 and minutes 30, so the minutes-only format is used. Both values are
     * passed as doubles to the string formats.
     */
    private String getDuration(double seconds) {
        double hours = seconds / 3600;
        double minutes = (seconds % 3600) / 60;
        if (hours >= 1 && hours < 2) {
            return getView().getAppContext()
                    .getString(R.string.duration_hour_and_minutes, hours, minutes);
        } else if (hours >= 1) {
            return getView().getAppContext()
                    .getString(R.string.duration_hours_and_minutes, hours, minutes);
        } else {
            return getView().getAppContext().getString(R.string.duration_minutes, minutes);
        }
    }

    /**
     * Values under 1000 are shown in meters, so 850 stays 850; larger values are divided by 1000,
     * so 2500 becomes 2.5 in the kilometre format.
     */
    private String getDistance(double distance) {
        if (distance < 1000){
            return getView().getAppContext().getString(R.string.distance_meters, distance);
        } else {
            return getView().getAppContext().getString(R.string.distance_kilometers, distance/1000);
        }
    }

    public void onInfoWindowClick(Marker marker) {
        // Tapping the finish-point window hands the stored start and finish coordinates to an
        // external maps app as a driving-directions URI.
        if (marker.getTitle().equals("Finish point")) {
            Uri gmmIntentUri = Uri.parse(String.format("http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s&dirflg=d",
                    routPoints.get("startPoint").getPosition().latitude,
                    routPoints.get("startPoint").getPosition().longitude,
                    routPoints.get("finishPoint").getPosition().latitude,
                    routPoints.get("finishPoint").getPosition().longitude));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // NEW_TASK is needed because the intent is started from the application context, not
            // from an activity.
            mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The intent is started only if some installed app can handle it, which avoids an
            // ActivityNotFoundException.
            if (mapIntent.resolveActivity(getView().getAppContext().getPackageManager()) != null) {
                getView().getAppContext().startActivity(mapIntent);
            }
        }
    }

    public boolean getFabBuildRoadVisibilityState() {
        // The tracker list is rebuilt on every call, so it reflects only the current cache; the
        // result is true when at least one cached object has device entries.
        trackers.clear();
        if (iObjectsStatusManager.getCache() != null) {
            for (ObjectStatus objectStatus : iObjectsStatusManager.getCache()) {
                if (objectStatus.getDeviceShorts() != null) {
                    trackers.addAll(objectStatus.getDeviceShorts());
                }
            }
        }
        if (!trackers.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public void setPoints(HashMap points) {
        // New points overwrite earlier ones under the same keys, and the route is redrawn at once.
        routPoints.putAll(points);
        drawDirections();
    }

    private void drawDirections() {
        if (myCarMarker != null) {
            myCarMarker.hideInfoWindow();
        }
        // Clearing first removes the previous route, tracks and events; clearing also resets
        // isRoutDrawing, so the flag is set again right after.
        onClearMap();
        isRoutDrawing = true;
        try {
            // await blocks the calling thread until the Directions API answers or throws;
            // alternatives(true) asks for several candidate routes.
            result = DirectionsApi.newRequest(geoApiContext)
                    .alternatives(true)
                    .mode(TravelMode.DRIVING)
                    .origin(new com.google.maps.model.LatLng(routPoints.get("startPoint").getPosition().latitude,
                            routPoints.get("startPoint").getPosition().longitude))
                    .destination(new com.google.maps.model.LatLng(routPoints.get("finishPoint").getPosition().latitude,
                            routPoints.get("finishPoint").getPosition().longitude))
                    .await();
        } catch (Exception e) {
            Timber.e(e);
            // On failure the flag is reset and nothing is drawn, so onMyCar can move the camera
            // again.
            isRoutDrawing = false;
            return;
        }

        Marker startPoint = getView().putMarker(new MarkerOptions().
                position(routPoints.get("startPoint").getPosition())
                .icon(ImageUtils.bitmapDescriptorFromVector(getView().getAppContext(), R.drawable.ic_start_point_marker))
                .anchor(0.5f, 0.5f)
                .title("Start point"));
        // The start marker is kept in eventMarkers so onClearMap removes it with the rest of the
        // route.
        eventMarkers.add(startPoint);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Polylines left from the previous route are removed from the map before the list is
        // replaced.
        if (polyLinesData.size()>0){
            for (PolylineData polylineData: polyLinesData) {
                polylineData.getPolyline().remove();
            }
            polyLinesData.clear();
            polyLinesData = new ArrayList<>();
        }

        for (DirectionsRoute route : result.routes) {
            List<com.google.maps.model.LatLng> decodedPath = PolylineEncoding.decode(route.overviewPolyline.getEncodedPath());

            List<LatLng> newDecodedPath = new ArrayList<>();
            for (com.google.maps.model.LatLng latLng : decodedPath) {

                newDecodedPath.add(new LatLng(
                        latLng.lat,
                        latLng.lng
                ));
                // Every decoded point of every route widens one shared bounds, so the camera ends
                // up framing all alternatives together.
                builder.include(new LatLng(latLng.lat, latLng.lng));
            }
            Polyline polyline = getView().addPolyline(new PolylineOptions().addAll(newDecodedPath));
            polylines.add(polyline);
            polyline.setColor(Color.GRAY);
            polyline.setClickable(true);
            // Only the first leg is kept, which matches a request with a single origin and
            // destination and no waypoints.
            polyLinesData.add(new PolylineData(polyline, route.legs[0]));
            // Each new route is selected as it is added, so once the loop ends the last route is
            // the highlighted one and carries the finish marker.
            onPolylineClick(polyline);
            animateMap(builder.build());
        }
    }

    /**
     * Highlights the tapped route in blue above the others (z-index 1 against 0) and grays the
     * rest. It also replaces the finish marker so that its info window shows this route's figures.
     */
    public void onPolylineClick(Polyline polyline) {
        for (PolylineData polylineData : polyLinesData) {
            if (polyline.getId().equals(polylineData.getPolyline().getId())) {
                polylineData.getPolyline().setColor(Color.BLUE);
                polylineData.getPolyline().setWidth(16);
                polylineData.getPolyline().setZIndex(1);
                currentPolilyneDirection = polylineData.getPolyline();
                // Removing the old finish marker ensures there is only ever one, since each
                // selection creates a new one.
                if (finishPointMarker != null) {
                    finishPointMarker.remove();
                    eventMarkers.remove(finishPointMarker);
                }
                Marker finishPoint = getView().putMarker(new MarkerOptions().
                        position(routPoints.get("finishPoint").getPosition())
                        .icon(ImageUtils.bitmapDescriptorFromVector(getView().getAppContext(), R.drawable.ic_finish_point_marker))
                        .title("Finish point"));
                finishPointMarker = finishPoint;
                eventMarkers.add(finishPoint);
                finishPoint.showInfoWindow();
            } else {
                polylineData.getPolyline().setColor(Color.GRAY);
                polylineData.getPolyline().setWidth(16);
                polylineData.getPolyline().setZIndex(0);
            }
        }
    }

    @DrawableRes
    private int getCarStatusResID(ObjectStatus objectStatus) {
        // The acc value decides the icon: above zero means moving, zero means parked, and any
        // negative value gets the fallback icon.
        if (objectStatus.getDevicesStatuses().get(0).getAcc() > 0) {
            return R.drawable.ic_car_moving;
        } else if (objectStatus.getDevicesStatuses().get(0).getAcc() == 0) {
            return R.drawable.ic_car_parked;
        } else {
            return R.drawable.ic_cicada_ok;
        }
    }

    /**
     * Creates short descriptiona about current car' state to display in info window.
     *
     * @param currentStatus - object,that contains current car' readings
     * @return - short description about car, composed according to readings
     */
    private String getCarStatusDescription(ObjectStatus currentStatus) {
        StringBuilder builder = new StringBuilder();

        if (currentStatus.getDevicesStatuses().get(0).getAcc() > 0) {
            builder.append(getView().getAppContext().getString(R.string.map_marker_moving));
        } else if (currentStatus.getDevicesStatuses().get(0).getAcc() == 0) {
            builder.append(getView().getAppContext().getString(R.string.map_marker_parking));
        } else {
            builder.append(getView().getAppContext().getString(R.string.acc_unknown));
        }


        // Battery text is appended only when the power string is not empty, separated by a comma;
        // the result looks like "<moving text>, <battery text>." and always ends with a period.
        if (!MyTextUtil.isEmpty(currentStatus.getDevicesStatuses().get(0).getPower())) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append(", ");
            }

            builder.append(getView().getAppContext().getString(R.string.map_marker_battery,
                    currentStatus.getDevicesStatuses().get(0).getPower()));
        }

        builder.append('.');

        return builder.toString();
    }

    public void onFetchTrack(DateTime date) {
        if (isViewAlive()) {
            getView().showProgress();
        }
        // The track for the chosen day is fetched on the IO scheduler and delivered on the main
        // thread; errors go to handleError.
        disposeOnDestroy(iMapManager.fetchTrackPositions(new DateRangeFilter(DateUtils.buildDailyFetchInterval(date)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectGetTrackResponse -> {
                    if (isViewAlive())
                        ((IMapView) getView()).hideProgress();
                    addTrack(objectGetTrackResponse);
                }, this::handleError)
        );
    }

    public void onEvent(Event event) {
        // Events are keys in the hash maps, so a repeated call with an equal event reuses its
        // marker and circle.
        Marker marker = eventToMarker.get(event);
        Circle circle;

        if (marker == null) {

            LatLng currentPosition = new LatLng(event.getLat(), event.getLon());

            marker = getView().putMarker(
                    new MarkerOptions()
                            .icon(ImageUtils.bitmapDescriptorFromVector(getView().getAppContext(), EventUtils.getIconFromEventType(event)))
                            .anchor(0.5f, 0.5f)
                            .position(currentPosition)
                            .title(getView().getAppContext().getString(EventUtils.getTitleStringResId(event))));

            markerToEvent.put(marker, event);
            eventToMarker.put(event, marker);
            eventMarkers.add(marker);
        }
        marker.showInfoWindow();
        circle = eventToCircle.get(event);
        if (circle == null) {
            // The circle can be null when the radius is not positive or the view is gone;
            // onClearMap skips null entries in eventCircles.
            circle = putCircleOnMap(new LatLng(event.getLat(), event.getLon()), (int) event.getRad());
            eventCircles.add(circle);
            eventToCircle.put(event, circle);
        }
        LatLngBounds latLngBounds = BoundsBuilder
                .fromLatLng(MapHelper.toLatLng(event));
        animateMap(latLngBounds);
    }

    private void addTrack(ObjectGetTrackResponse response) {
        List<ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack.Position> trackPositions;

        try {
            // Only the first group of positions is drawn; a missing group throws and is reported
            // as too few points.
            trackPositions = response.getPositions().get(0).getPositions();
        }  catch (Exception e) {
            if (isViewAlive())
                getView().showMessage(R.string.not_enough_points_for_track);
            return;
        }

        // A polyline needs at least two points, so a track with zero or one point only shows a
        // message.
        if (trackPositions.size() < 2) {
            if (isViewAlive())
                getView().showMessage(R.string.not_enough_points_for_track);
            return;
        }

        if (isViewAlive() && getView().isMapReady()) {
            PolylineOptions polylineOptions = MapHelper.buildPolyOptions();
            BoundsBuilder builder = null;

            double lat;
            double log;

            for (ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack.Position position : trackPositions) {
                lat = position.getLat();
                log = position.getLon();

                polylineOptions.add(MapHelper.toLatLng(position));

                // The bounds builder starts from the first point and grows with each later one; at
                // least two points are guaranteed, so it is never null at build.
                if (builder != null)
                    builder.updateWith(lat, log);
                else
                    builder = new BoundsBuilder(lat, log);
            }

            LatLngBounds latLngBounds = builder.build();
            Polyline polyline = getView().addPolyline(polylineOptions);
            // Stored in polylines so the next onClearMap or route draw removes the track.
            polylines.add(polyline);
            animateMap(latLngBounds);
        }
    }

    /**
     * Removes tracks, routes, event and route markers and event circles, but leaves vehicle
     * markers and circles in place.
     */
    public void onClearMap() {
        for (Polyline polyline:polylines) {
            if (polyline != null)
                polyline.remove();
        }
        polylines.clear();
        for (Marker marker:eventMarkers) {
            if (marker != null)
                marker.remove();
        }
        for (Circle circle:eventCircles) {
            if (circle != null)
                circle.remove();
        }
        isRoutDrawing = false;
        eventToCircle.clear();
        eventToMarker.clear();
        markerToEvent.clear();
        eventCircles.clear();
        eventMarkers.clear();
        markerToEvent.clear();
    }

    /** This method used to subscribe on car' status updates
     *
     */
    public void onStart() {
        // Observers are created once and reused, so a stop and start pair re-registers the same
        // instances.
        if (carsObserver == null) {
            carsObserver = new GenericObserver<List<ObjectStatus>>() {
                @Override
                public void onValueChanged(Observable observable, List<ObjectStatus> oldObjectStatus, List<ObjectStatus> newObjectStatus) {
                    if ((isViewAlive() == false) || (getView().isMapReady() == false))
                        return;

                    getView().getCurrentActivity().runOnUiThread(() -> {
                        updateCarsMarkers(newObjectStatus);
                    });
                }
            };
        }
        iObjectsStatusManager.addObserver(carsObserver);

        if (mainCarObserver == null) {
            mainCarObserver = new GenericObserver<ObjectStatus>() {
                @Override
                public void onValueChanged(Observable observable, ObjectStatus oldObjectStatus, ObjectStatus newObjectStatus) {
                    if ((isViewAlive() == false) || (getView().isMapReady() == false))
                        return;

                    try {
                        // A null status counts as ID 0, so a change between no car and a car is
                        // still detected.
                        long oldObjId = oldObjectStatus != null ? oldObjectStatus.getID() : 0;
                        long newObjId = newObjectStatus != null ? newObjectStatus.getID() : 0;

                        if (oldObjId != newObjId) {
                            getView().getCurrentActivity().runOnUiThread(() -> {
                                // The marker cached by the last onMyCar gives the previous main
                                // car; removing the old and the new main car's marker and circle
                                // forces both to be redrawn from the cache before the camera moves
                                // to the new car.
                                ObjectStatus curStatus = getObjectForMarker(getMyCarMarkerCached());
                                removeCircleNMarkerForObject(curStatus);
                                removeCircleNMarkerForObject(newObjectStatus);

                                updateCarsMarkers(iObjectsStatusManager.getCache());
                                onMyCar();

                                if (isViewAlive())
                                    if (getView().isMapVisible() && newObjectStatus != null)
                                        getView().setTitle(newObjectStatus.getName());
                            });
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }

                }
            };
        }

        iMainCarManager.addObserver(mainCarObserver);
    }

    public void onStop() {
        // Observers are removed on stop so status changes no longer touch the map while the screen
        // is in the background.
        if (mainCarObserver != null) {
            iMainCarManager.removeObserver(mainCarObserver);
        }

        if (carsObserver != null) {
            iObjectsStatusManager.removeObserver(carsObserver);
        }
    }

    /**
     * Returns the initial compass bearing from the first point to the second, from 0 to 360
     * degrees. For example, from (0,0) to (0,1) y is positive and x is 0, so atan2 gives 90,
     * meaning east.
     */
    private double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {
        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // Adding 360 and taking the remainder moves atan2's range of −180 to 180 into 0 to 360;
        // for example, −90 becomes 270.
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Turns the marker over one second on the main-thread handler, in frames about 16 ms apart;
     * for example, from 0 to 90 it is at 45 after 500 ms.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {

        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final float startRotation = marker.getRotation();
        final long duration = 1000;

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / duration);

                float rot = t * toRotation + (1 - t) * startRotation;

                float bearing = -rot > 180 ? rot / 2 : rot;

                marker.setRotation(bearing);

                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    public void animateCamera(double lat, double lng) {
        // Zooms to a square about a point: for (50, 30) the corners are (49.979, 29.979) and
        // (50.021, 30.021).
        animateMap(new LatLng(lat - MAP_DISPERSION, lng - MAP_DISPERSION), new LatLng(lat + MAP_DISPERSION, lng + MAP_DISPERSION));
    }

    private void animateMap(LatLng pos1, LatLng pos2) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(pos1);
        builder.include(pos2);

        animateMap(builder.build());
    }

    public void deleteGeoFence() {
        getView().showProgress();
        // Works on the current main car's ID; progress is hidden on both outcomes, and a failure
        // also shows a generic error.
        disposeOnDestroy(iGeoFenceManager.deleteGeoFence(getMainCar().getID())
                .subscribe(objectStatus -> {
                    ((IMapView)getView()).hideProgress();
                }, throwable -> {
                    ((IMapView)getView()).hideProgress();
                    ((IMapView)getView()).showMessage(R.string.error_occured);
                    Timber.e(throwable);
                }));
    }

    public void createGeoFence(LatLng latLng, int radius) {
        getView().showProgress();
        // Creates a circular geofence of the given radius around latLng for the main car; progress
        // and error handling are the same as for deletion.
        disposeOnDestroy(iGeoFenceManager.createGeoFence(getMainCar().getID(), latLng, radius)
                .subscribe(objectStatus -> {
                            ((IMapView)getView()).hideProgress();
                        }, throwable -> {
                            ((IMapView)getView()).hideProgress();
                            ((IMapView)getView()).showMessage(R.string.error_occured);
                            Timber.e(throwable);
                        }));
    }

    /**
     * Re-subscribes to the manager's geofence LiveData for each new car ID, so observers always
     * see the geofence of the car last posted by onMyCar.
     */
    public LiveData<GeoFence> geoFenceLiveData = Transformations.switchMap(carID, input -> iGeoFenceManager.getCarGeoFence(input));
}
