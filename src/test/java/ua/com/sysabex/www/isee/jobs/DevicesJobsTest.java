/*
 * Drives the device screens as a user of the demo account would, then checks each change on the
 * test tracking server through the app's own API clients. devices() and details() bring the user
 * to the list or to one device's details, and page() switches the details tabs. onServer() and
 * setting() read back what the server holds, so every job ends by comparing the screen with the
 * server. Server answers come on other threads, so results are polled with await.
 */
package ua.com.sysabex.www.isee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ua.com.sysabex.www.isee.jobs.ObjectsJobsTest.PASS;
import static ua.com.sysabex.www.isee.jobs.ObjectsJobsTest.PHONE;
import static ua.com.sysabex.www.isee.jobs.ObjectsJobsTest.clickDialogButton;
import static ua.com.sysabex.www.isee.jobs.ObjectsJobsTest.dialogMessage;
import static ua.com.sysabex.www.isee.jobs.ObjectsJobsTest.texts;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import ua.com.sysabex.www.isee.AppTest;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIDevices_20;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIObjectsService;
import ua.com.sysabex.www.isee.mvp.view.activities.DeviceDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.NewBeaconTimersFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SchedulleFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerSettingsFragment;

/** Jobs 27-29: the device list, a device's details (object, service, battery, delete) and its settings. */
public class DevicesJobsTest extends AppTest {
  /**
   * Number of the tracker the demo account holds. At 15 characters it takes the "GPS tracker T2"
   * branch in details().
   */
  static final String TRACKER = "356938035643809";

  /** A returning user of the demo account opens the device list from the side menu. */
  private DevicesActivity devices() {
    // menu() opens the side-menu tab, and its devices row must start DevicesActivity.
    // awaitActivity passes over any system screen started before it.
    menu(startSignedIn()).findViewById(R.id.llDevices).performClick();
    return awaitActivity(DevicesActivity.class);
  }

  private static List<String> shown(DevicesActivity devices) {
    return texts(devices.findViewById(R.id.recyclerView), R.id.tvDeviceName);
  }

  /** The device with this number as the server holds it for the demo account, if it has it. */
  private static Optional<Device> onServer(String number) {
    // Fetches the whole list anew on each call and matches the number as text, so an absent or
    // deleted device gives an empty Optional and not an error.
    return APIDevices_20.instance().DeviceGet_20(PHONE, PASS).blockingFirst().getRes().stream()
        .filter(d -> String.valueOf(d.getDeviceNumber()).equals(number)).findFirst();
  }

  private static Setting setting(String number, int id) {
    // Both get() calls throw when the device or the setting id is missing. Inside an await
    // condition that ends the test at once instead of waiting.
    return onServer(number).get().getDs().stream().filter(s -> s.getSettingid() == id).findFirst().get();
  }

  /** The demo car gets a beacon (as if added earlier), then the user opens that device's details. */
  private DeviceDetailsActivity details(String number, String beaconNumber) {
    // A beacon number makes the demo car get that device through the API before sign-in, so the
    // list already holds it when the screen opens.
    if (beaconNumber != null) {
      server.seedDemo();
      // The account's first object is the car, and its ID binds the new device to it.
      long car = APIObjectsService.instance().ObjectGet_20(PHONE, PASS).blockingFirst().getIseeObjects().get(0).getID();
      assertEquals(200, APIDevices_20.instance().DeviceAdd_20(PHONE, PASS, beaconNumber, car).blockingFirst().getRequestStatus());
    }
    DevicesActivity devices = devices();
    // The label the list should show, chosen by the number's length. TRACKER (15 digits) is 12 or
    // more, so "GPS tracker T2". "204051" has 6, under 7, so "Beacon v1". "20240501" has 8, so
    // "Beacon v2".
    String model = number.length() >= 12 ? "GPS tracker T2" : number.length() < 7 ? "Beacon v1" : "Beacon v2";
    await("the device in the list", () -> shown(devices).contains(model));
    RecyclerView rv = devices.findViewById(R.id.recyclerView);
    // Only the row whose one device name is the model gets the click. follow() then requires that
    // this click started DeviceDetailsActivity before any other screen.
    for (int i = 0; i < rv.getChildCount(); i++)
      if (texts(rv.getChildAt(i), R.id.tvDeviceName).equals(List.of(model))) rv.getChildAt(i).findViewById(R.id.clRoot).performClick();
    return follow(DeviceDetailsActivity.class);
  }

  /** The view of the page showing this fragment, after its tab is selected. */
  private static View page(DeviceDetailsActivity details, int tab, Class<? extends Fragment> type) {
    ((TabLayout) details.findViewById(R.id.tabLayout)).getTabAt(tab).select();
    idle();
    // The fragment is found by class among all the activity's fragments once the looper has run.
    // requireView() throws if its view is not made yet.
    return details.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
  }

  // ---- job 27: the device list and adding a device ----

