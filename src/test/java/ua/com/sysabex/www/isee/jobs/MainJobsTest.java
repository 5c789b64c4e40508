/*
 * Drives the main screen and its popups for the demo account, with a second car added where a job
 * needs two. Each step is checked against the screen, the sounds played and the server's own
 * state. Static helpers set the server up through the app's API clients (cars, guard, partners)
 * before sign-in. hostSync() runs the status sync service that MainActivity binds, and stopSync()
 * tears it down after each test. Sounds are collected as media players are created, so a job can
 * check their order.
 */
package ua.com.sysabex.www.isee.jobs;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_CONTACTS;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import ua.com.sysabex.www.isee.AppTest;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetGuard.GuardStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIDevices_20;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIGuardService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIMessages;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIObjectsService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIPartners;
import ua.com.sysabex.www.isee.mvp.model.syncService.CarsSynchronizationService;
import ua.com.sysabex.www.isee.mvp.view.activities.DashboardActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FullscreenPhotoActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment;
import ua.com.sysabex.www.isee.utils.view.DensityHelper;

/**
 * Jobs 10-13, 20 and 40: the main screen (car, events and menu tabs), statistics and the status
 * sync behind them, for the demo account (+380501234567 / demo1234, "My car").
 */
public class MainJobsTest extends AppTest {
  static final String PHONE = "+380501234567", PASS = "demo1234";

  /**
   * Filled by the media player create listener. It is a synchronized list because the app may
   * create players while sounds() copies it.
   */
  private final List<ShadowMediaPlayer> players = Collections.synchronizedList(new ArrayList<>());
  private ServiceController<CarsSynchronizationService> sync;

  @Before
  public void recordSounds() {
    // Each MediaPlayer the app creates adds its shadow, so list order is the order the sounds were
    // created in.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
  }

  @After
  public void stopSync() {
    // Unbinding and destroying ends the service's rounds so they cannot reach the next test.
    // Clearing the field stops a test that already stopped it from being stopped twice.
    if (sync != null) sync.unbind().destroy();
    sync = null;
  }

  /** The raw sounds the app played so far, in order. */
  List<Integer> sounds() {
    List<Integer> ids = new ArrayList<>();
    // The copy goes through the synchronized list's own toArray, so a player added meanwhile
    // cannot break the loop. Each entry gives the raw resource the player was made from.
    for (ShadowMediaPlayer p : new ArrayList<>(players)) ids.add(p.getSourceResId());
    return ids;
  }

  /** Android runs the service MainActivity binds (every 2 s); Robolectric only records the binding. */
  void hostSync() {
    // MainActivity must already have bound the service, so the service hosted here is one the app
    // asked for.
    assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    // The DELAY extra of 2000 ms gives the round interval the jobs below allow for.
    sync = Robolectric.buildService(CarsSynchronizationService.class, new Intent().putExtra("DELAY", 2000L)).create().bind();
  }

  static List<IseeObject> cars() {
    return APIObjectsService.instance().ObjectGet_20(PHONE, PASS).blockingFirst().getIseeObjects();
  }

  static IseeObject car(String name) {
    // The first car with exactly that name wins. If there is none, the test fails rather than
    // getting null.
    for (IseeObject o : cars()) if (o.getName().equals(name)) return o;
    throw new AssertionError("no car " + name);
  }

  /** A second car with its own tracker, as the add-car and add-device screens make it. */
  static int addCar(String name, String imei) {
    // Only the type and name are filled in; the other object fields go as empty strings.
    assertEquals(200, APIObjectsService.instance().ObjectCreate_20(PHONE, PASS, "car", name, "", "", "", "", "", "", "")
        .blockingFirst().getRequestStatus());
    // Only the status of the create answer is read, so the new car's ID is looked up by name.
    int id = car(name).getID();
    assertEquals(200, APIDevices_20.instance().DeviceAdd_20(PHONE, PASS, imei, id).blockingFirst().getRequestStatus());
    return id;
  }

  /** Puts a car under guard as the car page does: guard for its tracker, current state 0. */
  static void arm(String name) {
    // Guard goes to the car's first device. The test expects status 18 for it.
    assertEquals(18, APIGuardService.instance().setGuard(PHONE, PASS, car(name).getDevices().get(0).getID(), 0)
        .blockingFirst().getRequestStatus());
  }

