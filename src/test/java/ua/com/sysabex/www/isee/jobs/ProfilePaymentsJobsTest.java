/*
 * Walks the profile, partner catalogue, service contract, payment and battery screens under
 * Robolectric. Each test signs the demo account in through the inherited AppTest helpers, taps
 * views, then checks dialogs, toasts, the local database and the server's answers, which are read
 * directly through the API clients. Most payment paths are expected to end at a cancelled or
 * failed checkout that leaves the contract's finish date unchanged. One test installs a shadow of
 * the card payment SDK that approves the payment, so the app's report of a success can be followed
 * to a contract extended by 30 days. Small helpers cover the repeated steps: tap finds a row by
 * its text and climbs to the nearest view with a click listener; dialog and message wait for and
 * read the latest dialog; press clicks one of its buttons and then lets posted work run.
 */
package ua.com.sysabex.www.isee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;
import com.cloudipsp.android.Card;
import com.cloudipsp.android.Cloudipsp;
import com.cloudipsp.android.Order;
import com.cloudipsp.android.Receipt;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import ua.com.sysabex.www.isee.AppTest;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.db.MyDataBase;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIDevices_20;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIPartners;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIServices20;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIStartService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIUserService;
import ua.com.sysabex.www.isee.mvp.view.activities.BuyBatteryActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DeviceDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnerDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnersActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.UserActivity;

/** Jobs 30-37: profile, partners, services and payments (the payment services answer unpaid). */
public class ProfilePaymentsJobsTest extends AppTest {
  private static final String PHONE = "+380501234567", PASSWORD = "demo1234";
  /**
   * The device number added to the demo car in signInWithBeacon.
   */
  private static final String BEACON = "2024051";
  /**
   * Used to look up the string resources the screens are expected to show.
   */
  private final Context app = RuntimeEnvironment.getApplication();

  /** The demo account with a beacon added to its car, signed in. */
  private MainActivity signInWithBeacon() {
    server.seedDemo();
    // The 115 passed here is the same value job34's roaming test gives to server.roam; a status
    // other than 200 fails the test before any screen opens.
    assertEquals(200, APIDevices_20.instance().DeviceAdd_20(PHONE, PASSWORD, BEACON, 115).blockingFirst().getRequestStatus());
    return startSignedIn(PHONE, PASSWORD);
  }

  /** A row of the main screen's menu tab. */
  private static <T extends Activity> T openMenu(MainActivity main, int row, Class<T> screen) {
    // Opens the main screen's menu tab first, so the row is on screen before it is clicked.
    menu(main);
    main.findViewById(row).performClick();
    return awaitActivity(screen);
  }

  /** Taps the list row (the nearest view that takes clicks) showing this text. */
  private static View tap(Activity a, String text) {
    // Rows load asynchronously, so the text is waited for before it is looked up again.
    await("a row showing " + text, () -> find(a.getWindow().getDecorView(), text) != null);
    View v = find(a.getWindow().getDecorView(), text);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
    idle();
    return v;
  }