  @Test
  public void job27_deviceListAndAddingADevice() {
    DevicesActivity devices = devices();
    // Before the add, the demo account must show exactly its tracker.
    await("the tracker", () -> shown(devices).equals(List.of("GPS tracker T2")));
    devices.findViewById(R.id.fabAdd).performClick();
    idle();
    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tietDevNumber)).setText("20240501");
    clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    await("the new beacon", () -> shown(devices).equals(List.of("GPS tracker T2", "Beacon v2")));
    // The tracker is bound to the car and the new beacon to nothing, in row order.
    assertEquals(List.of(devices.getString(R.string.connected_to, "My car"), devices.getString(R.string.not_connected)),
        texts(devices.findViewById(R.id.recyclerView), R.id.tvObject));
    // -1 is the object ID the server reports for a device bound to no object.
    assertEquals(-1, onServer("20240501").get().getObjectID());
  }

  @Test
  public void job27_emptyNumberKeepsTheDialogOpen() {
    DevicesActivity devices = devices();
    devices.findViewById(R.id.fabAdd).performClick();
    idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    assertTrue(dialog.isShowing());
    assertEquals(devices.getString(R.string.please_type_dev_number),
        String.valueOf(((TextInputLayout) dialog.findViewById(R.id.tilDevNumber)).getError()));
    // The server still holds only the tracker, so the empty number sent no add request.
    assertEquals(1, APIDevices_20.instance().DeviceGet_20(PHONE, PASS).blockingFirst().getRes().size());
  }

  // ---- job 28: device details ----

  @Test
  public void job28_trackerUnboundBoundAndItsService() {
    DeviceDetailsActivity details = details(TRACKER, null);
    View page = page(details, 0, TrackerDescriptionFragment.class);
    TextView object = page.findViewById(R.id.tvObject);
    assertEquals(details.getString(R.string.connected_to, "My car"), object.getText().toString());
    RecyclerView picker = page.findViewById(R.id.rlObjectActions);

    View row = page.findViewById(R.id.rlObject);
    row.performClick();
    idle();
    // Tapping the object row opens a picker with the car first and a disconnect entry second, so
    // its children are picked by position.
    assertEquals(List.of("My car", details.getString(R.string.disconnect)), texts(picker, R.id.tvItem));
    picker.getChildAt(1).performClick();
    await("the tracker unbound", () -> object.getText().toString().equals(details.getString(R.string.not_connected)));
    assertEquals(-1, onServer(TRACKER).get().getObjectID());

    // the list stays open: the user picks the car again
    picker.getChildAt(0).performClick();
    await("the tracker bound", () -> object.getText().toString().equals(details.getString(R.string.connected_to, "My car")));
    assertTrue(onServer(TRACKER).get().getObjectID() > 0);

    page.findViewById(R.id.tvPay).performClick();
    FinancesActivity services = awaitActivity(FinancesActivity.class);
    // The pay link passes the tracker's service contract as the "service" extra. Its contract ID
    // must match the one the server holds for the tracker.
    assertEquals((long) onServer(TRACKER).get().getContractID(), ((ServiceContract) services.getIntent().getParcelableExtra("service")).getContractID());
  }

  @Test
  public void job28_beaconBatteryReplacedThenBeaconDeleted() {
    DeviceDetailsActivity details = details("204051", "204051");
    View page = page(details, 0, BeaconDescriptionFragment.class);
    page.findViewById(R.id.tvBatteryLevel).performClick();
    idle();
    assertEquals(View.VISIBLE, page.findViewById(R.id.tvChangeBattery).getVisibility());
    page.findViewById(R.id.tvChangeBattery).performClick();
    idle();
    clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    // The success message is read from the latest dialog. Only after it does the server's battery
    // read 100.
    await("the recharge taken", () -> details.getString(R.string.operation_successfull).equals(dialogMessage()));
    assertEquals(100, (int) onServer("204051").get().getBatteryPower());

    shadowOf(details).clickMenuItem(R.id.action_delete);
    idle();
    clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    // Deleting from the toolbar menu and confirming must finish the screen, and then the device is
    // gone on the server.
    await("the screen to close", details::isFinishing);
    assertTrue(onServer("204051").isEmpty());
  }

  // ---- job 29: tracker parameters, schedule, beacon settings and timers ----

  @Test
  public void job29_trackerParametersAndSchedule() {
    DeviceDetailsActivity details = details(TRACKER, null);
    View params = page(details, 1, TrackerSettingsFragment.class);
    params.findViewById(R.id.sAutogard).performClick();
    params.findViewById(R.id.bSave).performClick();
    // Setting 10 turns to status 1 with value 300. Settings 9 and 24 were not touched on screen,
    // so saving one switch must leave their values as they were.
    await("auto guard on", () -> setting(TRACKER, 10).getStatus() == 1);
    assertEquals("300", setting(TRACKER, 10).getValue());
    // the parameters the user left alone keep their values
    assertEquals("60", setting(TRACKER, 9).getValue());
    assertEquals("50", setting(TRACKER, 24).getValue());

    // Tab 2 is the schedule, with its own Save button. The first guard-on timer shows as status 1
    // of setting 22.
    View schedule = page(details, 2, SchedulleFragment.class);
    schedule.findViewById(R.id.sTimerOn1).performClick();
    schedule.findViewById(R.id.bSave).performClick();
    await("the guard-on timer on", () -> setting(TRACKER, 22).getStatus() == 1);
  }

  @Test
  public void job29_beaconSettingsAndTimers() {
    DeviceDetailsActivity details = details("20240501", "20240501");
    View settings = page(details, 1, BeaconSettingsFragment.class);
    settings.findViewById(R.id.sGps).performClick();
    settings.findViewById(R.id.bSave).performClick();
    // The GPS switch, saved off, reads as value "0" of setting 100.
    await("GPS off", () -> "0".equals(setting("20240501", 100).getValue()));

    View timers = page(details, 2, NewBeaconTimersFragment.class);
    RecyclerView rv = timers.findViewById(R.id.rvTimers);
    // The beacon's two timers load after the page opens, so the rows are awaited before any is
    // touched.
    await("the timers", () -> texts(rv, R.id.tvTime).size() == 2);
    // No Save click here: flipping a timer's switch alone must reach the server as status 0 of
    // setting 101.
    rv.getChildAt(0).findViewById(R.id.sEnabled).performClick();
    await("the first timer off", () -> setting("20240501", 101).getStatus() == 0);
  }
}