  /** Guard and alarm of the car's tracker as the server holds them. */
  static GuardStatus serverGuard(int carId) {
    return APIGuardService.instance().getGuard(PHONE, PASS, carId).blockingFirst().getRes().get(0);
  }

  /** The user's subscription and chosen car-page button of a partner (the partner screens). */
  static void subscribe(String partner, String button) throws Exception {
    assertEquals(1, APIPartners.instance().partnerSubscribe(PHONE, PASS, partner).blockingFirst().getRequestStatus());
    // This one is a Retrofit Call run synchronously with execute(), unlike the Rx calls above, and
    // the test expects 11.
    assertEquals(11, APIPartners.instance().partnerButtonSet(PHONE, PASS, partner, button).execute().body().getRequestStatus());
  }

  /** The next activity the app started, passing over system screens (the permission request). */
  static Intent nextScreen() {
    Intent intent;
    // Intents with no component are system screens, such as the permission request, and are
    // dropped. Null means nothing more was started.
    do intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    while (intent != null && intent.getComponent() == null);
    return intent;
  }

  /** A finger slides across the car slider, from its left edge to 90% of the screen width. */
  static void swipe(View surface) {
    long t = SystemClock.uptimeMillis();
    // The end point scales with the screen: if DensityHelper.WIDTH is 720, the finger stops at
    // 648, far from its start at x 0.
    float end = DensityHelper.WIDTH * 0.9f;
    // Down, move and up share one down time and come 100 ms apart, so the slider sees one
    // continuous drag.
    surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
    surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, end, 10, 0));
    surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, end, 10, 0));
  }

  static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  static <T extends Dialog> T awaitDialog(String what, Class<T> type) {
    // The type and isShowing are both checked, because the latest dialog may be an older one of
    // another type, or one already closed.
    await(what, () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
    return type.cast(ShadowDialog.getLatestDialog());
  }

  static void pickDay(int daysAgo) {
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DAY_OF_MONTH, -daysAgo);
    // Calendar.MONTH is zero-based, as updateDate's month is, so it passes through unchanged. For
    // example, daysAgo 1 picks yesterday, across a month end too.
    picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs what the date choice posted to the main looper before the caller checks the screen.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void job10_objectPickerSetsTheMainObject() {
    server.seedDemo();
    // The second car makes the objects panel show two rows.
    int van = addCar("Van", "356938035643817");
    MainActivity main = startSignedIn();
    Toolbar toolbar = main.findViewById(R.id.toolbar);
    assertEquals("My car", toolbar.getTitle().toString());

    // The app asks for the contacts to keep its support line in the phone book; the user allows it.
    ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
    assertEquals(List.of(READ_CONTACTS, WRITE_CONTACTS), List.of(asked.requestedPermissions));
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(asked.requestedPermissions);
    // Robolectric does not answer the request, so the result is delivered by hand. The app then
    // writes its support contact through the contacts provider, as the recorded operations show.
    main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
    String contact = shadowOf(app.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY).toString();
    assertTrue("the app's contact", contact.contains("data1=Vehicle Tracker") && contact.contains("data1=0800000000"));

    // The navigation button is the toolbar's ImageButton child, and it opens the objects panel as
    // a dialog.
    for (int i = 0; i < toolbar.getChildCount(); i++)
      if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
    Dialog panel = ShadowDialog.getLatestDialog();
    RecyclerView list = panel.findViewById(R.id.rvObjects);
    await("the objects panel", () -> list.getChildCount() == 2);
    // Row 1 is the added van, as the checks below show.
    list.getChildAt(1).performClick();

    assertFalse(panel.isShowing());
    assertEquals("Van", toolbar.getTitle().toString());
    // The chosen car is kept under KEY_MAIN_CAR_ID in the preferences named after app_name.
    assertEquals(van, app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getLong("KEY_MAIN_CAR_ID", 0));
  }

  @Test
  public void job11_slideArmsThenStopsTheAlarm() {
    MainActivity main = startSignedIn();
    int car = car("My car").getID();
    hostSync();
    View surface = main.findViewById(R.id.vSliderSurface);
    // The slider stays disabled until a sync round shows the car as connected.
    await("the car to show as connected", surface::isEnabled);
    assertEquals("Disarmed", text(main, R.id.tvSliderStatus));

    swipe(surface);
    await("the guard to be confirmed", () -> text(main, R.id.tvSliderStatus).equals("Armed"));
    assertEquals(1, serverGuard(car).getGuard());
    // equals and not contains: the guard-on sound must be the only one so far.
    await("the guard-on sound", () -> sounds().equals(List.of(R.raw.guard_on)));

    // Raises the car's alarm on the server. The next sync round brings it to the screen.
    assertTrue(server.alarm(car));
    await("the alarm", () -> text(main, R.id.tvSliderStatus).equals("ALARM!"));
    // On this car's own page the alarm only sounds: no popup over the slider.
    await("the alarm sound", () -> sounds().equals(List.of(R.raw.guard_on, R.raw.alarm_short)));
    assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the slider acts once a second
    swipe(surface);
    await("the alarm to stop", () -> text(main, R.id.tvSliderStatus).equals("Armed"));
    // The second swipe stops only the alarm; the guard stays on.
    assertEquals(0, serverGuard(car).getAlarm());
    assertEquals(1, serverGuard(car).getGuard());
  }

  @Test
  public void job11_sliderIsDeadWithoutServerAndReportsARefusedGuard() {
    MainActivity main = startSignedIn();
    IseeObject car = car("My car");
    View surface = main.findViewById(R.id.vSliderSurface);
    // No status round has reached the server yet: the slider takes no command.
    swipe(surface);
    shadowOf(Looper.getMainLooper()).idle();
    // No command reached the server, so its guard is still off.
    assertEquals(0, serverGuard(car.getID()).getGuard());

    hostSync();
    await("the car to show as connected", surface::isEnabled);
    // With the sync stopped, no round runs between freeing the tracker and the swipe, so the
    // screen still shows the car as connected.
    stopSync();
    // Meanwhile the tracker is taken off the car from another phone: the server refuses the guard.
    String tracker = String.valueOf(car.getDevices().get(0).getID());
    // The tracker's device ID is sent as text, the form devicefree_20 takes.
    assertEquals(200, APIDevices_20.instance().devicefree_20(PHONE, PASS, tracker).blockingFirst().getRequestStatus());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    swipe(surface);
    // The fail sound marks the refused command. An error dialog shows, and the slider keeps its
    // old status.
    await("the refusal", () -> sounds().contains(R.raw.fail));
    assertEquals("An error occurred", text(ShadowDialog.getLatestDialog(), android.R.id.message));
    assertEquals("Disarmed", text(main, R.id.tvSliderStatus));
  }

  /** The user takes partner 2 with this car-page button, long-presses the car status and presses the one button. */
  private AlertDialog pressTheOnlyPartnerButton(String button) throws Exception {
    server.seedDemo();
    subscribe("2", button);
    // A long press on the car status opens the partner buttons dialog.
    startSignedIn().findViewById(R.id.ivCarStatus).performLongClick();
    AlertDialog buttons = awaitDialog("the partner buttons", AlertDialog.class);
    RecyclerView list = buttons.findViewById(R.id.rvButtons);
    // The subscription set one button, so one row is awaited before its root layout gets the
    // click.
    await("the buttons to lay out", () -> list.getChildCount() == 1);
    list.getChildAt(0).findViewById(R.id.rootLayout).performClick();
    return buttons;
  }

  @Test
  public void job12_quickPartnerButtonSendsTheRequest() throws Exception {
    AlertDialog buttons = pressTheOnlyPartnerButton("2");
    assertFalse(buttons.isShowing());
    // The answer is a new AlertDialog, told apart from the closed buttons dialog by identity.
    await("the partner's answer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != buttons);
    String answer = text(ShadowDialog.getLatestDialog(), android.R.id.message);
    // The message ends with a time, so only its start is compared.
    assertTrue(answer, answer.startsWith("Road Assist 24: request \"Tow truck\" taken for My car at "));
  }

  @Test
  public void job12_operatorButtonDialsInsteadOfTheServer() throws Exception {
    pressTheOnlyPartnerButton("1");

    Intent dial;
    // Started screens are skipped until the dial intent, which the operator button sends in place
    // of a server request.
    do dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    while (!Intent.ACTION_DIAL.equals(dial.getAction()));
    assertEquals("tel:0800000000", dial.getDataString());
  }

  DashboardActivity openStatistics() {
    MainActivity main = startSignedIn();
    shadowOf(main).clickMenuItem(R.id.dashboard);
    // The dashboard menu item starts the statistics screen. nextScreen passes over the permission
    // request left queued from sign-in.
    DashboardActivity stats = Robolectric.buildActivity(DashboardActivity.class, nextScreen()).setup().get();
    // The screen loads yesterday's figures by itself; a non-empty mileage means they arrived.
    await("yesterday's figures", () -> !text(stats, R.id.tvMileageValue).isEmpty());
    return stats;
  }

  static int kmh(Activity screen, int id) {
    // For example, "54 km/h" becomes 54. Any other format throws and fails the test.
    return Integer.parseInt(text(screen, id).replace(" km/h", ""));
  }

  @Test
  public void job13_statisticsOfYesterday() {
    DashboardActivity stats = openStatistics();
    // Yesterday the car made the same one-hour drive as today: 30 fixes at 30..79 km/h, no alarm.
    assertEquals(View.GONE, stats.findViewById(R.id.tvNoData).getVisibility());
    // A whole positive number of km with no leading zero. The fuel figure allows a dot or a comma
    // as decimal separator.
    assertTrue(text(stats, R.id.tvMileageValue).matches("[1-9]\\d* km"));
    int average = kmh(stats, R.id.tvAvSpeedValue), top = kmh(stats, R.id.tvTopSpeedValue);
    // With fixes at 30 to 79 km/h, the average cannot fall below 30 and the top cannot reach 80.
    assertTrue(average + " / " + top, 30 <= average && average <= top && top < 80);
    assertTrue(text(stats, R.id.tvFuelValue).matches("\\d+[.,]\\d l"));
    assertEquals("0", text(stats, R.id.tvViolationsValue));
    assertEquals("0", text(stats, R.id.tvSpeedingValue));
  }

  @Test
  public void job13_reversedRangeIsRefusedWithoutARequest() {
    DashboardActivity stats = openStatistics();
    String yesterday = text(stats, R.id.tvMileageValue);
    stats.findViewById(R.id.etDateTo).performClick();
    // Two days ago is before the start date, which is yesterday, so the end date is refused.
    pickDay(2);
    assertEquals("The end date must not be before the start date",
        String.valueOf(((TextInputLayout) stats.findViewById(R.id.dateTo)).getError()));
    // The mileage is unchanged, so no figures were loaded for the refused range.
    assertEquals(yesterday, text(stats, R.id.tvMileageValue));
  }

  /** The events tab, once it lists today's events: a date row and the demo car's last 40 minutes. */
  static RecyclerView openEvents(MainActivity main) {
    ((AHBottomNavigation) main.findViewById(R.id.navigation)).getViewAtPosition(1).performClick();
    RecyclerView list = null;
    for (Fragment page : main.getSupportFragmentManager().getFragments())
      if (page instanceof EventsFragment) list = page.getView().findViewById(R.id.recyclerView);
    // An effectively final copy for the lambda, since list is assigned in the loop.
    RecyclerView events = list;
    // Five rows: the date header and four events.
    await("today's events", () -> events.getChildCount() == 5);
    return events;
  }

  static List<String> rowTexts(RecyclerView list, int id) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView text = list.getChildAt(i).findViewById(id);
      // Rows without that view, such as the date header, are skipped, so there is one entry per
      // event.
      if (text != null) texts.add(text.getText().toString());
    }
    return texts;
  }

  @Test
  public void job20_todaysEventsOpenTheAlarmPhoto() {
    MainActivity main = startSignedIn();
    RecyclerView list = openEvents(main);
    assertEquals(List.of("Guard off", "Alarm stopped", "Alarm", "Guard on"), rowTexts(list, R.id.tvDescription));

    // Child 3, counting the date header, is the "Alarm" event, and its click opens the photo.
    list.getChildAt(3).performClick();
    FullscreenPhotoActivity photo = Robolectric.buildActivity(FullscreenPhotoActivity.class, nextScreen()).setup().get();
    ViewPager pages = photo.findViewById(R.id.viewPager);
    assertEquals(1, pages.getAdapter().getCount());
    // The one page is an ImageView holding the photo's bitmap, 320 pixels wide.
    assertEquals(320, ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap().getWidth());
    assertTrue(new File(photo.getFilesDir(), "photo_115_1.png").exists());
    // Index 2 of the event times is the Alarm row's time, because rowTexts skips the date header.
    assertTrue(text(photo, R.id.tvDate).endsWith(rowTexts(list, R.id.tvTime).get(2)));

    // armed meanwhile on the Car tab: choosing the Events tab again shows the new event
    AHBottomNavigation tabs = main.findViewById(R.id.navigation);
    tabs.getViewAtPosition(0).performClick();
    arm("My car");
    tabs.getViewAtPosition(1).performClick();
    // Choosing the tab again reloads the same list in place, with the newest event first.
    await("the new event", () -> rowTexts(list, R.id.tvDescription).get(0).equals("Guard on"));
  }

  @Test
  public void job20_aDayWithoutEventsShowsNoEvents() {
    MainActivity main = startSignedIn();
    RecyclerView list = openEvents(main);
    shadowOf(main).clickMenuItem(R.id.date);
    pickDay(1);
    // A day with no events shows one row holding the "No events" text.
    await("yesterday's empty list", () -> list.getChildCount() == 1);
    assertEquals("No events", ((TextView) list.getChildAt(0)).getText().toString());
  }

  @Test
  public void job40_syncRaisesNewsAndAlarmPopups() {
    server.seedDemo();
    addCar("Van", "356938035643817");
    // The van was left under guard, and the user wrote to support earlier: the answer is unread.
    arm("Van");
    assertEquals(1, APIMessages.instance().sendMessage(PHONE, PASS, "Where is my car?").blockingFirst().getRequestStatus());
    MainActivity main = startSignedIn();
    hostSync();
    AHBottomNavigation tabs = main.findViewById(R.id.navigation);
    // The badge is the navigation library's notification view on tab 3, the menu.
    TextView badge = tabs.getViewAtPosition(3).findViewById(com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_notification);
    await("the news badge on the menu tab", () -> "!".contentEquals(badge.getText()));
    // The news sound comes first, before any alarm is raised.
    assertEquals(R.raw.message_notification, (int) sounds().get(0));

    assertTrue(server.alarm(car("Van").getID()));
    AlertDialog popup = awaitDialog("the alarm popup", AlertDialog.class);
    assertEquals("Alarm! - Van", text(popup, androidx.appcompat.R.id.alertTitle));
    // The popup names the one car in its title and gives the reason sent with the alarm.
    assertEquals("Reason: accelerometer", text(popup, R.id.tvDescription));
    assertTrue(sounds().contains(R.raw.alarm_short));
    Toolbar toolbar = main.findViewById(R.id.toolbar);
    // The objects picker icon switches to its alarm variant while a car is in alarm.
    assertEquals(R.mipmap.objects_picker_alarm, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());

    popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent open = nextScreen();
    // Confirming the popup asks to open MainActivity again.
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    // MainActivity is singleTop: Android hands the intent to the open screen.
    Instrumentation host = InstrumentationRegistry.getInstrumentation();
    host.callActivityOnPause(main);
    host.callActivityOnNewIntent(main, open);
    host.callActivityOnResume(main);
    assertEquals("Van", toolbar.getTitle().toString());
    // The new intent makes the van the main car and goes back to tab 0, the car page.
    assertEquals(0, tabs.getCurrentItem());
  }

  @Test
  public void job40_carsInAlarmTogetherGetOnePopupOnce() {
    server.seedDemo();
    addCar("Van", "356938035643817");
    arm("My car");
    arm("Van");
    startSignedIn();
    // Both alarms are raised before the sync starts, so its first round finds them together.
    for (IseeObject car : cars()) assertTrue(server.alarm(car.getID()));
    hostSync();
    AlertDialog popup = awaitDialog("the alarm popup", AlertDialog.class);
    assertEquals("Objects in alarm: 2", text(popup, androidx.appcompat.R.id.alertTitle));
    // One popup lists both names, joined by a comma.
    assertEquals("My car, Van", text(popup, android.R.id.message));
    popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    // The alarms go on, but the sync reports each car once until its alarm is stopped.
    long until = System.currentTimeMillis() + 5_000;
    // await runs the main looper every 20 ms, so this waits five seconds of real time while the
    // sync keeps running. That covers two 2-second rounds.
    await("two more status rounds", () -> System.currentTimeMillis() > until);
    // The same popup is still the latest dialog, so no second popup was raised.
    assertEquals(popup, ShadowDialog.getLatestDialog());
    // The alarm sound played once, though both alarms stayed on.
    assertEquals(1, Collections.frequency(sounds(), R.raw.alarm_short));
  }
}
