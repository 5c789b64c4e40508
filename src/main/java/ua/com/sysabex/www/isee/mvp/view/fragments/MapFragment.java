/*
 * Shows a Google map and forwards its events to an injected MapPresenter, which draws back through
 * the IMapView methods putMarker, putCircle, addPolyline and animateCamera. The map arrives
 * asynchronously from the child SupportMapFragment: onMapReady stores it, wires the listeners and
 * hands it to the presenter, and onDestroyView drops it so the next view fetches it again. Child
 * fragments reach this fragment through string-keyed fragment results on the child fragment
 * manager, which toggle traffic, start, show or delete a geofence, and supply route points. A
 * geofence is made in three steps: arm point selection, tap the map, then confirm a typed radius.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentResultListener;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.GoogleMap.OnPolylineClickListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.joda.time.DateTime;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.presenter.MapPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapVisibility;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IToolbarView;
import ua.com.sysabex.www.isee.utils.map.BoundsBuilder;
import ua.com.sysabex.www.isee.utils.map.MapHelper;
import ua.com.sysabex.www.isee.utils.map.ViewUtil;
import ua.com.sysabex.www.isee.utils.view.DensityHelper;

public class MapFragment extends BaseFragment
        implements OnMapReadyCallback, OnMarkerClickListener,
        OnInfoWindowClickListener, OnPolylineClickListener,
        IMapView, DatePickerDialog.OnDateSetListener, GoogleMap.InfoWindowAdapter  {
    @BindView(R.id.fabMyLocation)
    FloatingActionButton fabMyLocation;
    @BindView(R.id.fabLayers)
    FloatingActionButton fabLayers;
    @BindView(R.id.fabMyCar)
    FloatingActionButton fabMyCar;
    @BindView(R.id.fabClear)
    FloatingActionButton fabClear;
    @BindView(R.id.iv_close_map_menu)
    ImageView ivCloseMapMenu;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R.id.cl_input_radius)
    ConstraintLayout clInputRadius;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_select_point_on_map)
    TextView tvSelectPointOnMap;
    @BindView(R.id.iv_create_geo_fence)
    ImageView ivCreateGeoFence;
    /**
     * Set by field injection through MapFragment_MembersInjector; most listeners and lifecycle
     * callbacks below dereference it, so injection has to happen before the fragment is used.
     */
    @Inject
    MapPresenter mapPresenter;
    @BindView(R.id.et_circle_radius)
    TextInputEditText etCircleRadius;
    /**
     * Null until onMapReady and again after onDestroyView. isMapReady reports this, and putCircle,
     * putMarker, addPolyline and animateCamera dereference it unchecked, so callers check
     * isMapReady first.
     */
    private GoogleMap googleMap;
    /**
     * Created on the first showUsersLocation call and moved after that; onMarkerClick compares
     * against it by identity so that this marker's info window is never toggled.
     */
    private Marker myLocationMarker;
    private SupportMapFragment mapFragment;
    private IMapVisibility iMapVisibility;
    private IToolbarView iToolbarView;
    /**
     * Set by the mapCreateGeoFence result and reset by the next map tap, so each time it is set
     * only one tap places a circle.
     */
    private boolean createRadarEnabled = false;
    /**
     * The single geofence circle on the map; addGeoFence and the LiveData observer remove the old
     * one before drawing, and both the radius field and the create button read it.
     */
    private Circle mapGeoCircle;
    /**
     * Request code matched in onActivityResult; its result carries route points under the
     * routePoints extra.
     */
    private final int START_PLACES_AUTOCOMPLETE_ACTIVITY = 9654;

    public static MapFragment newInstance() {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fails fast with a RuntimeException unless the host context implements both IMapVisibility
     * and IToolbarView, because isMapVisible and setTitle call them without null checks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IMapVisibility) {
            iMapVisibility = (IMapVisibility) context;
        } else {
            throw new RuntimeException(context + " must implement IMapVisibility");
        }

        if (context instanceof IToolbarView) {
            iToolbarView = (IToolbarView) context;
        } else {
            throw new RuntimeException(context + " must implement IToolbarView");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        setHasOptionsMenu(true);

        // When the result lacks the boolean, the default is the map's current traffic state, so
        // the setting stays unchanged; before the map exists the default is false and nothing is
        // applied.
        FragmentResultListener fragmentResultListener = (requestKey, result) -> {
            final boolean traffic = result.getBoolean(
                    "mapTrafficEventValue", googleMap != null && googleMap.isTrafficEnabled());
            if (googleMap != null) googleMap.setTrafficEnabled(traffic);
        };

        // With this fragment as lifecycle owner, results are delivered only while it is at least
        // started, and the listener is removed when it is destroyed.
        getChildFragmentManager().setFragmentResultListener(
                "mapTrafficEvent", this, fragmentResultListener);

        // Arms point selection and shows the hint; the map click listener set in onMapReady places
        // the circle on the next tap.
        FragmentResultListener geoFenceCreateFragmentResultListener = (requestKey, result) -> {
            createRadarEnabled = true;
            tvSelectPointOnMap.setVisibility(View.VISIBLE);
        };

        getChildFragmentManager().setFragmentResultListener(
                "mapCreateGeoFence", this, geoFenceCreateFragmentResultListener);

        // Recenters the camera on the drawn circle through the presenter; it does nothing when no
        // circle exists.
        FragmentResultListener geoFenceGoToFragmentResultListener = (requestKey, result) -> {
            if (mapGeoCircle != null)
                mapPresenter.animateCamera(mapGeoCircle.getCenter().latitude, mapGeoCircle.getCenter().longitude);
        };

        getChildFragmentManager().setFragmentResultListener(
                "mapGoToGeoFence", this, geoFenceGoToFragmentResultListener);

        FragmentResultListener geoFenceDeleteFragmentResultListener = (requestKey, result) -> {
            mapPresenter.deleteGeoFence();
        };

        getChildFragmentManager().setFragmentResultListener(
                "mapDeleteGeoFence", this, geoFenceDeleteFragmentResultListener);

        // The raw HashMap cast is unchecked; setPoints is the same path that onActivityResult uses
        // for routePoints.
        FragmentResultListener mapBuildRoadEventListener = (requestKey, result) ->
                mapPresenter.setPoints((HashMap) result.getSerializable("mapBuildRoadValue"));

        getChildFragmentManager().setFragmentResultListener(
                "mapBuildRoadEvent", this, mapBuildRoadEventListener);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already in the menu, so only route_menu's items remain.
        menu.clear();
        inflater.inflate(R.menu.route_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == (R.id.date)) {
            showDatePickerDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDatePickerDialog() {
        final Calendar instance = Calendar.getInstance();
        final DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(), this, instance.get(Calendar.YEAR),
                instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
        // The maximum date is now, so future days cannot be picked; the dialog opens on today's
        // date taken from the Calendar above.
        datePickerDialog.getDatePicker().setMaxDate(new DateTime().getMillis());
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
        mapPresenter.onFetchTrack(new DateTime().
                withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override
    protected void createViewState(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The lookup is cached across view recreations; fetchMapAsync dereferences mapFragment, so
        // this must run before it.
        if (mapFragment == null) {
            mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
        }
        setUpListeners();
        fetchMapAsync();
    }

    private void setUpListeners() {
        fabMyLocation.setOnClickListener(view -> mapPresenter.onMyLocation());

        fabMyCar.setOnClickListener(view -> mapPresenter.onMyCar());

        fabClear.setOnClickListener(view -> mapPresenter.onClearMap());

        fabLayers.setOnClickListener(v -> {
            // With a main car, the sheet gets its name and id, plus the linked beacon device and,
            // only if one exists, that beacon's short status looked up by its id.
            if (mapPresenter.getMainCar() != null) {
                final Device beacon = mapPresenter.getBeaconForObject(mapPresenter.getMainCar().getID());
                DeviceShort beaconShort = null;
                if (beacon != null) {
                    beaconShort = mapPresenter.getBeaconShortForObjectId(beacon.getID());
                }
                MapBottomSheet mapBottomSheet = MapBottomSheet.newInstance(mapPresenter.getMainCar().getName(),
                        mapPresenter.getMainCar().getID(), googleMap != null && googleMap.isTrafficEnabled(), beaconShort, beacon);
                mapBottomSheet.show(getChildFragmentManager(), "dialog");
            } else {
                // Without a main car, the sheet gets an empty name, id -2L and no beacon; both
                // branches pass the current traffic flag, which is false while the map is absent.
                MapBottomSheet mapBottomSheet = MapBottomSheet.newInstance("", -2L, googleMap != null && googleMap.isTrafficEnabled(), null, null);
                mapBottomSheet.show(getChildFragmentManager(), "dialog");
            }
        });

        // Cancels geofence creation: hides the radius panel and the keyboard and removes the
        // provisional circle from the map.
        ivCloseMapMenu.setOnClickListener(v -> {
            clInputRadius.setVisibility(View.GONE);
            ViewUtil.hideKeyboard(requireActivity());
            if (mapGeoCircle != null) {
                mapGeoCircle.remove();
            }
        });

        etCircleRadius.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (mapGeoCircle != null)
                        mapGeoCircle.setRadius(Integer.valueOf(s.toString()));
                } catch (Exception ignored) {
                }
            }
        });

        // Sends the circle's center and its radius truncated to int to the presenter, then closes
        // the panel; the drawn circle stays until the geoFenceLiveData observer replaces or clears
        // it.
        ivCreateGeoFence.setOnClickListener(v -> {
            mapPresenter.createGeoFence(mapGeoCircle.getCenter(), (int) mapGeoCircle.getRadius());
            clInputRadius.setVisibility(View.GONE);
            ViewUtil.hideKeyboard(requireActivity());
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 945 is handled; an empty grantResults counts as a denial, which
        // disables the location button and shows a message.
        if (requestCode == 945) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setEnabledMyLocationButton(true);
                mapPresenter.onMyLocation();
            } else {
                setEnabledMyLocationButton(false);
                showMessage(R.string.unfortunatelly_we_cant_determine_your_location);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // On RESULT_OK for this code the location button is enabled again and the presenter
            // retries locating; any other result changes nothing.
            case 12303:
                if (resultCode == Activity.RESULT_OK) {
                    setEnabledMyLocationButton(true);
                    mapPresenter.onMyLocation();
                }
                break;

            case START_PLACES_AUTOCOMPLETE_ACTIVITY:
                if (resultCode == Activity.RESULT_OK) {
                    // data is read only on RESULT_OK.
                    mapPresenter.setPoints((HashMap) data.getSerializableExtra("routePoints"));
                }
        }
    }

    /**
     * Without a map, it requests one and onMapReady later hands it to the presenter; with a map
     * already held, the presenter gets it at once.
     */
    public void fetchMapAsync() {
        if (googleMap == null) {
            mapFragment.getMapAsync(this);
        } else mapPresenter.onMapReady(googleMap);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The built-in my-location button and map toolbar are turned off; fabMyLocation and the
        // presenter handle location instead.
        final UiSettings mapSettings = googleMap.getUiSettings();
        mapSettings.setAllGesturesEnabled(true);
        mapSettings.setCompassEnabled(true);
        mapSettings.setIndoorLevelPickerEnabled(false);
        mapSettings.setMapToolbarEnabled(false);
        mapSettings.setMyLocationButtonEnabled(false);
        // Stored before the listeners and the presenter call, so isMapReady is already true while
        // the presenter draws.
        this.googleMap = googleMap;


        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnInfoWindowClickListener(this);
        googleMap.setOnPolylineClickListener(this);
        googleMap.setInfoWindowAdapter(this);
        // Taps do nothing unless createRadarEnabled is set. A set flag is cleared, a provisional
        // 100 m circle is drawn at the tap and the radius panel opens; setting the text to 100
        // fires afterTextChanged, which applies the same radius. The panel title uses the main
        // car's name.
        googleMap.setOnMapClickListener(latLng -> {
            if (createRadarEnabled) {
                createRadarEnabled = false;
                tvSelectPointOnMap.setVisibility(View.GONE);
                addGeoFence(latLng, 100);
                clInputRadius.setVisibility(View.VISIBLE);
                tvCarName.setText(getString(R.string.geofence_radius_for, mapPresenter.getMainCar().getName()));
                etCircleRadius.setText("100");
            }
        });

        mapPresenter.onMapReady(googleMap);
        // Tied to the view lifecycle, so the observer goes away with the view; each value replaces
        // the circle, and a null value only removes it.
        mapPresenter.geoFenceLiveData.observe(getViewLifecycleOwner(), geoFence -> {
            if (mapGeoCircle != null) {
                mapGeoCircle.remove();
            }
            if (geoFence != null) {
                addGeoFence(new LatLng(geoFence.getLat(), geoFence.getLon()), geoFence.getRadius());
            }
        });
    }

    /**
     * Keeps one circle at a time by removing the previous one; the radius is in meters, the
     * colours come from resources and the stroke is 5 screen pixels wide.
     */
    private void addGeoFence(LatLng latLng, int radius) {
        if (mapGeoCircle != null) {
            mapGeoCircle.remove();
        }
        CircleOptions circleOptions = new CircleOptions()
                .center(latLng)
                .fillColor(ContextCompat.getColor(requireContext(), R.color.map_radar_color))
                .radius(radius)
                .strokeWidth(5)
                .strokeColor(ContextCompat.getColor(requireContext(), R.color.btn_blue));
        mapGeoCircle = googleMap.addCircle(circleOptions);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes every click, so the map neither centers on the marker nor opens
        // a window by itself; other markers toggle their info window, and the user's own marker
        // does nothing.
        if (marker != myLocationMarker) {
            if (marker.isInfoWindowShown())
                marker.hideInfoWindow();
            else
                marker.showInfoWindow();
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // These map objects belong to the destroyed view, so they are dropped; the next
        // createViewState then calls getMapAsync again.
        super.onDestroyView();
        googleMap = null;
        myLocationMarker = null;
        mapGeoCircle = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter teardown follows the fragment rather than its view, so presenter state
        // survives view recreation.
        mapPresenter.onDestroy();
    }

    @Override
    public void setEnabledMyLocationButton(boolean enabledMyLocationButton) {
        // Guards against calls that arrive while the button is not bound.
        if (fabMyLocation != null) {
            fabMyLocation.setEnabled(enabledMyLocationButton);
        }
    }

    @Override
    public void showUsersLocation(Location usersLocation, boolean animateCamera) {

        // One marker is made on the first fix, centered on its position by the 0.5 anchor, and
        // only moved on later fixes.
        if (myLocationMarker == null) {
            myLocationMarker = googleMap.addMarker(new MarkerOptions()
                    .position(MapHelper.toLatLng(usersLocation))
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_me))
                    .title(getString(R.string.my_location)));
        } else {
            MapHelper.moveMarker(myLocationMarker, MapHelper.toLatLng(usersLocation));
        }
        if (animateCamera) {
            animateMap(BoundsBuilder.fromLocation(usersLocation));
        }
    }

    private void animateMap(LatLngBounds mapBounds) {
        // Fits the bounds into a DensityHelper.WIDTH by HEIGHT area with padding of 12% of the
        // width, truncated: a width of 1080 gives 129 px.
        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(
                mapBounds, DensityHelper.WIDTH, DensityHelper.HEIGHT, (int) (DensityHelper.WIDTH * 0.12));
        googleMap.animateCamera(cu);
    }

    @Override
    public boolean isMapVisible() {
        return iMapVisibility.isMapVisible();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops presenter work and location updates while the fragment is not visible; onStart
        // resumes them.
        mapPresenter.onStop();
        mapPresenter.stopLocationUpdates();
    }

    @Override
    public void onStart() {
        super.onStart();
        // After a restart that kept the view, the map is still held but getMapAsync is not called
        // again, so it is handed to the presenter here before onStart.
        if (googleMap != null) {
            mapPresenter.onMapReady(googleMap);
        }
        mapPresenter.onStart();
    }


    @Override
    public Circle putCircle(CircleOptions circleOptions) {
        return googleMap.addCircle(circleOptions);
    }

    @Override
    public Marker putMarker(MarkerOptions markerOptions) {
        return googleMap.addMarker(markerOptions);
    }

    @Override
    public boolean isMapReady() {
        return googleMap != null;
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        googleMap.animateCamera(cameraUpdate);
    }

    @Override
    public Polyline addPolyline(PolylineOptions polyline) {
        return googleMap.addPolyline(polyline);
    }

    @Override
    public void setTitle(String title) {
        iToolbarView.setTitle(title);
    }

    @Override
    public void onEvent(Event event) {
        mapPresenter.onEvent(event);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The presenter builds the whole window; if it returns null, Google Maps calls
        // getInfoContents, which also returns null, so the default window is shown.
        return mapPresenter.getInfoWindow(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        mapPresenter.onInfoWindowClick(marker);
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        mapPresenter.onPolylineClick(polyline);
    }
}
