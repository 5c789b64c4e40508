/*
 * Walks the sign-in jobs end to end under Robolectric. Tests start at SplashActivity, type into
 * views by id, tap with click, and follow started screens with AppTest's awaitActivity and follow.
 * The app talks to the server object from AppTest, which seedDemo fills with a demo account.
 * Server-side outcomes are checked by calling the app's API services directly through login and
 * register. Session values live in the SharedPreferences file named after app_name, and loaded
 * data in MyDataBase. SMS codes are read from server.outbox() and delivered to the app as SMS
 * Retriever broadcasts.
 */
package ua.com.sysabex.www.isee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import trackerserver.TrackerServer;
import ua.com.sysabex.www.isee.AppTest;
import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.db.MyDataBase;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIRegistrationService;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIUserService;
import ua.com.sysabex.www.isee.mvp.view.activities.FirstStepActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ProvidersActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.RestorePasswordActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SignUpActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity;
import ua.com.sysabex.www.isee.mvp.view.fragments.MenuFragment;

/** Jobs 1-9: app start, auto-login, initial load, login, providers, sign-up, restore, first step, logout. */
public class SignInJobsTest extends AppTest {
  /**
   * The number in the form the app stores it: the password-login test types it without the plus,
   * yet expects this exact string in last_account.
   */
  private static final String DEMO = "+380501234567";
  private final Context app = RuntimeEnvironment.getApplication();

  // --- job 1: app start

  @Test
  public void appStartsAndInjectsTheLaunchersPresenter() {
    // A non-null BLE context is used as evidence that the application's onCreate ran to its end.
    assertNotNull("onCreate did not reach its end", MainApplication.getRxBleContext(app));
    assertTrue(app.getSharedPreferences("google_bug_154855417", 0).getBoolean("fixed", false));
    assertTrue(MainApplication.userAgentHeader.startsWith("Android "));
    // The injected SplashPresenter runs auto-login: with no saved session it opens the login screen.
    Robolectric.buildActivity(SplashActivity.class).setup();
    awaitActivity(LoginActivity.class);
  }

  // --- job 2: launcher and automatic login

  @Test
  public void returningUserIsSignedInToTheMainScreen() {
    // startSignedIn comes from AppTest; the checks below expect a main screen titled with the demo
    // object and the demo account saved.
    MainActivity main = startSignedIn();
    assertEquals("My car", main.getSupportActionBar().getTitle());
    assertEquals(DEMO, prefs().getString("Account", null));
  }

