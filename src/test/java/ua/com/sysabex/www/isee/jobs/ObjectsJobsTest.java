/*
 * Drives the garage screens end to end under Robolectric. Each test signs the demo account in
 * through the inherited AppTest helpers and walks from the side menu to the object list, an
 * object's details, its photo gallery or its sharing screen. It acts on the views, then checks
 * both what the screen shows and what the server holds, by calling the app's API clients directly
 * with the demo credentials. The private helpers build on each other: garage opens the list,
 * details taps its first row, and sharing opens the share screen from those details. Background
 * work is waited for with await and a condition that is polled. Two helpers set private framework
 * fields by reflection, because under Robolectric the swipe spinner's animation never ends and a
 * ViewSwitcher's shown child is not kept in the field its next view is read from.
 */
package ua.com.sysabex.www.isee.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import trackerserver.TrackerServer;
import ua.com.sysabex.www.isee.AppTest;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.db.MyDataBase;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIDevices_20;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIObjectsService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIPhotos;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIRegistrationService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APISharingService;
import ua.com.sysabex.www.isee.mvp.view.activities.FullscreenPhotoActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectPhotoGalleryActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectSharingActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectsActivity;
import ua.com.sysabex.www.isee.mvp.view.fragments.EditObjectDetailsFragment;

/**
 * Jobs 21-26: the garage list, adding an object, its details (edit, delete, stop a share to me,
 * add a device), its notification settings, its photo gallery and sharing it with another account.
 */
public class ObjectsJobsTest extends AppTest {
  /**
   * The API reads below sign in with these values behind the app's back, so they must be the
   * account the app itself signs in with, or every server check would look at another account's
   * data.
   */
  static final String PHONE = "+380501234567", PASS = "demo1234";

  /** A returning user opens the garage from the side menu. */
  private ObjectsActivity garage() {
    // menu returns the side menu of the freshly signed-in main screen; tapping the garage row
    // starts ObjectsActivity, and awaitActivity waits for it.
    menu(startSignedIn()).findViewById(R.id.llGarage).performClick();
    return awaitActivity(ObjectsActivity.class);
  }

