/*
 * Lets the user pick a place by moving the map under a fixed pin. When the camera starts moving,
 * the ivCurrentPosition image is animated up. When the camera stops, the image drops back and the
 * address at the camera centre is sent to the presenter as a PlaceSelected. The presenter arrives
 * as a Serializable argument and handles the close and my-location buttons. showUserLocation draws
 * or moves a location marker and fits the camera to that location. The camera-idle listener is
 * attached in onMapReady, removed in onPause and restored in onResume.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.Places.PlaceSelected;
import ua.com.sysabex.www.isee.mvp.presenter.PlacesAutoCompletePresenter;
import ua.com.sysabex.www.isee.utils.map.BoundsBuilder;
import ua.com.sysabex.www.isee.utils.map.MapHelper;
import ua.com.sysabex.www.isee.utils.view.DensityHelper;

public class PlacePickOnMapFragment extends BaseFragment implements OnMapReadyCallback {

    @BindView(R.id.ivCloseMap) ImageView ivCloseMap;
    @BindView(R.id.fabMyLocation) FloatingActionButton fabMyLocation;
    @BindView(R.id.ivCurrentPosition) ImageView ivCurrentPosition;
    @BindView(R.id.ivPin) ImageView ivPin;
    private SupportMapFragment mapFragment;
    private PlacesAutoCompletePresenter presenter;

    private Marker myLocationMarker;

    /**
     * Bundle key under which newInstance stores the presenter and onCreate reads it back.
     */
    private static String ARG_PRESENTER = "presenter";
    private GoogleMap googleMap;

    public static PlacePickOnMapFragment newInstance(PlacesAutoCompletePresenter presenter) {
        Bundle args = new Bundle();
        PlacePickOnMapFragment fragment = new PlacePickOnMapFragment();
        // putSerializable requires the presenter to implement Serializable; if no arguments are
        // present, onCreate leaves presenter null.
        args.putSerializable(ARG_PRESENTER, presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            presenter = (PlacesAutoCompletePresenter) getArguments().getSerializable(ARG_PRESENTER);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_map_place_picker,
                container, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override protected void createViewState(View view, Bundle savedInstanceState) {
        // Looks up the child map fragment only once. mapFragment must be set before onViewCreated
        // reaches getMapAsync, or that call fails.
        if (mapFragment == null) {
            mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
        }

        setupListeners();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mapFragment.getMapAsync(this);
        // Requests the user's location right away, possibly before the map is ready;
        // showUserLocation then skips the marker and the camera move until googleMap is set.
        presenter.onMyLocation();
    }

    @Override public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Every camera movement lifts the pin image, whatever the reason for the move.
        this.googleMap.setOnCameraMoveStartedListener(reason -> {
            animateStartMoving();
        });
        this.googleMap.setOnCameraIdleListener(this::onCameraIdle);
    }

    private void onCameraIdle() {
        // The address is resolved first, and the pin is then animated back down.
        showAddressFromMarker();
        animateStopMoving();
    }

    // * */    * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
    //
    // * *                              Listeners
    //
    // * */    * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *


    private void setupListeners() {
        ivCloseMap.setOnClickListener(v -> {
            presenter.hideMapFragment();
        });

        fabMyLocation.setOnClickListener(v -> {
            presenter.onMyLocation();
        });

    }


    // * */    * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
    //
    // * *                              Show*
    //
    // * */    * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *


    public void showAddressFromMarker() {
        // The camera target is the map centre under the pin; MapHelper turns it into an address
        // string using the application context.
        LatLng latLng = googleMap.getCameraPosition().target;
        String address = MapHelper.getAddressFromLatLng(googleMap.getCameraPosition().target,
                getAppContext());
        presenter.setAddressFromMap(new PlaceSelected(address, latLng));
    }

    public void showUserLocation(Location location) {
        if (location != null) {
            // The first non-null location creates the marker and later ones move it. If the map is
            // not ready yet, no marker is made, and the next call tries again.
            if (myLocationMarker == null) {
                if (googleMap != null) {
                    myLocationMarker = googleMap.addMarker(new MarkerOptions().position(
                            MapHelper.toLatLng(
                            location)).anchor(0.5f, 0.5f).icon(
                            BitmapDescriptorFactory.fromResource(
                                    R.mipmap.map_me)).title(getString(R.string.my_location)));
                }
            } else {
                MapHelper.moveMarker(myLocationMarker, MapHelper.toLatLng(location));
            }

            if (googleMap != null) {
                animateMap(BoundsBuilder.fromLocation(location));
            }

        } else {
            // A null location only shows a message; the marker and the camera are left unchanged.
            showMessage(R.string.unable_to_define_your_location);
        }
    }

    private void animateMap(LatLngBounds latLngBounds) {
        int w = DensityHelper.WIDTH;
        int h = DensityHelper.HEIGHT;

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, w, h,
                (int) (((double) w) * 0.12));
        googleMap.animateCamera(cameraUpdate);
    }

    private void animateStopMoving() {
        ivCurrentPosition.animate().y(getPinBottomY());

    }

    private void animateStartMoving() {

        ivCurrentPosition.animate().y(getPinTopY());

    }

    private float getPinTopY() {
        View pointView = mapFragment.getView();
        // With top 0, map height 1000, an animation dimen of 40 px, an image height of 60 and
        // dpToPx(3) returning 9, this gives 0 + 500 - 40 - 30 + 9 = 439, while getPinBottomY gives
        // 470. The halves use integer division.
        return pointView.getTop() + ((pointView.getHeight() / 2)
                - getResources().getDimensionPixelSize(R.dimen.map_height_of_pin_animation)
                - (ivCurrentPosition.getHeight() / 2)
                + DensityHelper.dpToPx(3));
    }

    private float getPinBottomY() {
        View pointView = mapFragment.getView();
        // Centres the image vertically on the map view, so when the camera is idle it sits at the
        // camera target.
        return pointView.getTop() + (pointView.getHeight() / 2)
                - (ivCurrentPosition.getHeight() / 2);
    }

    @Override public void onResume() {
        super.onResume();
        if (googleMap != null) {
            // Reattaches the idle listener that onPause removed, once the map exists.
            googleMap.setOnCameraIdleListener(this::onCameraIdle);
        }
    }

    @Override public void onPause() {
        super.onPause();
        // The map may not be ready yet if the fragment is paused early
        if (googleMap != null) {
            googleMap.setOnCameraIdleListener(null);
        }
    }
}
