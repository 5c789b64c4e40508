package ua.com.sysabex.www.isee.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.jjoe64.graphview.GraphView;
import directions.DirectionsServer;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import ua.com.sysabex.www.isee.AppTest;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.BleService;
import ua.com.sysabex.www.isee.mvp.model.entity.DateRangeFilter;
import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFence;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.Position;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIDeviceService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIDevices_20;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIGeoFenceService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APILocationService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIObjectStatusService;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PlacesAutoCompleteActivity;
import ua.com.sysabex.www.isee.mvp.view.adapters.EventsAdapter;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapBottomSheet;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapBottomSheetChart;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.utils.timestamp.DateUtils;

/** Jobs 14-19: the map, its track, events, routes, geofences and the beacon radar. */
public class MapJobsTest extends AppTest {
  static {
    System.setProperty("isee.directions.base", DirectionsServer.get().baseUrl());
  }

  private static final String PHONE = "+380501234567", PASSWORD = "demo1234";
  private final Context app = RuntimeEnvironment.getApplication();

  // ---- job 14: my cars and my location ----

  @Test
  public void mapShowsMyCarWithItsStatusAndMyLocation() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    MainActivity main = startSignedIn();
    MapFragment mapFragment = openMap(main);
    GoogleMap map = map(mapFragment);
    await("the car's marker", () -> marker(map, "My car") != null);
    Position car = APIObjectStatusService.instance().ObjectStatusGet_20(PHONE, PASSWORD)
        .blockingFirst().getObjectStatuses().get(0).getDevicesStatuses().get(0).getPosition().get(0);
    assertEquals(new LatLng(car.getLat(), car.getLon()), marker(map, "My car").getPosition());
    View window = map.getInfoWindowView();
    assertEquals("My car", text(window, R.id.tvTitle));
    assertEquals("Parked, battery 12.6 V.", text(window, R.id.tvDescription));

