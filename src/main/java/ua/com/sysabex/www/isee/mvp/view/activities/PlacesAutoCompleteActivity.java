/*
 * Lets the user choose a route's start and finish places, either by typing into two address fields
 * that request Places autocomplete predictions for a list, or by picking on a map fragment.
 * etFocused decides which field a chosen place fills. The focus helpers tint the fields and
 * markers and attach that field's TextWatcher, while removeTextChangedListeners detaches both
 * watchers before text is set from code. Chosen places are kept in routePoints, and the
 * build-route button returns that map to the caller.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.HashMap;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.Places.PlaceSelected;
import ua.com.sysabex.www.isee.mvp.presenter.PlacesAutoCompletePresenter;
import ua.com.sysabex.www.isee.mvp.view.adapters.PlacesAutoCompleteAdapter;
import ua.com.sysabex.www.isee.mvp.view.fragments.PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPlacesAutoCompleteActivityView;
import ua.com.sysabex.www.isee.utils.map.MapHelper;

public class PlacesAutoCompleteActivity extends BaseActivity implements
        IPlacesAutoCompleteActivityView, PlacesAutoCompleteAdapter.ClickListener {
    @Inject PlacesAutoCompletePresenter presenter;

    /**
     * Result extra key under which the whole routePoints map is returned.
     */
    public static final String ROUTE_POINTS = "routePoints";

    /**
     * Keys inside routePoints; each field's clear button removes only its own key.
     */
    public static final String ROUTE_START_POINT = "startPoint";
    public static final String ROUTE_FINISH_POINT = "finishPoint";

    /**
     * Target of selected places; it is only ever set to one of the two address fields, and
     * onCreate starts it on the finish field.
     */
    private EditText etFocused;
    private PlacesAutoCompleteAdapter placesAutoCompleteAdapter;
    private AutocompleteSessionToken token;
    private PlacesClient placesClient;
    private PlacePickOnMapFragment placePickOnMapFragment;
    private HashMap<String, PlaceSelected> routePoints;

    @BindView(R.id.rvItems) RecyclerView rvItems;
    @BindView(R.id.ivBackArrow) ImageView ivBackArrow;
    @BindView(R.id.ivClearStartPoint) ImageView ivClearStartPoint;
    @BindView(R.id.ivClearFinishPoint) ImageView ivClearFinishPoint;
    @BindView(R.id.etStartPointAddress) EditText etStartPointAddress;
    @BindView(R.id.etFinishPointAddress) EditText etFinishPointAddress;
    @BindView(R.id.rlPickPlaceOnMap) RelativeLayout rlPickPlaceOnMap;
    @BindView(R.id.tvBuildRoad) TextView tvBuildRoad;
    @BindView(R.id.tvOrPickObject) TextView tvOrPickObject;
    @BindView(R.id.ivStartPointMarker) ImageView ivStartPointMarker;
    @BindView(R.id.ivFinishPointMarker) ImageView ivFinishPointMarker;
    @BindView(R.id.autocomplete_toolbar) Toolbar toolbar;

    @BindColor(R.color.colorWhite) int colorWhite;
    @BindColor(R.color.gray_disable) int colorGrayDisabled;
    @BindColor(R.color.colorAccent) int colorAccent;
    @BindColor(R.color.color_marker_unselected) int colorMarkerUnselected;

    /**
     * Searches only while the start field is the focused target and non-empty. Any other change,
     * such as clearing the text, empties the prediction list, hides the clear icon and shows the
     * pick-object hint again.
     */
    private TextWatcher etStartPointTextWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals("") && etFocused == etStartPointAddress) {
                placesAutoCompleteAdapter.getPredictions(s.toString());
                ivClearStartPoint.setVisibility(View.VISIBLE);
                tvOrPickObject.setVisibility(View.GONE);
            } else {
                placesAutoCompleteAdapter.clearPlacesList();
                ivClearStartPoint.setVisibility(View.GONE);
                tvOrPickObject.setVisibility(View.VISIBLE);
            }
            checkFieldsForEmptyValues();
        }

        @Override public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Same rules as the start watcher, applied to the finish field and its clear icon.
     */
    private TextWatcher etFinishPointTextWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals("") &&  etFocused == etFinishPointAddress) {
                placesAutoCompleteAdapter.getPredictions(s.toString());
                ivClearFinishPoint.setVisibility(View.VISIBLE);
                tvOrPickObject.setVisibility(View.GONE);
            }
            else {
                placesAutoCompleteAdapter.clearPlacesList();
                ivClearFinishPoint.setVisibility(View.GONE);
                tvOrPickObject.setVisibility(View.VISIBLE);
            }
            checkFieldsForEmptyValues();
        }

        @Override public void afterTextChanged(Editable s) { }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_auto_complete);
        ButterKnife.bind(this);

        routePoints = new HashMap<>();

        // Places is initialized before createClient; the one session token made here is passed to
        // the adapter for its prediction requests.
        Places.initialize(getApplicationContext(),  getResources().getString(R.string.google_maps_key));
        token = AutocompleteSessionToken.newInstance();

        placesClient = Places.createClient(this);

        // The map fragment receives the same presenter, so picks made on the map reach this
        // activity through the view interface.
        placePickOnMapFragment = PlacePickOnMapFragment.newInstance(presenter);


        setSupportActionBar(toolbar);

        checkFieldsForEmptyValues();

        createAdapter();
        setupListeners();

        // The fragment is attached and hidden in one transaction, so later show and hide calls
        // find it without it covering the list at start.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, placePickOnMapFragment)
                .hide(placePickOnMapFragment)
                .commit();

        // Finish is the default target. No watcher is attached to either field yet; one is
        // attached only when a field gains focus or its clear button is tapped.
        etFocused = etFinishPointAddress;
        etStartPointAddress.getBackground().setTint(colorGrayDisabled);
    }

    private void createAdapter() {
        placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(this, token, placesClient);
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        placesAutoCompleteAdapter.setClickListener(this);
        rvItems.setAdapter(placesAutoCompleteAdapter);

        // Before any typing, the list offers the presenter's loadCars results as pickable items.
        placesAutoCompleteAdapter.setObjectsItems(presenter.loadCars());
        placesAutoCompleteAdapter.notifyDataSetChanged();
    }

    private void setupListeners() {

        ivBackArrow.setOnClickListener(v -> onBackPressed());

        // Watchers are detached first so that address text set while the map is open does not
        // start prediction searches; the presenter then looks up the user's location for the map.
        rlPickPlaceOnMap.setOnClickListener(v -> {
            removeTextChangedListeners();
            hideKeyboard();
            getSupportFragmentManager().beginTransaction().show(placePickOnMapFragment).commit();

            presenter.onMyLocation();
        });

        // Order matters: the focus helper attaches the watcher before the text is cleared, so the
        // watcher sees empty text and resets the list, icon, hint and build button.
        ivClearStartPoint.setOnClickListener(v -> {
            routePoints.remove(ROUTE_START_POINT);
            setFocusOnStartEt();
            etStartPointAddress.setText("");
        });

        ivClearFinishPoint.setOnClickListener(v -> {
            routePoints.remove(ROUTE_FINISH_POINT);
            setFocusOnFinishEt();
            etFinishPointAddress.setText("");
        });

        // Gaining focus makes this field the target. If the map is showing, the keyboard is hidden
        // so it does not cover the map. Losing focus detaches both watchers.
        etStartPointAddress.setOnFocusChangeListener((v, hasFocus) -> {
            if ( hasFocus ) {
                setFocusOnStartEt();
                if (placePickOnMapFragment.isVisible())
                    hideKeyboard();

            } else {
                removeTextChangedListeners();
            }
        });

        etFinishPointAddress.setOnFocusChangeListener((v, hasFocus) -> {
            if ( hasFocus ) {
                setFocusOnFinishEt();
                if (placePickOnMapFragment.isVisible())
                    hideKeyboard();

            } else {
                removeTextChangedListeners();
            }
        });

        // Returns whatever route points are stored, under ROUTE_POINTS with RESULT_OK, and closes
        // the activity.
        tvBuildRoad.setOnClickListener(v -> {
            Intent output = new Intent();
            output.putExtra(ROUTE_POINTS, routePoints);
            setResult(RESULT_OK, output);
            finish();
        });
    }

    /**
     * Each call leaves the start watcher attached once; removeTextChangedListeners is what detaches it.
     */
    private void setFocusOnStartEt() {
        etFocused = etStartPointAddress;
        etStartPointAddress.getBackground().setTint(colorWhite);
        etFinishPointAddress.getBackground().setTint(colorGrayDisabled);
        ivStartPointMarker.setColorFilter(colorAccent);
        ivFinishPointMarker.setColorFilter(colorMarkerUnselected);
        etStartPointAddress.removeTextChangedListener(etStartPointTextWatcher);
        etStartPointAddress.addTextChangedListener(etStartPointTextWatcher);
    }

    /**
     * Same steps as setFocusOnStartEt, with the roles of the two fields swapped.
     */
    private void setFocusOnFinishEt() {
        etFocused = etFinishPointAddress;
        etStartPointAddress.getBackground().setTint(colorGrayDisabled);
        etFinishPointAddress.getBackground().setTint(colorWhite);
        ivStartPointMarker.setColorFilter(colorMarkerUnselected);
        ivFinishPointMarker.setColorFilter(colorAccent);
        etFinishPointAddress.removeTextChangedListener(etFinishPointTextWatcher);
        etFinishPointAddress.addTextChangedListener(etFinishPointTextWatcher);
    }

    private void removeTextChangedListeners() {
        etStartPointAddress.removeTextChangedListener(etStartPointTextWatcher);
        etFinishPointAddress.removeTextChangedListener(etFinishPointTextWatcher);
    }

    /**
     * The button is moved by translationY in pixels: to 0 when both fields hold text, and 250 down
     * otherwise. The else branch only moves it and does not change its visibility.
     */
    private void checkFieldsForEmptyValues() {
        if ( !etStartPointAddress.getText().toString().isEmpty() && !etFinishPointAddress.getText().toString().isEmpty() ) {
            tvBuildRoad.animate()
                    .translationYBy(250)
                    .translationY(0)
                    .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));

            tvBuildRoad.setVisibility(View.VISIBLE);
        } else {
            tvBuildRoad.animate()
                    .translationYBy(0)
                    .translationY(250)
                    .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        }
    }

    /**
     * Watchers are detached before the address is written, so setting the chosen text does not
     * start a new search. The focus helper then reattaches the watcher for whichever field
     * received the place.
     */
    @Override
    public void click(PlaceSelected item) {
        hideKeyboard();
        removeTextChangedListeners();
        placesAutoCompleteAdapter.clearPlacesList();

        setFocusableAddress(item);
        if (etFocused == etStartPointAddress) setFocusOnStartEt(); else setFocusOnFinishEt();
        checkFieldsForEmptyValues();
    }

    /**
     * Called when the map is closed; it also empties any predictions left in the list.
     */
    @Override
    public void hidePlacePickerFragment() {
        removeTextChangedListeners();
        placesAutoCompleteAdapter.clearPlacesList();

        getSupportFragmentManager().beginTransaction().hide(placePickOnMapFragment).commit();
    }

    /**
     * Stores the place under the key of the focused field, replacing any earlier place for that
     * field. It then writes the address into that field, which is the one the focus helpers made
     * the target.
     */
    @Override
    public void setFocusableAddress(PlaceSelected item) {
        if (etFocused == etFinishPointAddress) {
            ivClearFinishPoint.setVisibility(View.VISIBLE);
            routePoints.put(ROUTE_FINISH_POINT, item);
        } else if (etFocused == etStartPointAddress) {
            ivClearStartPoint.setVisibility(View.VISIBLE);
            routePoints.put(ROUTE_START_POINT, item);
        }

        // A place without an address still fills the field with the unnamed-road text, so the
        // field is non-empty and counts toward enabling the build button.
        if (item.getAddress() == null) {
            etFocused.setText(getResources().getString(R.string.unnamed_road));
        } else {
            etFocused.setText(item.getAddress());
        }
        checkFieldsForEmptyValues();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes are ignored. For this one, an empty grantResults array, as happens
        // when the request is cancelled, is handled the same as a denial.
        switch (requestCode) {
            // Location permission request
            case 945: {
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {

                    presenter.onMyLocation();
                } else {
                    showMessage(R.string.unfortunatelly_we_cant_determine_your_location);
                }

            }
        }
    }

    @Override
    public void showUserLocation(Location location) {
        if (location != null) {
            placePickOnMapFragment.showUserLocation(location);

            //Set origin point by user location
            if (etStartPointAddress.getText().toString().isEmpty()) {
                // The location is turned into an address string through MapHelper. The same string
                // and coordinates are stored as the start PlaceSelected, so the text and the route
                // point match.
                LatLng latLngLocation = new LatLng(location.getLatitude(), location.getLongitude());
                String locationAddress = MapHelper.getAddressFromLatLng(latLngLocation, this);
                etStartPointAddress.setText(locationAddress);
                ivClearStartPoint.setVisibility(View.VISIBLE);
                routePoints.put(ROUTE_START_POINT, new PlaceSelected(locationAddress, latLngLocation));
                checkFieldsForEmptyValues();
            }
        } else {
            //Notify user that there was problems with geo services
            showMessage(R.string.unable_to_define_your_location);
        }
    }
}