  @Test
  public void launcherOpensTheLoginScreenOfflineOrWhenTheServerRefusesTheSession() {
    server.seedDemo();
    prefs().edit().putString("last_account", DEMO).putString("Token", "demo1234").commit();
    // The online NetworkInfo is kept so it can be restored after the offline half of this test.
    ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));
    NetworkInfo online = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    // A null active network makes the device look offline to the launcher.
    network.setActiveNetworkInfo(null);
    Robolectric.buildActivity(SplashActivity.class).setup();
    // Advances the main looper clock by 1500 ms so any delayed launcher step runs before the login
    // screen is followed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    follow(LoginActivity.class);
    network.setActiveNetworkInfo(online);
    server.reset(); // the account is gone: Login_20 answers "Login not found"
    // A null phone leaves the last_account and Token written above in place, so the launcher
    // retries that session online against a server that no longer knows it.
    launch(null, null, LoginActivity.class);
  }

  // --- job 3: initial data load

  @Test
  public void initialLoadFillsTheLocalStore() {
    startSignedIn();
    MyDataBase db = MyDataBase.getDatabase(app);
    assertEquals(DEMO, db.userDao().loadUser().getLogin());
    // blockingGet waits for the DAO query, so the assertions read what the initial load stored.
    List<IseeObject> objects = db.objectsDao().loadAllObjects().blockingGet();
    assertEquals(1, objects.size());
    assertEquals("My car", objects.get(0).getName());
    // The device number is stored as a long, while the contract below keeps the same digits as a
    // string.
    assertEquals(356938035643809L, db.devicesDao().loadAllDevices().blockingGet().get(0).getDeviceNumber());
    List<ServiceContract> contracts = db.serviceContractsDao().loadAllContracts().blockingGet();
    assertEquals("356938035643809", contracts.get(0).getDeviceNum());
    // The single loaded object is expected to be chosen as the main car, stored under
    // KEY_MAIN_CAR_ID (-1 if absent).
    assertEquals(objects.get(0).getID(), prefs().getLong("KEY_MAIN_CAR_ID", -1));
  }

  // --- job 4: password login

  @Test
  public void passwordLoginOpensTheMainScreenAndSavesTheSession() {
    server.seedDemo();
    LoginActivity login = openLogin();
    assertEquals("+380", text(login, R.id.tietLogin)); // Smart Lock has no saved credential
    type(login, R.id.tietLogin, "380501234567");
    type(login, R.id.tietPassword, "demo1234");
    click(login, R.id.bLogin);
    MainActivity main = awaitActivity(MainActivity.class);
    assertEquals("My car", main.getSupportActionBar().getTitle());
    assertEquals(DEMO, prefs().getString("last_account", null));
    assertEquals("demo1234", prefs().getString("Token", null));
  }

  @Test
  public void loginRefusesABadPhoneAnEmptyPasswordAndAWrongPassword() {
    server.seedDemo();
    LoginActivity login = openLogin();
    type(login, R.id.tietLogin, "12ab");
    click(login, R.id.bLogin);
    // The phone check reports on the edit text itself, while the password check below reports on
    // its TextInputLayout.
    assertEquals(login.getString(R.string.enter_correct_number),
        ((TextView) login.findViewById(R.id.tietLogin)).getError().toString());

    type(login, R.id.tietLogin, DEMO);
    type(login, R.id.tietPassword, "");
    click(login, R.id.bLogin);
    assertEquals(login.getString(R.string.enter_password), error(login, R.id.tilPassword));
    // No dialog at all shows the empty password was refused locally, before any request.
    assertNull("no login was sent", ShadowDialog.getLatestDialog());

    type(login, R.id.tietPassword, "wrong");
    click(login, R.id.bLogin);
    // The server's answer comes asynchronously, so the test polls until the latest showing dialog
    // carries it.
    await("the refusal", () -> "Wrong password".equals(dialogText()));
    assertNull(shadowOf(login).getNextStartedActivity());
    // Reading with default "" confirms no Token was stored for the refused login.
    assertEquals("", prefs().getString("Token", ""));
  }

  // --- job 5: provider choice before sign-up

  @Test
  public void signUpStartsWithTheProviderOfTheSimCountry() {
    // The SIM country decides which country and provider the providers screen preselects.
    shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("pl");
    LoginActivity login = openLogin();
    click(login, R.id.tvRegister);
    ProvidersActivity providers = awaitActivity(ProvidersActivity.class);
    assertEquals("Poland", text(providers, R.id.tvChoosenCountry));
    assertEquals("Tracking Service Poland", text(providers, R.id.tvChoosenProvider));
    // The document links appear only after they load, so the test waits for visibility before
    // tapping.
    await("the document links", () -> providers.findViewById(R.id.llReadPP).getVisibility() == View.VISIBLE);
    click(providers, R.id.llReadPP);
    Intent policy = shadowOf(providers).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, policy.getAction());
    // The privacy policy URL is built from the server's base URL, with "pp_2.html" in place of
    // "api/".
    assertEquals(server.baseUrl().replace("api/", "pp_2.html"), policy.getDataString());

    // Accept stays disabled until the offer switch is turned on by the next tap.
    assertFalse(providers.findViewById(R.id.bAccept).isEnabled());
    click(providers, R.id.sIReadOffer);
    click(providers, R.id.bAccept);
    assertEquals(SignUpActivity.class.getName(),
        shadowOf(providers).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withoutAProviderForTheSimCountryTheUserPicksOne() {
    // With this SIM country no provider is preselected; the screen is expected to open a country
    // picker dialog instead.
    shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
    click(openLogin(), R.id.tvRegister);
    ProvidersActivity providers = awaitActivity(ProvidersActivity.class);
    // The picker's ListView is found by a depth-first search of the dialog's decor view.
    ListView countries = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
    assertEquals(3, countries.getCount());
    for (int i = 0; i < countries.getCount(); i++)
      if (countries.getItemAtPosition(i).toString().contains("Germany"))
        countries.performItemClick(null, i, i);
    assertEquals("Tracking Service Germany", text(providers, R.id.tvChoosenProvider));
  }

  // --- job 6: registration with the SMS code

  @Test
  public void signUpWithTheSmsCodeCreatesTheAccount() {
    SignUpActivity signUp = openSignUp();
    type(signUp, R.id.tietPhoneNumber, "+380671112233");
    type(signUp, R.id.tietNewPass, "secret1");
    type(signUp, R.id.tietConfirmPass, "secret1");
    click(signUp, R.id.bGetCode);
    // The code field appears only once the server has accepted the request and sent the SMS.
    await("the code field", () -> signUp.findViewById(R.id.tilCode).getVisibility() == View.VISIBLE);
    TrackerServer.Sms sms = server.outbox().get(0);
    assertEquals("+380671112233", sms.phone);
    // The SMS Retriever broadcast is expected to fill the code field without any typing.
    smsArrives(sms);
    // Characters 13 through 20 of the SMS text, eight in all, are the slice the app must put in
    // the field; register reads the same slice.
    assertEquals(sms.text.substring(13, 21), text(signUp, R.id.tietCode));
    click(signUp, R.id.bConfirm);
    await("the confirmation", () -> signUp.getString(R.string.right_code).equals(dialogText()));
    // The confirmation dialog is dismissed before the test waits for the login screen.
    ShadowDialog.getLatestDialog().dismiss();
    awaitActivity(LoginActivity.class);
    // The new account must accept its password with status 200.
    assertEquals(200, login("+380671112233", "secret1"));
  }

  @Test
  public void signUpChecksItsFieldsAndTheServersRefusals() {
    server.seedDemo();
    SignUpActivity signUp = openSignUp();
    type(signUp, R.id.tietNewPass, "secret1");
    type(signUp, R.id.tietConfirmPass, "secret2");
    click(signUp, R.id.bGetCode);
    // The mismatch is caught before any phone number is typed, so no request can have been sent.
    assertEquals(signUp.getString(R.string.passwords_dont_match), error(signUp, R.id.tilConfirmPass));

    type(signUp, R.id.tietPhoneNumber, DEMO);
    type(signUp, R.id.tietConfirmPass, "secret1");
    click(signUp, R.id.bGetCode);
    await("the refusal", () -> ("The number " + DEMO + " is already registered").equals(dialogText()));
    // The refused number must not have caused any SMS.
    assertTrue(server.outbox().isEmpty());

    type(signUp, R.id.tietPhoneNumber, "+380671112233");
    click(signUp, R.id.bGetCode);
    await("the code field", () -> signUp.findViewById(R.id.tilCode).getVisibility() == View.VISIBLE);
    click(signUp, R.id.bConfirm);
    // Confirming with an empty code is refused locally, on the code field's layout.
    assertEquals(signUp.getString(R.string.please_enter_code_from_sms), error(signUp, R.id.tilCode));
    type(signUp, R.id.tietCode, "00000000");
    click(signUp, R.id.bConfirm);
    await("the refusal", () -> "Wrong code".equals(dialogText()));
    // Without a successful activation the account was not created, and login is answered with -1
    // rather than 200.
    assertEquals(-1, login("+380671112233", "secret1"));
  }

  // --- job 7: password restore

  @Test
  public void restoringThePasswordWithTheSmsCodeChangesIt() {
    server.seedDemo();
    LoginActivity login = openLogin();
    type(login, R.id.tietLogin, DEMO);
    click(login, R.id.tvForgotPassword);
    // The number typed on the login screen is what the restore screen asks a code for; no phone is
    // typed here.
    RestorePasswordActivity restore = follow(RestorePasswordActivity.class);
    click(restore, R.id.bGetCode);
    await("the code field", () -> restore.findViewById(R.id.tilCode).getVisibility() == View.VISIBLE);
    // The SMS broadcast fills the code; only the new password is typed.
    smsArrives(server.outbox().get(0));
    type(restore, R.id.tietNewPass, "newpass9");
    type(restore, R.id.tietConfirmPass, "newpass9");
    click(restore, R.id.bConfirm);
    await("the confirmation", () -> restore.getString(R.string.password_restored).equals(dialogText()));
    assertEquals(200, login(DEMO, "newpass9"));
    // The old password no longer gives 200; the server answers 13.
    assertEquals(13, login(DEMO, "demo1234"));
  }

  @Test
  public void restoreReportsAnUnknownNumberAndAWrongCode() {
    server.seedDemo();
    LoginActivity login = openLogin();
    type(login, R.id.tietLogin, "+380679999999");
    click(login, R.id.tvForgotPassword);
    RestorePasswordActivity restore = follow(RestorePasswordActivity.class);
    click(restore, R.id.bGetCode);
    await("the refusal", () -> restore.getString(R.string.code_was_not_sent).equals(dialogText()));
    // Without a sent code, the code field stays GONE.
    assertEquals(View.GONE, restore.findViewById(R.id.tilCode).getVisibility());

    type(restore, R.id.tietPhoneNumber, DEMO);
    click(restore, R.id.bGetCode);
    await("the code field", () -> restore.findViewById(R.id.tilCode).getVisibility() == View.VISIBLE);
    type(restore, R.id.tietCode, "00000000");
    type(restore, R.id.tietNewPass, "newpass9");
    type(restore, R.id.tietConfirmPass, "newpass8");
    click(restore, R.id.bConfirm);
    // The password mismatch is refused locally, so the wrong code is not sent yet.
    assertEquals(restore.getString(R.string.passwords_dont_match), error(restore, R.id.tilConfirmPass));
    type(restore, R.id.tietConfirmPass, "newpass9");
    click(restore, R.id.bConfirm);
    await("the refusal", () -> "Wrong code".equals(dialogText()));
    // Neither refusal changed anything: the old password still logs in.
    assertEquals(200, login(DEMO, "demo1234"));
  }

  // --- job 8: first step

  @Test
  public void firstStepCreatesTheObjectAndOpensTheMainScreen() {
    // The account is made and activated through the API, then the launcher is started with its
    // session saved.
    FirstStepActivity first = launch(register("+380671112233", "secret1"), "secret1", FirstStepActivity.class);
    type(first, R.id.tietName, "Olena");
    type(first, R.id.tietCarName, "Family van");
    type(first, R.id.tietTracker, "861234567890123");
    click(first, R.id.bConfirm);
    MainActivity main = awaitActivity(MainActivity.class);
    assertEquals("Family van", main.getSupportActionBar().getTitle());
    List<IseeObject> objects = MyDataBase.getDatabase(app).objectsDao().loadAllObjects().blockingGet();
    assertEquals(861234567890123L, MyDataBase.getDatabase(app).devicesDao().loadAllDevices().blockingGet().get(0).getDeviceNumber());
    assertEquals("Family van", objects.get(0).getName());
    assertEquals("Olena", MyDataBase.getDatabase(app).userDao().loadUser().getFName());
  }

  @Test
  public void firstStepNeedsANameAndRefusesAnotherAccountsTracker() {
    server.seedDemo();
    FirstStepActivity first = launch(register("+380671112233", "secret1"), "secret1", FirstStepActivity.class);
    // With no name typed, confirming is refused on the name layout.
    click(first, R.id.bConfirm);
    assertEquals(first.getString(R.string.please_enter_name), error(first, R.id.tilName));
    type(first, R.id.tietName, "Olena");
    // The tracker number of the seeded demo account, so the server refuses it for this new
    // account.
    type(first, R.id.tietTracker, "356938035643809");
    click(first, R.id.bConfirm);
    await("the refusal", () -> "Device 356938035643809 belongs to another account".equals(dialogText()));
    assertNull(shadowOf(first).getNextStartedActivity());
    // The refusal must leave the local object table empty.
    assertTrue(MyDataBase.getDatabase(app).objectsDao().loadAllObjects().blockingGet().isEmpty());
  }

  // --- job 9: logout

  @Test
  public void logoutFromTheMenuEndsTheSession() {
    MainActivity main = startSignedIn();
    // menu from AppTest opens the menu page; the loop below keeps the last MenuFragment it finds
    // among the attached fragments.
    menu(main);
    MenuFragment menu = null;
    for (Fragment f : main.getSupportFragmentManager().getFragments())
      if (f instanceof MenuFragment) menu = (MenuFragment) f;
    assertNotNull("no menu page", menu);
    menu.getView().findViewById(R.id.llLogOut).performClick();
    follow(LoginActivity.class);
    // Logout is expected to clear stored contracts and blank the Token.
    assertTrue(MyDataBase.getDatabase(app).serviceContractsDao().loadAllContracts().blockingGet().isEmpty());
    assertEquals("", prefs().getString("Token", null));
    // With the session ended, starting the launcher again must lead to the login screen.
    launch(null, null, LoginActivity.class);
  }

  // --- helpers of these jobs

  private SharedPreferences prefs() {
    // The same private preferences file the app writes its session keys into; the tests both seed
    // and assert through it.
    return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
  }

  /** Saves the session (unless phone is null), starts the launcher and brings up the screen it opens. */
  private <T extends Activity> T launch(String phone, String password, Class<T> expected) {
    // commit writes synchronously, so the launcher built on the next line already sees the saved
    // account and Token. The password is stored as the Token, as the demo session does with
    // "demo1234".
    if (phone != null) prefs().edit().putString("last_account", phone).putString("Token", password).commit();
    Robolectric.buildActivity(SplashActivity.class).setup();
    await("the launcher to open the next screen",
        () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    return follow(expected);
  }

  /** A first start: no saved session, the launcher opens the login screen. */
  private LoginActivity openLogin() {
    // Works only while no session is saved, since the launcher would otherwise sign in.
    Robolectric.buildActivity(SplashActivity.class).setup();
    return awaitActivity(LoginActivity.class);
  }

  /** Sign-up as the user reaches it: login screen, providers (SIM in Ukraine), the offer accepted. */
  private SignUpActivity openSignUp() {
    // A Ukrainian SIM lets the providers screen preselect a provider, so no country dialog blocks
    // the path to sign-up.
    shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("ua");
    click(openLogin(), R.id.tvRegister);
    ProvidersActivity providers = awaitActivity(ProvidersActivity.class);
    click(providers, R.id.sIReadOffer);
    click(providers, R.id.bAccept);
    return follow(SignUpActivity.class);
  }

  /** Makes an account on the stand-in through the app's own registration calls. */
  private String register(String phone, String password) {
    // Registration must succeed with status 200 before a code is sent.
    assertEquals(200, APIRegistrationService.instance().Registration_20(phone, password).blockingFirst().getRequestStatus());
    // The last SMS in the outbox is the one just sent for this phone; its characters 13 through 20
    // are the code.
    String code = server.outbox().get(server.outbox().size() - 1).text.substring(13, 21);
    assertEquals(200, APIRegistrationService.instance().Activation_20(phone, password, code).blockingFirst().getRequestStatus());
    return phone;
  }

  /** What the stand-in answers to a login with these credentials. */
  private static int login(String phone, String password) {
    // Returns the raw request status, so callers can assert 200 for success or the exact refusal
    // value.
    return APIUserService.instance().login20(phone, password, "t").blockingFirst().getRequestStatus();
  }

  /** The phone's part: the SMS Retriever broadcast with the message the stand-in sent. */
  private void smsArrives(TrackerServer.Sms sms) {
    // A SUCCESS status makes the extras read as a retrieved SMS carrying the server's message
    // text.
    app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.text));
    // Idling runs the app's receiver on the main looper before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps the view; idling lets ButterKnife's click debouncing take the next tap. */
  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static <V extends View> V find(View root, Class<V> type) {
    // Depth-first, pre-order: the root itself matches first, then each child subtree in index
    // order; null when nothing matches.
    if (type.isInstance(root)) return type.cast(root);
    if (root instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        V found = find(((ViewGroup) root).getChildAt(i), type);
        if (found != null) return found;
      }
    return null;
  }

  private static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static String error(Activity activity, int id) {
    CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
    // null when the layout shows no error.
    return error == null ? null : error.toString();
  }

  private static String dialogText() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
    // null when there is no dialog, no message view, or the latest dialog has been dismissed, so a
    // polling await waits for a showing dialog with the expected text.
    return message == null || !dialog.isShowing() ? null : message.getText().toString();
  }
}