  /** The names the garage list shows. */
  private static List<String> names(ObjectsActivity garage) {
    // Only the rows RecyclerView has laid out are its children, so an object scrolled out of view
    // would be missing from the result.
    RecyclerView rv = garage.findViewById(R.id.recyclerView);
    List<String> names = new ArrayList<>();
    // A missing RecyclerView gives an empty list instead of a NullPointerException, so await
    // conditions can keep polling until the list is inflated.
    for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
      TextView tv = rv.getChildAt(i).findViewById(R.id.tvCarName);
      if (tv != null) names.add(tv.getText().toString());
    }
    return names;
  }

  /** The objects the server holds for the demo account, read as another session of it would. */
  private static List<IseeObject> onServer() {
    // Each call makes a new blocking request, so the result is the server's state at that moment
    // and not a cached copy.
    return APIObjectsService.instance().ObjectGet_20(PHONE, PASS).blockingFirst().getIseeObjects();
  }

  /**
   * The user pulls the list down. Under Robolectric no frames are drawn, so the spinner's animation,
   * whose end calls the layout's listener, never ends: the listener is called as that end would.
   */
  static void swipeToRefresh(SwipeRefreshLayout srl) {
    try {
      Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
      f.setAccessible(true);
      // The layout is put into its refreshing state first, as a real pull would do, so job21 can
      // later check that the app turns it off once the reload is done.
      srl.setRefreshing(true);
      ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
    } catch (ReflectiveOperationException e) {
      // A missing field, for example after a library update renames it, fails the test instead of
      // being ignored.
      throw new AssertionError(e);
    }
  }

  private static String text(android.app.Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** The texts of every view with this id under the root, in layout order. */
  static List<String> texts(View root, int id) {
    List<String> list = new ArrayList<>();
    // Depth-first: the root is checked before its children, so a matching TextView followed by a
    // group whose child matches gives their texts in that order.
    if (root.getId() == id && root instanceof TextView) list.add(((TextView) root).getText().toString());
    if (root instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) list.addAll(texts(((ViewGroup) root).getChildAt(i), id));
    return list;
  }

  /** Another person's account, registered with the code the server texts. */
  private void register(String phone, String pass) {
    // Starting the registration makes the server queue a text message with the code, which the
    // next line reads from its outbox.
    APIRegistrationService.instance().Registration_20(phone, "").blockingFirst();
    // The last message is taken, so the code belongs to this registration even if earlier tests or
    // steps sent texts.
    List<TrackerServer.Sms> sms = server.outbox();
    // The code is cut from a fixed position of that message; a message shorter than 21 characters
    // would throw here.
    APIRegistrationService.instance().Activation_20(phone, pass, sms.get(sms.size() - 1).text.substring(13, 21)).blockingFirst();
  }

  /** The garage list, then the details of its first object. */
  private ObjectDetailsActivity details() {
    ObjectsActivity garage = garage();
    // The list loads asynchronously; clicking before a row exists would call performClick on a
    // null child.
    await("the list", () -> names(garage).size() > 0);
    ((RecyclerView) garage.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
    ObjectDetailsActivity details = follow(ObjectDetailsActivity.class);
    // A filled name field is what shows that the object's data has reached the details screen.
    await("the details", () -> text(details, R.id.etName).length() > 0);
    return details;
  }

  static void clickDialogButton(int which) {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    // Runs the work the button click posted before the test goes on.
    idle();
  }

  @Test
  public void job21_garageListOpensDetailsAndRefreshesOnSwipe() {
    ObjectsActivity garage = garage();
    // The list shows the demo account's single object before any refresh.
    await("the cached list", () -> names(garage).equals(List.of("My car")));
    RecyclerView rv = garage.findViewById(R.id.recyclerView);
    rv.getChildAt(0).performClick();
    ObjectDetailsActivity details = follow(ObjectDetailsActivity.class);
    await("the details", () -> text(details, R.id.etName).equals("My car"));
    assertEquals("Octavia", text(details, R.id.etModel));

    IseeObject car = onServer().get(0);
    // The name is changed on the server only, so the list can show it afterwards only if the swipe
    // really fetched the objects again.
    APIObjectsService.instance().ObjectUpdate_20(PHONE, PASS, car.getID(), "Family car", "Skoda", "Octavia", "2019", "grey", "", "AA1234BB", "").blockingFirst();
    SwipeRefreshLayout srl = garage.findViewById(R.id.srl);
    swipeToRefresh(srl);
    await("the refreshed list", () -> names(garage).equals(List.of("Family car")));
    // The spinner must be off once the reload has finished.
    assertFalse(srl.isRefreshing());
  }

  @Test
  public void job22_addObject() {
    ObjectsActivity garage = garage();
    // The floating button opens the add form inside the garage screen itself, which is why the
    // fields are found on garage.
    garage.findViewById(R.id.fab).performClick();
    idle();
    ((TextView) garage.findViewById(R.id.tietName)).setText("Work van");
    ((TextView) garage.findViewById(R.id.tietBrand)).setText("Ford");
    ((TextView) garage.findViewById(R.id.tietYear)).setText("2021");
    garage.findViewById(R.id.bAdd).performClick();
    // The new object is expected after the existing one; the next line likewise reads it at index
    // 1 of the server's list.
    await("the list with the new object", () -> names(garage).equals(List.of("My car", "Work van")));
    IseeObject van = onServer().get(1);
    assertEquals("Work van", van.getName());
    assertEquals("Ford", van.getBrand());
    assertEquals("2021", van.getYear());
  }

  @Test
  public void job22_emptyNameIsNotSent() {
    ObjectsActivity garage = garage();
    garage.findViewById(R.id.fab).performClick();
    idle();
    // No name has been typed, so Add must set the field's error and send nothing.
    garage.findViewById(R.id.bAdd).performClick();
    idle();
    TextInputLayout til = garage.findViewById(R.id.tilName);
    assertEquals(garage.getString(R.string.please_enter_object_name), String.valueOf(til.getError()));
    // Still only the seeded object is on the server.
    assertEquals(1, onServer().size());
  }

  @Test
  public void job23_editObject() {
    ObjectDetailsActivity details = details();
    shadowOf(details).clickMenuItem(R.id.action_edit);
    idle();
    // get() throws if the edit menu item did not show the edit fragment.
    View form = details.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof EditObjectDetailsFragment).findFirst().get().requireView();
    ((TextView) form.findViewById(R.id.etName)).setText("Family car");
    ((TextView) form.findViewById(R.id.etModel)).setText("Superb");
    form.findViewById(R.id.btnSave).performClick();
    // The save is asynchronous, so the server is polled before the model is read, and the details
    // screen is checked only after that.
    await("the saved object", () -> "Family car".equals(onServer().get(0).getName()));
    assertEquals("Superb", onServer().get(0).getModel());
    await("the details of the saved object", () -> text(details, R.id.etName).equals("Family car"));
  }

  @Test
  public void job23_deleteObject() {
    ObjectDetailsActivity details = details();
    shadowOf(details).clickMenuItem(R.id.action_delete);
    idle();
    // Confirms the deletion question.
    clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    await("the screen to close", details::isFinishing);
    // The demo account had one object, so none is left after the delete.
    assertTrue(onServer().isEmpty());
  }

  @Test
  public void job23_stopAShareToMe() {
    register("+380671112233", "friend123");
    // The friend's account gets its own car, whose id the next line reads to share it.
    APIObjectsService.instance().ObjectCreate_20("+380671112233", "friend123", "car", "Friend's car", "", "", "", "", "", "", "").blockingFirst();
    long friendsCar = APIObjectsService.instance().ObjectGet_20("+380671112233", "friend123").blockingFirst().getIseeObjects().get(0).getID();
    // Called after the friend's account and car exist; the list asserted below shows that both are
    // still there afterwards.
    server.seedDemo();
    // The status the server returns for the share request must be 24.
    assertEquals(24, APISharingService.instance().shareCarToUser("+380671112233", "friend123", friendsCar, PHONE).blockingFirst().getRequestStatus());
    ObjectsActivity garage = garage();
    // The shared car comes first in the list, so row 0 below is the friend's car.
    await("the list", () -> names(garage).equals(List.of("Friend's car", "My car")));
    ((RecyclerView) garage.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
    ObjectDetailsActivity details = follow(ObjectDetailsActivity.class);
    await("the details", () -> text(details, R.id.etName).equals("Friend's car"));
    shadowOf(details).clickMenuItem(R.id.stop_share_me);
    await("the screen to close", details::isFinishing);
    // Only the demo account's own car remains on its server list after it stops the share.
    assertEquals(1, onServer().size());
    await("the list without it", () -> names(garage).equals(List.of("My car")));
  }

  @Test
  public void job23_addDeviceToObject() {
    ObjectDetailsActivity details = details();
    // On this screen the floating button opens the add-device dialog, whose number field is read
    // from the latest dialog.
    details.findViewById(R.id.fab).performClick();
    idle();
    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tietDevNumber)).setText("20240501");
    clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    // The row's device name comes from the server's record of the added number.
    await("the beacon in the list", () -> texts(details.findViewById(R.id.rvDevices), R.id.tvDeviceName).contains("Beacon v2"));
    // get() throws if no device with that number was added to the account.
    Device beacon = APIDevices_20.instance().DeviceGet_20(PHONE, PASS).blockingFirst().getRes().stream()
        .filter(x -> x.getDeviceNumber() == 20240501L).findFirst().get();
    // The device must be tied to the object whose details it was added from.
    assertEquals(onServer().get(0).getID(), beacon.getObjectID());
  }

  /** The value of one of the object's settings on the server. */
  private static String setting(int id) {
    // get() throws if the object has no setting with that id.
    return onServer().get(0).getOs().stream().filter(x -> x.getSettingid() == id).findFirst().get().getValue();
  }

  /**
   * Taps a ViewSwitcher. Robolectric's ViewAnimator shadow keeps the shown child apart from the
   * field that ViewSwitcher.getNextView reads, so that field is first put in step with it.
   */
  private static void tap(ViewSwitcher vs) {
    try {
      Field which = ViewAnimator.class.getDeclaredField("mWhichChild");
      which.setAccessible(true);
      // Copies the displayed index into mWhichChild, the field getNextView reads.
      which.setInt(vs, vs.getDisplayedChild());
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    vs.performClick();
  }

  @Test
  public void job24_notificationSettings() {
    ObjectDetailsActivity details = details();
    tap(details.findViewById(R.id.viewSwitcher));
    ((TextView) details.findViewById(R.id.etCall2)).setText("+380931234567");
    // The number typed between the two taps is what reaches the server, as the await on setting 6
    // confirms.
    tap(details.findViewById(R.id.viewSwitcher));
    await("the second alarm phone saved", () -> "+380931234567".equals(setting(6)));
    Switch lbs = details.findViewById(R.id.sLbs);
    // The LBS switch starts on; one click turns it off, which the server records as "0" for
    // setting 300.
    assertTrue(lbs.isChecked());
    lbs.performClick();
    await("LBS positions turned off", () -> "0".equals(setting(300)));
  }

  @Test
  public void job25_photoGallery() {
    server.seedDemo();
    // fitCamera must report success for the demo car's id before the list is opened, so the row
    // shows the camera icon.
    assertTrue(server.fitCamera(onServer().get(0).getID()));
    // Android makes the manifest's content providers as the app starts, Robolectric on first use:
    // Picasso's takes its context then
    RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.i_see.com.squareup.picasso").close();
    ObjectsActivity garage = garage();
    await("the list", () -> names(garage).size() == 1);
    View camera = ((RecyclerView) garage.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.ivPhotoGallery);
    assertEquals(View.VISIBLE, camera.getVisibility());
    camera.performClick();
    ObjectPhotoGalleryActivity gallery = follow(ObjectPhotoGalleryActivity.class);
    RecyclerView photos = gallery.findViewById(R.id.rvPhotos);
    // The photo row appears only after the gallery has loaded from the server.
    await("the alarm photo", () -> photos.findViewById(R.id.ivPhoto) != null);
    // The download is stored under the app's files directory with the same name the server gives
    // the photo.
    File saved = new File(gallery.getFilesDir(), onServerPhoto());
    assertTrue(saved + " downloaded", saved.length() > 0);
    // With a photo present the "no photos" text is hidden.
    assertEquals(View.GONE, gallery.findViewById(R.id.tvNoPhotos).getVisibility());

    // a long press selects the photo, which is then sent and saved
    View photo = photos.findViewById(R.id.ivPhoto);
    long t = SystemClock.uptimeMillis();
    // A DOWN and then a MOVE stamped 600 ms later, one pixel away, stand for the long press; the
    // control panel showing is what the test takes as the selection.
    photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
    photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, 5, 6, 0));
    assertEquals(View.VISIBLE, gallery.findViewById(R.id.clControlPanel).getVisibility());
    gallery.findViewById(R.id.ivSend).performClick();
    idle();
    // The app starts a chooser; the SEND_MULTIPLE intent it offers travels inside it as
    // EXTRA_INTENT.
    Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
    Uri uri = send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
    // The photo is shared through the app's FileProvider authority, not as a raw file path.
    assertEquals("com.i_see.ua.com.sysabex.www.isee.mvp.model.MyFileProvider", uri.getAuthority());
    // saving asks for the storage permission first (copying into MediaStore decodes the file with
    // ImageDecoder, which needs Robolectric's native graphics: not built for Linux Arm, so not run here)
    gallery.findViewById(R.id.ivSave).performClick();
    assertArrayEquals(new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
        shadowOf(gallery).getLastRequestedPermission().requestedPermissions);

    // The next tap is expected to open the full-screen view, which relies on Back ending the
    // selection while the gallery stays open.
    gallery.onBackPressed();
    photos.findViewById(R.id.ivPhoto).performClick();
    FullscreenPhotoActivity fullscreen = follow(FullscreenPhotoActivity.class);
    // The pager holds one page, the single photo on the server.
    assertEquals(1, ((ViewPager) fullscreen.findViewById(R.id.viewPager)).getAdapter().getCount());
  }

  /** The file name of the object's photo on the server. */
  private static String onServerPhoto() {
    // Reads the first photo of the demo car; get(0) throws if the server has none.
    return APIPhotos.instance().getObjectPhotos(PHONE, PASS, onServer().get(0).getID()).blockingFirst().getObjectPhotos().get(0).getFileName();
  }

  /** Who the car is shared with, as the server tells its owner. */
  private static List<String> sharedWith(long objectId) {
    List<String> logins = new ArrayList<>();
    // Logins are kept in the order the server lists them.
    APISharingService.instance().fetchSharingUsers(PHONE, PASS, objectId).blockingFirst().getRes().forEach(a -> logins.add(a.getLogin()));
    return logins;
  }

  static String dialogMessage() {
    android.app.Dialog d = ShadowDialog.getLatestDialog();
    // Returns null when no dialog has been shown, so await conditions can compare it before any
    // dialog exists.
    return d == null ? null : String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText());
  }

  /** The sharing screen of the first object, opened from its details. */
  private ObjectSharingActivity sharing() {
    ObjectDetailsActivity details = details();
    // The share item of the details menu opens the sharing screen.
    shadowOf(details).clickMenuItem(R.id.action_share);
    return follow(ObjectSharingActivity.class);
  }

  @Test
  public void job26_shareObjectAndStopSharing() {
    register("+380671112233", "friend123");
    ObjectSharingActivity sharing = sharing();
    TextView number = sharing.findViewById(R.id.etNewNumber);
    // The number field starts with the country code, so the tests append only the rest of the
    // number.
    assertEquals(sharing.getString(R.string.ua_code), number.getText().toString());
    number.append("671112233");
    sharing.findViewById(R.id.bSave).performClick();
    RecyclerView rv = sharing.findViewById(R.id.rvNumbers);
    // The share is then checked on the screen, on the server, in the local Room cache, in the
    // friend's own object list and in the success dialog.
    await("the account in the list", () -> texts(rv, R.id.tvNumber).equals(List.of("+380671112233")));
    long car = onServer().get(0).getID();
    assertEquals(List.of("+380671112233"), sharedWith(car));
    assertEquals("+380671112233", MyDataBase.getDatabase(sharing).carSharingDao().getSharingsForObjectId(car).blockingGet().getRes().get(0).getLogin());
    assertEquals("My car", APIObjectsService.instance().ObjectGet_20("+380671112233", "friend123").blockingFirst().getIseeObjects().get(0).getName());
    assertEquals(sharing.getString(R.string.sharing_completed_successfully), dialogMessage());

    // Each row has its own stop button; the confirmation dialog it opens is accepted next.
    rv.getChildAt(0).findViewById(R.id.ivStopSharing).performClick();
    idle();
    clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    await("the empty list", () -> texts(rv, R.id.tvNumber).isEmpty());
    // The server no longer lists anyone for the car.
    assertTrue(sharedWith(car).isEmpty());
  }

  @Test
  public void job26_sharingWithAnUnknownNumberIsRefused() {
    ObjectSharingActivity sharing = sharing();
    ((TextView) sharing.findViewById(R.id.etNewNumber)).append("679999999");
    sharing.findViewById(R.id.bSave).performClick();
    await("the refusal", () -> sharing.getString(R.string.you_cannot_share_object_for_this_account).equals(dialogMessage()));
    // The refused share leaves the car shared with nobody.
    assertTrue(sharedWith(onServer().get(0).getID()).isEmpty());
  }
}
