/*
 * Map options bottom sheet for one tracked object: it switches between default and traffic map
 * types, shows the object's geofence or offers to create one, and opens route planning. For
 * devices whose internal model equals the cicada2 string, it also shows a radar status that is
 * refreshed on tap and a button that opens a chart of BLE scan results. Arguments stored by
 * newInstance are read in onCreate, views are bound in onCreateView, and observers, texts and
 * click listeners are wired in onViewCreated, in that order. User actions go to the injected
 * MapBottomSheetPresenter. Every radar status response passes through one handler that redraws the
 * radar section, and the route result is handed to the parent fragment manager before the sheet
 * closes.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.BleService;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.presenter.MapBottomSheetPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.PlacesAutoCompleteActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapBottomSheetView;

public class MapBottomSheet extends MapSheetBaseFragment implements IMapBottomSheetView {
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.ll_map_default)
    LinearLayout llMapDefault;
    @BindView(R.id.iv_close_map_menu)
    ImageView ivCloseMapMenu;
    @BindView(R.id.tv_map_default)
    TextView tvMapDefault;
    @BindView(R.id.ll_map_traffic)
    LinearLayout llMapTraffic;
    @BindView(R.id.tv_map_traffic)
    TextView tvMapTraffic;
    @BindView(R.id.tv_geoFence_title)
    TextView tvGeoFenceTitle;
    @BindView(R.id.rl_geoFence_container)
    RelativeLayout rlGeoFenceContainer;
    @BindView(R.id.rlGeoFence)
    RelativeLayout rlGeoFence;
    @BindView(R.id.tvRadius)
    TextView tvRadius;
    @BindView(R.id.tvCreateGeoFence)
    TextView tvCreateGeoFence;
    @BindView(R.id.ivViewGeoFence)
    ImageView ivViewGeoFence;
    @BindView(R.id.ivDeleteGeoFence)
    ImageView ivDeleteGeoFence;
    @BindView(R.id.tv_radarTittle)
    TextView tvRadarTittle;
    @BindView(R.id.tv_radarDescription)
    TextView tvRadarDescription;
    @BindView(R.id.tv_radarStatus)
    TextView tvRadarStatus;
    @BindView(R.id.rl_radarStatus)
    RelativeLayout rlRadarStatus;
    @BindView(R.id.rl_chart)
    RelativeLayout rlChart;
    @BindView(R.id.tv_chart)
    TextView tvChart;
    @BindView(R.id.map_bottom_sheet_container)
    LinearLayout container;
    @BindView(R.id.tvCreateRoute)
    TextView tvCreateRoute;
    /**
     * Injected in onAttach; supplies the BLE service connection, the composite disposable, the
     * scan calls and the radar status requests used below.
     */
    @Inject
    MapBottomSheetPresenter presenter;

    private Device device;
    private DeviceShort deviceShort;
    private String carName;
    /**
     * Read once from the arguments and used only to choose which of the two map type labels is
     * highlighted.
     */
    private boolean isTrafficEnabled;
    private long objID;
    /**
     * Null when the phone has no Bluetooth adapter, which sends radar status 2 to the no-Bluetooth
     * message instead of the chart entry.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Created each time the user agrees to enable Bluetooth, and cancelled by the delayed handler.
     */
    private ProgressDialog progress;
    /**
     * Request code matched in onActivityResult to recognise the route returned by
     * PlacesAutoCompleteActivity.
     */
    private final int START_PLACES_AUTOCOMPLETE_ACTIVITY = 9655;
    /**
     * Milliseconds the connecting dialog stays open after enable() is called; the dialog closes
     * after this time whether or not the adapter has turned on.
     */
    private static final long BLUETOOTH_CONNECTION_PERIOD = 3000;
    /**
     * Public result keys; inside this class only MAP_BUILD_ROAD_EVENT and MAP_BUILD_ROAD_VALUE are
     * used, in onActivityResult.
     */
    public static final String MAP_CREATE_GEO_FENCE = "mapCreateGeoFence";
    public static final String MAP_GO_TO_GEO_FENCE = "mapGoToGeoFence";
    public static final String MAP_DELETE_GEO_FENCE = "mapDeleteGeoFence";
    public static final String MAP_TRAFFIC_EVENT = "mapTrafficEvent";
    public static final String MAP_BUILD_ROAD_EVENT = "mapBuildRoadEvent";
    public static final String MAP_TRAFFIC_EVENT_VALUE = "mapTrafficEventValue";
    public static final String MAP_BUILD_ROAD_VALUE = "mapBuildRoadValue";
    /**
     * Set once the chart button has started a scan, so repeated taps reopen the chart without
     * calling startScan again; cleared when the scan is stopped after a failed request or a
     * deactivation.
     */
    private boolean isScanning = false;

    @Override
    public void onResume() {
        super.onResume();
        // Binds on every resume, while the binding is released only in onDestroy.
        startBleService();
    }

    private void startBleService() {
        Timber.e("BLE SERVICE CONNECTED");
        Intent intent = new Intent(requireActivity().getBaseContext(), BleService.class);
        // BIND_AUTO_CREATE creates BleService if it is not running; the presenter's
        // serviceConnection receives the connect and disconnect callbacks.
        requireActivity().bindService(intent, presenter.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the same connection object that was bound, which unbindService requires.
        requireActivity().unbindService(presenter.serviceConnection);
        Timber.e("STOP BLE SERVICE");
    }

    private static final String ARG_CAR_NAME = "car_name";
    private static final String ARG_OBJ_ID = "obj_id";
    private static final String ARG_TRAFFIC_ENABLED = "traffic_enabled";
    private static final String ARG_DEVICE_SHORT = "device_short";
    private static final String ARG_DEVICE = "device";


    public MapBottomSheet() {
        // Required empty public constructor
    }

    /**
     * Puts every value in the arguments bundle rather than in fields, so the values are restored
     * when the system recreates the fragment; device and deviceShort must be Parcelable for this.
     */
    public static MapBottomSheet newInstance(String carName, long objID, boolean isTrafficEnabled,
                                             DeviceShort deviceShort, Device device) {
        MapBottomSheet fragment = new MapBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_CAR_NAME, carName);
        args.putLong(ARG_OBJ_ID, objID);
        args.putBoolean(ARG_TRAFFIC_ENABLED, isTrafficEnabled);
        args.putParcelable(ARG_DEVICE_SHORT, deviceShort);
        args.putParcelable(ARG_DEVICE, device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so the presenter is set by the time onCreate calls
        // presenter.setCompositeDisposable().
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: objID 0, traffic off and both devices
        // null, which skips the radar setup.
        if (getArguments() != null) {
            carName = getArguments().getString(ARG_CAR_NAME);
            objID = getArguments().getLong(ARG_OBJ_ID);
            isTrafficEnabled = getArguments().getBoolean(ARG_TRAFFIC_ENABLED);
            deviceShort = getArguments().getParcelable(ARG_DEVICE_SHORT);
            device = getArguments().getParcelable(ARG_DEVICE);
        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Prepares the disposable container that the radar status subscriptions are added to.
        presenter.setCompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An objID of -2 hides the whole geofence section, but the geofence observer below is
        // still registered.
        if (objID == -2) {
            rlGeoFenceContainer.setVisibility(View.GONE);
            tvGeoFenceTitle.setVisibility(View.GONE);
        }

        setUpObservers();
        setUpViews();
        setUpClickListeners();
    }

    private void setUpObservers() {
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed. A
        // null geofence shows the create button; otherwise the radius text and its container are
        // shown.
        presenter.geoFenceLiveData(objID).observe(getViewLifecycleOwner(), geoFence -> {
            if (geoFence == null) {
                rlGeoFence.setVisibility(View.GONE);
                tvCreateGeoFence.setVisibility(View.VISIBLE);
            } else {
                tvCreateGeoFence.setVisibility(View.GONE);
                tvRadius.setText(getString(R.string.geo_fence_radius, String.valueOf(geoFence.getRadius())));
                rlGeoFence.setVisibility(View.VISIBLE);
            }
        });

        setUpRadarIfBeaconDeviceModelInternalFits();
    }

    private void setUpRadarIfBeaconDeviceModelInternalFits() {
        // The radar section appears only when both device objects were passed and the short
        // device's internal model equals the cicada2 string resource; otherwise those views keep
        // their layout visibility.
        if (device != null && deviceShort != null) {
            if (deviceShort.getDeviceModelInternal().equals(getString(R.string.cicada2))) {
                // The first status response goes through the same handler that the status tap uses
                // later.
                presenter.getCompositeDisposable().add(presenter.getRadarStatus(device.getID())
                        .subscribe(this::checkForRadarStatusAndChangeView));

                tvRadarTittle.setVisibility(View.VISIBLE);
                rlRadarStatus.setVisibility(View.VISIBLE);
                // Hands the device's Bluetooth name to the presenter, which runs the scans started
                // from the chart button.
                presenter.setBtName(deviceShort.getBtName());
            }
        }
    }

    private void setUpViews() {
        tvCarName.setText(carName);
        setTrafficParameters();
    }

    /**
     * The selected map type is drawn in the accent colour and the other in black; for example,
     * traffic enabled makes the traffic label accent and the default label black.
     */
    private void setTrafficParameters() {
        if (isTrafficEnabled) {
            tvMapDefault.setTextColor(Color.BLACK);
            tvMapTraffic.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        } else {
            tvMapDefault.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            tvMapTraffic.setTextColor(Color.BLACK);
        }
    }

    private void checkForRadarStatusAndChangeView(RequestStatus requestStatus) {
        // Maps the response status to one radar view: 1 active, 2 stopped (with the chart entry
        // when an adapter exists), 12 waiting for activation and 21 waiting for deactivation; any
        // other value is shown as a server error.
        if (requestStatus.getResponseStatus() == 1) {
            updateViewForRadarStatusActive();
        } else if (requestStatus.getResponseStatus() == 2) {
            if (bluetoothAdapter != null) {
                updateUIWhenScanActive();
                updateViewForRadarStatusStop();
            } else {
                updateUIWhenDeviseHasNotBluetooth();
            }
        } else if (requestStatus.getResponseStatus() == 12) {
            updateViewForRadarStatusActivation();
        } else if (requestStatus.getResponseStatus() == 21) {
            updateViewForRadarStatusDeactivation();
        } else {
            updateViewForRadarServerRequestFailed();
        }
    }

    private void updateViewForRadarServerRequestFailed() {
        tvRadarDescription.setVisibility(View.VISIBLE);
        tvRadarStatus.setText(R.string.server_error);
        tvRadarStatus.setTextColor(getResources().getColor((R.color.bloodyRed)));
        rlChart.setVisibility(View.GONE);
        // Stops the scan only when the presenter holds a service, and clears isScanning so the
        // next chart tap starts a new scan.
        if (presenter.bleService != null){
            presenter.stopScan();
            isScanning = false;
        }
    }
    private void updateUIWhenScanActive() {
        rlChart.setVisibility(View.VISIBLE);
        // On tap with Bluetooth off, the user is asked to enable it and the chart does not open.
        // With location off, nothing happens. Otherwise a scan is started if none is running, and
        // the chart opens.
        tvChart.setOnClickListener(view ->{
            if (!bluetoothAdapter.isEnabled()) {
                tryToEnableBluetooth();
            } else if (presenter.isLocationEnabled()){
                if (!isScanning) {
                    presenter.startScan();
                }
                isScanning = true;
                goToChart();
            }
        });
    }

    private void goToChart() {
        MapBottomSheetChart chartFragment = new MapBottomSheetChart();
        // A new chart dialog is shown on each tap; it gets its data from BLE broadcasts, not from
        // this fragment.
        chartFragment.show(getChildFragmentManager(),"chartDialog");
    }

    private void updateUIWhenDeviseHasNotBluetooth() {
        rlChart.setVisibility(View.GONE);
        tvRadarTittle.setText("");
        tvRadarTittle.setText(R.string.device_has_not_bluetooth);
        Toast.makeText(requireContext(),R.string.device_has_not_bluetooth, Toast.LENGTH_SHORT).show();
    }

    private void tryToEnableBluetooth(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
        builder.setCancelable(true);
        builder.setMessage(R.string.bluetooth_enabling_question);
        builder.setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.dismiss());
        // Confirming calls enable() and then shows the timed connecting dialog; the chart is not
        // opened, so the user has to tap again.
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            bluetoothAdapter.enable();
            showConnectingBluetoothDialog();
        });
        builder.create().show();
    }

    private void showConnectingBluetoothDialog(){
         progress =  new ProgressDialog(requireContext());
         progress.setTitle(getString(R.string.connecting));
         progress.setMessage(getString(R.string.wait_bluetooth_connection));
         progress.show();
         waitForBluetoothConnection();
    }

    private void waitForBluetoothConnection() {
        // Cancels the dialog after BLUETOOTH_CONNECTION_PERIOD (3000 ms), on a handler bound to
        // the calling thread's looper.
        new Handler().postDelayed(() -> progress.cancel(), BLUETOOTH_CONNECTION_PERIOD);
    }

    private void updateViewForRadarStatusActive() {
        tvRadarTittle.setText(getString(R.string.radar));
        tvRadarStatus.setText(R.string.activate_radar);
        tvRadarStatus.setTextColor(getResources().getColor(R.color.colorAccent));
        tvRadarDescription.setVisibility(View.GONE);
        // The active state hides the chart entry, so scanning is offered only in the stopped
        // state.
        rlChart.setVisibility(View.GONE);
    }

    private void updateViewForRadarStatusStop() {
        tvRadarTittle.setText(getString(R.string.radar));
        tvRadarStatus.setText(R.string.radar_status_stop);
        tvRadarStatus.setTextColor(getResources().getColor((R.color.bloodyRed)));
        tvRadarDescription.setVisibility(View.GONE);
    }

    private void updateViewForRadarStatusActivation() {
        tvRadarTittle.setText("");
        tvRadarTittle.setText(R.string.radar_status_waiting_activation);
        // The description is set as a hint, so it is visible only while the text view has no text
        // of its own.
        tvRadarDescription.setHint(R.string.radar_activated_hint);
        tvRadarDescription.setVisibility(View.VISIBLE);
        tvRadarStatus.setText(R.string.radar_status_stop_activation);
        tvRadarStatus.setTextColor(getResources().getColor((R.color.bloodyRed)));

    }

    private void updateViewForRadarStatusDeactivation() {
        tvRadarTittle.setText("");
        tvRadarTittle.setText(R.string.radar_status_waiting_deactivation);
        tvRadarDescription.setHint(R.string.radar_deactivated_hint);
        tvRadarDescription.setVisibility(View.VISIBLE);
        tvRadarStatus.setText(R.string.stop_deactivation);
        tvRadarStatus.setTextColor(getResources().getColor((R.color.bloodyRed)));
        // Like the failure case, this hides the chart entry and stops a running scan.
        rlChart.setVisibility(View.GONE);
        if (presenter.bleService != null){
            presenter.stopScan();
            isScanning = false;
        }
    }


    private void setUpClickListeners() {
        ivCloseMapMenu.setOnClickListener(view -> dismiss());

        // The map type choice is only forwarded; the label colours here are set once from the
        // arguments and are not changed on click.
        llMapDefault.setOnClickListener(view -> presenter.onMapTypeClick(false));

        llMapTraffic.setOnClickListener(view -> presenter.onMapTypeClick(true));

        tvCreateGeoFence.setOnClickListener(view -> presenter.onCreateGeoFenceClick());

        ivViewGeoFence.setOnClickListener(view -> presenter.onViewGeoFenceClick());

        ivDeleteGeoFence.setOnClickListener(view -> presenter.onDeleteGeoFenceClick());

        tvRadarStatus.setOnClickListener(view -> {
            // Asks the presenter for the status of the same device ID and redraws through the
            // common handler; errors are only logged.
            presenter.getCompositeDisposable().add(presenter.radarStatus(device.getID())
                    .subscribe(this::checkForRadarStatusAndChangeView, Timber::e));
        });

        tvCreateRoute.setOnClickListener(view -> {
            Intent placesIntent = new Intent(getAppContext(), PlacesAutoCompleteActivity.class);
            // The chosen route comes back in onActivityResult under
            // START_PLACES_AUTOCOMPLETE_ACTIVITY.
            startActivityForResult(placesIntent, START_PLACES_AUTOCOMPLETE_ACTIVITY);
        });
    }

    @Override
    public void setFragmentResult(String requestKey, Bundle result) {
        // Delivers the result to listeners on the parent fragment manager under requestKey, then
        // closes the sheet.
        getParentFragmentManager().setFragmentResult(requestKey, result);
        dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Location permission request for the radar chart
        if (requestCode == 945) {
            // An empty grantResults array, which Android returns when the request is interrupted,
            // is treated like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goToChart();
            } else {
                showMessage(R.string.unfortunatelly_we_cant_determine_your_location);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (requestCode == START_PLACES_AUTOCOMPLETE_ACTIVITY && resultCode == Activity.RESULT_OK){
            Bundle bundle = new Bundle();
            // Forwards the serializable "routePoints" extra unchanged under MAP_BUILD_ROAD_VALUE.
            bundle.putSerializable(MAP_BUILD_ROAD_VALUE,data.getSerializableExtra("routePoints"));
            setFragmentResult(MAP_BUILD_ROAD_EVENT,bundle);
            dismiss();
        }
    }
}