  private static void click(Activity a, int id) {
    a.findViewById(id).performClick();
    idle();
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static Dialog dialog() {
    // Also requires isShowing, so an earlier dialog that is dismissed but still the latest keeps
    // the wait going.
    await("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    return ShadowDialog.getLatestDialog();
  }

  private static String message() {
    // Reads the message text view that AlertDialog puts under android.R.id.message.
    return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
  }

  private void awaitMessage(int id) {
    // Named after the expected text so a timeout says which message never came.
    await(app.getString(id), () -> app.getString(id).equals(message()));
  }

  private static void press(int button) {
    ((AlertDialog) dialog()).getButton(button).performClick();
    idle();
  }

  /** Picks an item of the popup menu on top (the latest window). */
  private static void pickPopupItem(int index) throws ReflectiveOperationException {
    // WindowManagerGlobal is a hidden framework class, so it is reached by reflection.
    Object wm = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
    String[] names = (String[]) wm.getClass().getMethod("getViewRootNames").invoke(wm);
    // Window roots are listed in the order they were added, so the last one is the popup that
    // opened most recently.
    View top = (View) wm.getClass().getMethod("getRootView", String.class).invoke(wm, names[names.length - 1]);
    while (!(top instanceof ListView)) top = ((ViewGroup) top).getChildAt(0);
    ((ListView) top).performItemClick(null, index, index);
    idle();
  }

  private void grantPhoneState() {
    // Granted on the application's shadow, so any activity's permission check sees it.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
  }

  private String contractFinish() {
    // The finish date of the first contract; tests read it before and after a payment to show
    // whether it moved.
    return APIServices20.instance().ServicesGet_20(PHONE, PASSWORD).blockingFirst().getServiceContracts().get(0).getFinishDate();
  }

  // 30. Edit the profile, delete the account.

  private UserActivity openProfile() {
    MainActivity main = startSignedIn();
    menu(main);
    // The header of the menu tab opens the profile screen.
    main.findViewById(R.id.clHeader).performClick();
    return follow(UserActivity.class);
  }

  @Test
  public void job30_editTheNameAndSaveIt() {
    UserActivity screen = openProfile();
    assertEquals("Demo Driver", text(screen, R.id.user_info_full_name));
    click(screen, R.id.user_info_full_name_switch);
    ((EditText) screen.findViewById(R.id.user_info_edit_first_name)).setText("olena");
    ((EditText) screen.findViewById(R.id.user_info_edit_last_name)).setText("petrenko");
    click(screen, R.id.comm_full_name_cng);
    // The lower-case names typed are expected back capitalised once the change is accepted.
    assertEquals("Olena Petrenko", text(screen, R.id.user_info_full_name));

    click(screen, R.id.save_cng_btn);
    // Saving first asks for a confirmation; only after it is accepted does the update go out.
    assertEquals(app.getString(R.string.your_info_will_be_processed_in_laws), message());
    press(DialogInterface.BUTTON_POSITIVE);
    awaitMessage(R.string.info_updated);
    assertEquals("Olena", MyDataBase.getDatabase(app).userDao().loadUser().getFName());
    // The new name is checked both in the local database and in the server's start data.
    User onServer = APIStartService.instance().start(PHONE, PASSWORD).blockingFirst().getStartData().get(0).getUser().get(0);
    assertEquals("Olena Petrenko", onServer.getFName() + " " + onServer.getSName());
  }

  @Test
  public void job30_aBadEmailStaysInItsFieldAndNothingIsSavedWithoutOne() {
    UserActivity screen = openProfile();
    click(screen, R.id.user_info_email_switch);
    EditText email = screen.findViewById(R.id.user_info_edit_email);
    email.setText("demo.example.com");
    click(screen, R.id.comm_email_cng);
    // An invalid address leaves an error on the field and keeps the shown email unchanged.
    assertEquals(app.getString(R.string.val_not_valid_email), email.getError().toString());
    assertEquals("demo@example.com", text(screen, R.id.user_info_email));

    click(screen, R.id.clear_email_cng);
    click(screen, R.id.save_cng_btn);
    assertEquals(app.getString(R.string.fill_name_and_email_please), message());
    // After clearing the email, saving is refused and the stored email stays as it was.
    assertEquals("demo@example.com", MyDataBase.getDatabase(app).userDao().loadUser().getEmail());
  }

  @Test
  public void job30_deleteTheAccount() {
    UserActivity screen = openProfile();
    shadowOf(screen).clickMenuItem(R.id.action_delete);
    // Deleting asks twice; both questions are accepted.
    assertEquals(app.getString(R.string.user_delete_account), message());
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals(app.getString(R.string.r_u_sure), message());
    press(DialogInterface.BUTTON_POSITIVE);
    awaitMessage(R.string.account_deleted);
    // The app moves to the login screen once the success dialog is dismissed.
    dialog().dismiss();
    awaitActivity(LoginActivity.class);
    // After the deletion the server must answer a login with the credentials with status -1.
    assertEquals(-1, APIUserService.instance().login20(PHONE, PASSWORD, "t").blockingFirst().getRequestStatus());
  }

  // 31-33. Partners.

  private PartnersActivity openPartners() {
    return openMenu(startSignedIn(), R.id.llPartners, PartnersActivity.class);
  }

  private static PartnerDetailsActivity openPartner(PartnersActivity list, String name, int tab) {
    tap(list, name);
    PartnerDetailsActivity screen = awaitActivity(PartnerDetailsActivity.class);
    ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(tab);
    idle();
    return screen;
  }

  @Test
  public void job31_theCatalogueByCategoryOpensAPartner() {
    PartnersActivity list = openPartners();
    View root = list.getWindow().getDecorView();
    // One partner being shown means the catalogue has loaded, so the category headings and other
    // partners can be checked at once.
    await("the partners", () -> find(root, "Road Assist 24") != null);
    assertNotNull(find(root, app.getString(R.string.security)));
    assertNotNull(find(root, "Guard Patrol"));
    assertNotNull(find(root, app.getString(R.string.assistance)));
    // This partner must not be listed in the catalogue.
    assertNull(find(root, "Fleet Insurance"));

    PartnerDetailsActivity screen = openPartner(list, "Road Assist 24", 0);
    assertEquals("Road Assist 24", screen.getSupportActionBar().getTitle().toString());
    assertEquals(app.getString(R.string.jast_service_description), text(screen, R.id.tvDescription));
    ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
    idle();
    // The second tab tells a non-subscriber that they are not a customer, followed by the
    // partner's name on a new line.
    assertEquals(app.getString(R.string.you_are_not_customer) + "\nRoad Assist 24", text(screen, R.id.tvMessage));
  }

  @Test
  public void job32_subscribeThenSetAndPressTheMainService() throws ReflectiveOperationException {
    PartnersActivity list = openPartners();
    PartnerDetailsActivity screen = openPartner(list, "Road Assist 24", 1);
    click(screen, R.id.bSubscribe);
    // Subscribing is confirmed by an agreement dialog whose text begins with this prefix.
    await("the agreement", () -> message().startsWith("Agreement P2-"));
    // The screen is closed and reopened so that the new contract is loaded fresh.
    screen.finish();

    PartnerDetailsActivity again = openPartner(list, "Road Assist 24", 1);
    String evacuator = app.getString(R.string.jast_service_order_evacuator);
    await("the contract", () -> find(again.getWindow().getDecorView(), evacuator) != null);
    View row = find(again.getWindow().getDecorView(), evacuator);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    // The row's menu icon opens a popup whose first item sets the service as the main one.
    row.findViewById(R.id.tvMenu).performClick();
    idle();
    pickPopupItem(0);
    assertEquals(app.getString(R.string.adding_service_message), message());
    press(DialogInterface.BUTTON_POSITIVE);
    awaitMessage(R.string.operation_succesfull);
    // The server's record of this partner's first service must then report main button 2.
    assertEquals(2, APIPartners.instance().partnerGet(PHONE, PASSWORD, "2").blockingFirst()
        .getPartnerServiceInfos().get(0).getMainButton());

    dialog().dismiss();
    // Tapping the service row sends the request, confirmed by a dialog naming the partner.
    tap(again, evacuator);
    await("the request taken", () -> message().startsWith("Road Assist 24: request"));
  }

  @Test
  public void job33_buyingTheRoadServiceStopsAtTheUnpaidCheckout() {
    // Granted before the purchase so the flow reaches the checkout without a permission request.
    grantPhoneState();
    PartnerDetailsActivity screen = openPartner(openPartners(), "Road Assist 24", 2);
    ((CheckBox) screen.findViewById(R.id.cbIRead)).setChecked(true);
    click(screen, R.id.bPayPartner);
    awaitMessage(R.string.payment_cancelled);
    // The cancelled checkout leaves the partner with no service info on the server.
    assertNull(APIPartners.instance().partnerGet(PHONE, PASSWORD, "2").blockingFirst().getPartnerServiceInfos());
  }

  @Test
  public void job33_noPurchaseWithoutTheTermsReadOrThePhonePermission() {
    PartnerDetailsActivity screen = openPartner(openPartners(), "Road Assist 24", 2);
    click(screen, R.id.bPayPartner);
    // Paying without the terms box checked is refused before any permission is requested.
    assertEquals(app.getString(R.string.you_have_to_read_terms_of_use), message());
    press(DialogInterface.BUTTON_POSITIVE);

    ((CheckBox) screen.findViewById(R.id.cbIRead)).setChecked(true);
    click(screen, R.id.bPayPartner);
    // The request code the app asked with is passed back, so the denial reaches the app's own
    // handler.
    int request = shadowOf(screen).getLastRequestedPermission().requestCode;
    screen.onRequestPermissionsResult(request, new String[] {Manifest.permission.READ_PHONE_STATE},
        new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(app.getString(R.string.impossible_to_pay), message());
  }

  // 34-36. Services and their payment.

  private FinancesActivity openServices(MainActivity main) {
    FinancesActivity screen = openMenu(main, R.id.llServices, FinancesActivity.class);
    // The screen counts as open once the first contract's row is shown.
    await("the contracts", () -> find(screen.getWindow().getDecorView(), "Tracker monitoring") != null);
    return screen;
  }

  @Test
  public void job34_payOneContractStopsAtTheUnpaidCheckout() {
    FinancesActivity screen = openServices(startSignedIn());
    String finish = contractFinish();
    // The row shows its end date, as the server holds it, after the localised label.
    assertNotNull(find(screen.getWindow().getDecorView(), app.getString(R.string.end_date_inclive) + " " + finish));
    tap(screen, "Tracker monitoring");
    assertEquals("1", text(screen, R.id.tvCountMounth));
    // One month of this contract costs 120.0; the plus button makes it two months, 240.0.
    assertEquals("120.0", text(screen, R.id.tvAmount));
    click(screen, R.id.btnPlus);
    assertEquals("240.0", text(screen, R.id.tvAmount));

    click(screen, R.id.btnLiquidPay);
    // the payment goes on once the user grants the phone permission
    int request = shadowOf(screen).getLastRequestedPermission().requestCode;
    // Granted on the shadow before the result is delivered, so the app's own permission checks
    // agree with the grant.
    grantPhoneState();
    screen.onRequestPermissionsResult(request, new String[] {Manifest.permission.READ_PHONE_STATE},
        new int[] {PackageManager.PERMISSION_GRANTED});
    awaitMessage(R.string.payment_cancelled);
    // The cancelled checkout must leave the finish date unchanged.
    assertEquals(finish, contractFinish());
  }

  @Test
  public void job34_theTrackerSimRoamingIsPaidByTheDayAndStopsAtTheUnpaidCheckout() {
    grantPhoneState();
    server.seedDemo();
    // roam must succeed for the tracker before the screens load, adding the roaming contract read
    // at index 1.
    assertTrue(server.roam(115));
    FinancesActivity screen = openServices(startSignedIn());
    ServiceContract before = APIServices20.instance().ServicesGet_20(PHONE, PASSWORD).blockingFirst().getServiceContracts().get(1);
    // The roaming contract shows zero days paid up.
    assertNotNull(find(screen.getWindow().getDecorView(), app.getString(R.string.paid_up_days) + " 0"));
    tap(screen, "SIM roaming");
    assertEquals(app.getString(R.string.service_pay_total, "UAH"), text(screen, R.id.tvTitleAmount));
    assertEquals("1", text(screen, R.id.tvDate));
    // Roaming is paid by the day: 25.0 for one day, 50.0 for two after the plus button.
    assertEquals("25.0", text(screen, R.id.tvAmount));
    click(screen, R.id.btnPlus);
    assertEquals("2", text(screen, R.id.tvDate));
    assertEquals("50.0", text(screen, R.id.tvAmount));

    click(screen, R.id.btnLiquidPay);
    awaitMessage(R.string.payment_cancelled);
    // The whole contract, read again, must equal the one read before the payment.
    assertEquals(before, APIServices20.instance().ServicesGet_20(PHONE, PASSWORD).blockingFirst().getServiceContracts().get(1));
  }

  private FinancesActivity cardPaymentOfTheTracker() {
    FinancesActivity screen = openServices(startSignedIn());
    tap(screen, "Tracker monitoring");
    click(screen, R.id.btnFondyPay);
    ((EditText) screen.findViewById(R.id.etCardNumber)).setText("4111111111111111");
    ((EditText) screen.findViewById(R.id.etCardMMYY)).setText("1230");
    ((EditText) screen.findViewById(R.id.etCardCVV)).setText("123");
    // The card number field groups the digits in fours as they are typed.
    assertEquals("4111 1111 1111 1111", text(screen, R.id.etCardNumber));
    click(screen, R.id.btnPay);
    return screen;
  }

  @Test
  public void job35_theCardPaymentIsDeclined() {
    FinancesActivity screen = cardPaymentOfTheTracker();
    // Read right after Pay is clicked, before the result is awaited, for comparison with the date
    // afterwards.
    String finish = contractFinish();
    awaitMessage(R.string.payment_cancelled_fondy);
    assertEquals(finish, contractFinish());
    press(DialogInterface.BUTTON_POSITIVE);
    click(screen, R.id.btnGooglePay);
    // Google Pay is not offered; the app shows a toast instead.
    assertEquals(app.getString(R.string.e_google_pay_unsupported), ShadowToast.getTextOfLatestToast());
  }

  /** Test-only: the card service approves every payment, so the app's report can be reached. */
  @Implements(Cloudipsp.class)
  public static class ApprovingCloudipsp {
    @Implementation
    protected void pay(Card card, Order order, Cloudipsp.PayCallback callback) throws ReflectiveOperationException {
      // Receipt's constructor is not public, so it is opened by reflection.
      java.lang.reflect.Constructor<Receipt> c = Receipt.class.getDeclaredConstructor(Receipt.Status.class, String.class, int.class);
      c.setAccessible(true);
      Receipt receipt = c.newInstance(Receipt.Status.approved, "", 7);
      // The callback is posted to the main looper, so the app gets the answer after pay returns,
      // as from a real asynchronous service.
      new Handler(Looper.getMainLooper()).post(() -> callback.onPaidProcessed(receipt));
    }
  }

  @Test
  @Config(shadows = ApprovingCloudipsp.class)
  public void job35_anApprovedCardPaymentIsReportedAndExtendsTheContract() {
    server.seedDemo();
    String before = contractFinish();
    cardPaymentOfTheTracker();
    awaitMessage(R.string.payment_sucessfull_fondy);
    // The app's report of the payment reaches the server asynchronously, so the finish date is
    // polled until it changes.
    await("the report", () -> !before.equals(contractFinish()));
    java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");
    // Dates are in day.month.year form; the new finish date must be exactly 30 days after the old
    // one.
    assertEquals(java.time.LocalDate.parse(before, day).plusDays(30), java.time.LocalDate.parse(contractFinish(), day));
  }

  @Test
  public void job36_payAllServicesStopsAtTheUnpaidCheckout() {
    FinancesActivity screen = openServices(signInWithBeacon());
    // With the beacon added the account has two contracts, and both must load before paying for
    // all of them.
    await("both contracts", () -> find(screen.getWindow().getDecorView(), "Beacon monitoring") != null);
    click(screen, R.id.btnPayAllServices);
    assertEquals(app.getString(R.string.pay_services_period, 2), text(screen, R.id.tvMainTitle));
    // The total for both contracts is 180.0, and it is still 180.0 after the card form is opened
    // and then left with Back.
    assertEquals("180.0", text(screen, R.id.tvAmount));
    click(screen, R.id.btnFondyPay);
    screen.onBackPressed();
    idle();
    assertEquals("180.0", text(screen, R.id.tvAmount));
    click(screen, R.id.btnLiquidPay);
    int request = shadowOf(screen).getLastRequestedPermission().requestCode;
    // Denying the phone permission makes the Liquid payment impossible; after the grant, the same
    // button reaches the cancelled checkout.
    screen.onRequestPermissionsResult(request, new String[] {Manifest.permission.READ_PHONE_STATE},
        new int[] {PackageManager.PERMISSION_DENIED});
    awaitMessage(R.string.impossible_to_pay);
    press(DialogInterface.BUTTON_POSITIVE);

    grantPhoneState();
    click(screen, R.id.btnLiquidPay);
    awaitMessage(R.string.payment_cancelled);
  }

  // 37. A beacon battery.

  @Test
  public void job37_buyingABatteryStopsAtTheUnpaidCheckout() {
    grantPhoneState();
    DevicesActivity devices = openMenu(signInWithBeacon(), R.id.llDevices, DevicesActivity.class);
    tap(devices, "Beacon v2");
    DeviceDetailsActivity details = awaitActivity(DeviceDetailsActivity.class);
    // The battery level row shows the buy link that the next click uses.
    click(details, R.id.tvBatteryLevel);
    click(details, R.id.tvBuyBattery);
    BuyBatteryActivity screen = awaitActivity(BuyBatteryActivity.class);
    // The price loads asynchronously; the amount is 150 once it has arrived.
    await("the price", () -> text(screen, R.id.tvDate).startsWith("150"));
    assertEquals("150", text(screen, R.id.tvAmount));
    click(screen, R.id.btnLiquidPay);
    // The battery payment ends with a failed operation rather than a cancelled payment.
    awaitMessage(R.string.operation_failed);
  }
}