    fix(50.4501, 30.5234);
    main.findViewById(R.id.fabMyLocation).performClick();
    await("my location's marker", () -> marker(map, app.getString(R.string.my_location)) != null);
    assertEquals(new LatLng(50.4501, 30.5234), marker(map, app.getString(R.string.my_location)).getPosition());
  }

  @Test
  public void myLocationDeniedDisablesItsButton() {
    MainActivity main = startSignedIn();
    GoogleMap map = map(openMap(main));
    main.findViewById(R.id.fabMyLocation).performClick();
    ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
    assertEquals(945, asked.requestCode);
    assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
    main.onRequestPermissionsResult(945, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    await("the refusal", () -> app.getString(R.string.unfortunatelly_we_cant_determine_your_location).equals(dialogMessage()));
    assertFalse(main.findViewById(R.id.fabMyLocation).isEnabled());
    assertNull(marker(map, app.getString(R.string.my_location)));
  }

  // ---- job 15: the daily track ----

  @Test
  public void dailyTrackIsDrawnThroughTheServersPositions() {
    MainActivity main = startSignedIn();
    GoogleMap map = map(openMap(main));
    DateTime day = new DateTime().minusMinutes(30); // the demo car drove during the last hour
    pickDay(main, day);
    await("the track", () -> !map.getPolylines().isEmpty());
    List<LatLng> track = map.getPolylines().get(0).getPoints();
    long objectId = APIObjectStatusService.instance().ObjectStatusGet_20(PHONE, PASSWORD).blockingFirst().getObjectStatuses().get(0).getID();
    List<LatLng> fixes = new ArrayList<>();
    for (ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack.Position p : APILocationService.instance().getTrackPositions(
        PHONE, PASSWORD, objectId, new DateRangeFilter(DateUtils.buildDailyFetchInterval(day))).blockingFirst().getPositions().get(0).getPositions())
      fixes.add(new LatLng(p.getLat(), p.getLon()));
    assertTrue(track.size() >= 2);
    // the car goes on reporting (parked) after the app fetched its track
    assertEquals(fixes.subList(0, track.size()), track);
  }

  @Test
  public void dayWithoutATrackSaysSoAndDrawsNothing() {
    MainActivity main = startSignedIn();
    GoogleMap map = map(openMap(main));
    pickDay(main, new DateTime().minusDays(3));
    await("the message", () -> app.getString(R.string.not_enough_points_for_track).equals(dialogMessage()));
    assertTrue(map.getPolylines().isEmpty());
  }

  // ---- job 16: an event on the map ----

  @Test
  public void eventTappedInTheListIsShownOnTheMap() {
    MainActivity main = startSignedIn();
    DateTime guardOn = new DateTime().minusMinutes(40); // the demo car was put under guard 40 minutes ago
    ((AHBottomNavigation) main.findViewById(R.id.navigation)).getViewAtPosition(1).performClick();
    await("the events page", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EventsFragment && f.isResumed()));
    if (!guardOn.toLocalDate().equals(LocalDate.now())) pickDay(main, guardOn);
    RecyclerView list = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EventsFragment)
        .findFirst().get().requireView().findViewById(R.id.recyclerView);
    await("the guard-on event listed", () -> row(list, 3) >= 0);
    int row = row(list, 3);
    Event event = ((EventsAdapter) list.getAdapter()).getEvent(row);
    list.getLayoutManager().findViewByPosition(row).performClick();

    assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    GoogleMap map = map(mapFragment(main));
    Marker marker = marker(map, app.getString(R.string.event_guard_on));
    assertEquals(new LatLng(event.getLat(), event.getLon()), marker.getPosition());
    assertTrue(marker.isInfoWindowShown());
    assertEquals(app.getString(R.string.event_guard_on), text(map.getInfoWindowView(), R.id.tvTitle));
    assertTrue(map.getCircles().stream().anyMatch(c -> c.getCenter().equals(marker.getPosition()) && c.getRadius() == event.getRad()));
  }

  // ---- job 17: a route ----

  @Test
  public void routeFromMyCarToAPlaceIsDrawnAndOpensNavigation() {
    MainActivity main = startSignedIn();
    GoogleMap map = map(openMap(main));
    await("the car's marker", () -> marker(map, "My car") != null);
    LatLng car = marker(map, "My car").getPosition();
    openSheet(main).requireDialog().findViewById(R.id.tvCreateRoute).performClick();
    ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
    PlacesAutoCompleteActivity places = follow(PlacesAutoCompleteActivity.class);
    EditText start = places.findViewById(R.id.etStartPointAddress), finish = places.findViewById(R.id.etFinishPointAddress);
    RecyclerView list = places.findViewById(R.id.rvItems);

    start.requestFocus();
    await("my cars listed", () -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tvCarName).equals("My car"));
    list.getChildAt(0).performClick();
    assertEquals(app.getString(R.string.unnamed_road), start.getText().toString());
    finish.requestFocus();
    finish.setText("khresh");
    await("the places found", () -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tvPlaceAddress).equals("Khreshchatyk Street"));
    list.getChildAt(0).performClick();
    await("the place chosen", () -> finish.getText().toString().equals("Khreshchatyk Street"));
    // the user fine-tunes the finish on the map
    places.findViewById(R.id.rlPickPlaceOnMap).performClick();
    PlacePickOnMapFragment picker = (PlacePickOnMapFragment) places.getSupportFragmentManager().findFragmentById(R.id.fragment);
    await("the map to pick on", () -> picker.isVisible());
    LatLng maidan = new LatLng(50.4501, 30.5234);
    map(picker).performCameraMove(maidan);
    await("the picked place", () -> finish.getText().toString().equals(app.getString(R.string.unnamed_road)));
    picker.requireView().findViewById(R.id.ivCloseMap).performClick();
    places.findViewById(R.id.tvBuildRoad).performClick();
    shadowOf(main).receiveResult(request.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());

    await("the route", () -> marker(map, "Finish point") != null);
    Polyline route = map.getPolylines().get(0);
    assertNear(car, route.getPoints().get(0));
    assertNear(maidan, route.getPoints().get(route.getPoints().size() - 1));
    assertEquals(maidan, marker(map, "Finish point").getPosition());
    assertEquals(car, marker(map, "Start point").getPosition());
    // the stand-in's leg: great-circle distance, driven at 50 km/h
    float[] metres = new float[1];
    Location.distanceBetween(car.latitude, car.longitude, maidan.latitude, maidan.longitude, metres);
    View window = map.getInfoWindowView();
    assertEquals(metres[0] / 1000, Double.parseDouble(text(window, R.id.tvTravelDistance).replace(" km", "")), 0.1);
    assertEquals(metres[0] / 1000 / 50 * 60, Double.parseDouble(text(window, R.id.tvTravelDuration).replace(" min", "")), 1);

    ComponentName navigator = new ComponentName("com.example.navigator", "com.example.navigator.Route");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(navigator);
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("http");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(navigator, filter);
    map.performInfoWindowClick(marker(map, "Finish point"));
    Intent navigation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, navigation.getAction());
    assertEquals(String.format("http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s&dirflg=d",
        car.latitude, car.longitude, maidan.latitude, maidan.longitude), navigation.getDataString());

    main.findViewById(R.id.fabClear).performClick();
    assertTrue(map.getPolylines().isEmpty());
    assertNull(marker(map, "Finish point"));
    assertNotNull(marker(map, "My car"));
  }

  // ---- job 18: geofences ----

  @Test
  public void geofenceDrawnOnTheMapIsSavedFollowedAndDeleted() {
    MainActivity main = startSignedIn();
    GoogleMap map = map(openMap(main));
    MapBottomSheet sheet = openSheet(main);
    await("no geofence offered for creation", () -> sheet.requireDialog().findViewById(R.id.tvCreateGeoFence).isShown());
    sheet.requireDialog().findViewById(R.id.tvCreateGeoFence).performClick();
    await("the map waiting for a tap", () -> main.findViewById(R.id.tv_select_point_on_map).isShown());
    LatLng centre = new LatLng(50.4501, 30.5234);
    map.performMapClick(centre);
    Circle drawn = circle(map, centre);
    assertEquals(100, drawn.getRadius(), 0);
    EditText radius = main.findViewById(R.id.et_circle_radius);
    assertEquals("100", radius.getText().toString());
    radius.setText(""); // no number: the circle keeps its radius
    assertEquals(100, drawn.getRadius(), 0);
    radius.setText("250");
    assertEquals(250, drawn.getRadius(), 0);
    main.findViewById(R.id.iv_create_geo_fence).performClick();

    await("the geofence on the server", () -> fences().size() == 1);
    GeoFence saved = fences().get(0);
    assertEquals(objectId(), saved.getObjectID());
    assertEquals(250, saved.getRadius());
    assertEquals(centre, new LatLng(saved.getLat(), saved.getLon()));
    await("the saved geofence drawn", () -> circle(map, centre) != null && circle(map, centre) != drawn);
    assertEquals(250, circle(map, centre).getRadius(), 0);

    MapBottomSheet again = openSheet(main);
    await("the geofence in the options", () -> again.requireDialog().findViewById(R.id.rlGeoFence).isShown());
    assertEquals(app.getString(R.string.geo_fence_radius, "250"), text(again.requireDialog().getWindow().getDecorView(), R.id.tvRadius));
    again.requireDialog().findViewById(R.id.ivDeleteGeoFence).performClick();
    await("the geofence deleted", () -> fences().isEmpty() && circle(map, centre) == null);
  }

  // ---- job 19: beacon radar and Bluetooth search ----

  @Test
  public void beaconRadarSearchChartsTheBeaconAndRadarSwitchesOn() throws Exception {
    server.seedDemo();
    APIDevices_20.instance().DeviceAdd_20(PHONE, PASSWORD, "20240017", objectId()).blockingFirst();
    // the user lets the app find nearby devices (Android 12+) and use the location
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
    shadowOf(bluetooth).setEnabled(true);
    MainActivity main = startSignedIn();
    openMap(main);
    MapBottomSheet sheet = openSheet(main);
    View view = sheet.requireDialog().getWindow().getDecorView();
    await("the radar's status", () -> text(view, R.id.tv_radarStatus).equals(app.getString(R.string.radar_status_stop)));
    assertTrue(view.findViewById(R.id.rl_chart).isShown());

    // the beacon advertises its complete local name (AD type 0x09)
    byte[] advert = ("\u000c\u0009CICADA-0017").getBytes("US-ASCII");
    shadowOf(bluetooth.getBluetoothLeScanner()).addScanResult(new ScanResult(bluetooth.getRemoteDevice("C2:00:00:00:00:76"),
        ScanRecord.parseFromBytes(advert), -75, System.nanoTime()));
    view.findViewById(R.id.tv_chart).performClick();
    await("the chart", () -> sheet.getChildFragmentManager().findFragmentByTag("chartDialog") != null);
    MapBottomSheetChart chart = (MapBottomSheetChart) sheet.getChildFragmentManager().findFragmentByTag("chartDialog");
    GraphView graph = chart.requireDialog().findViewById(R.id.gv_radarChart);
    await("the beacon's signal charted", () -> graph.getSeries().get(0).getHighestValueY() == 4);

    assertEquals(View.GONE, chart.requireDialog().findViewById(R.id.pb_chart).getVisibility());
    chart.requireDialog().findViewById(R.id.iv_close_map_menu).performClick();

    view.findViewById(R.id.tv_radarStatus).performClick();
    await("the radar switching on", () -> text(view, R.id.tv_radarStatus).equals(app.getString(R.string.radar_status_stop_activation)));
    assertEquals(app.getString(R.string.radar_status_waiting_activation), text(view, R.id.tv_radarTittle));
    long beacon = APIDevices_20.instance().DeviceGet_20(PHONE, PASSWORD).blockingFirst().getRes().stream()
        .filter(d -> d.getDeviceNumber() == 20240017L).findFirst().get().getID();
    // the beacon takes the command on its next report: then the radar is on
    assertEquals(1, APIDeviceService.instance().getRadarStatus(PHONE, PASSWORD, beacon).blockingFirst().getResponseStatus());
  }

  @Test
  public void beaconSearchAsksForBluetoothAndIsNotOfferedWithoutIt() {
    server.seedDemo();
    APIDevices_20.instance().DeviceAdd_20(PHONE, PASSWORD, "20240017", objectId()).blockingFirst();
    BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
    shadowOf(bluetooth).setEnabled(false);
    MainActivity main = startSignedIn();
    openMap(main);
    MapBottomSheet sheet = openSheet(main);
    View view = sheet.requireDialog().getWindow().getDecorView();
    await("the radar's status", () -> text(view, R.id.tv_radarStatus).equals(app.getString(R.string.radar_status_stop)));
    view.findViewById(R.id.tv_chart).performClick();
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(app.getString(R.string.bluetooth_enabling_question), shadowOf(ask).getMessage().toString());
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await("Bluetooth switched on", bluetooth::isEnabled);
    assertEquals(app.getString(R.string.connecting), shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
    assertNull(sheet.getChildFragmentManager().findFragmentByTag("chartDialog"));
    view.findViewById(R.id.iv_close_map_menu).performClick();

    ShadowBluetoothAdapter.setIsBluetoothSupported(false);
    MapBottomSheet again = openSheet(main);
    View view2 = again.requireDialog().getWindow().getDecorView();
    await("no Bluetooth", () -> text(view2, R.id.tv_radarTittle).equals(app.getString(R.string.device_has_not_bluetooth)));
    assertFalse(view2.findViewById(R.id.rl_chart).isShown());
  }

  // ---- helpers ----

  static MapFragment openMap(MainActivity main) {
    ((AHBottomNavigation) main.findViewById(R.id.navigation)).getViewAtPosition(2).performClick();
    await("the map page", () -> mapFragment(main) != null && mapFragment(main).isResumed() && map(mapFragment(main)) != null);
    return mapFragment(main);
  }

  /** The row of the first listed event of this code, or -1. */
  static int row(RecyclerView list, int code) {
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      Event e = ((EventsAdapter) list.getAdapter()).getEvent(i);
      if (e != null && e.getEvent() == code && list.getLayoutManager().findViewByPosition(i) != null) return i;
    }
    return -1;
  }

  /** The date menu of the page shown, then that day in its date picker. */
  static void pickDay(MainActivity main, DateTime day) {
    shadowOf(main).clickMenuItem(R.id.date);
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  /** The message of the dialog shown last, or null. */
  static String dialogMessage() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
    return message == null ? null : message.getText().toString();
  }

  static Circle circle(GoogleMap map, LatLng centre) {
    return map.getCircles().stream().filter(c -> c.getCenter().equals(centre)).findFirst().orElse(null);
  }

  static List<GeoFence> fences() {
    return APIGeoFenceService.instance().getInsurances(PHONE, PASSWORD).blockingFirst().getRes();
  }

  static long objectId() {
    return APIObjectStatusService.instance().ObjectStatusGet_20(PHONE, PASSWORD).blockingFirst().getObjectStatuses().get(0).getID();
  }

  static MapFragment mapFragment(MainActivity main) {
    return (MapFragment) main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof MapFragment).findFirst().orElse(null);
  }

  /** The map options: the sheet binds BleService, which Android starts for it (under Robolectric, the test hands over its binder). */
  static MapBottomSheet openSheet(MainActivity main) {
    Context app = RuntimeEnvironment.getApplication();
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
        Robolectric.setupService(BleService.class).onBind(new Intent(app, BleService.class)));
    main.findViewById(R.id.fabLayers).performClick();
    await("the map options", () -> mapFragment(main).getChildFragmentManager().findFragmentByTag("dialog") != null);
    return (MapBottomSheet) mapFragment(main).getChildFragmentManager().findFragmentByTag("dialog");
  }

  static GoogleMap map(Fragment f) {
    return ((SupportMapFragment) f.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
  }

  static Marker marker(GoogleMap map, String title) {
    return map.getMarkers().stream().filter(m -> title.equals(m.getTitle())).findFirst().orElse(null);
  }

  /** Points equal to the 1e-5 degrees of an encoded polyline. */
  static void assertNear(LatLng expected, LatLng actual) {
    assertEquals(expected.latitude, actual.latitude, 1e-5);
    assertEquals(expected.longitude, actual.longitude, 1e-5);
  }

  static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /** The phone's GPS reports this position. */
  void fix(double lat, double lon) {
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(lat);
    here.setLongitude(lon);
    here.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
  }
}
