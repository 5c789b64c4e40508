/*
 * Sets up app-wide services at startup and exposes some through static members. Android calls
 * attachBaseContext before onCreate. onCreate then fills the injected dispatchers, sends Timber
 * warnings and errors to Crashlytics, initialises Joda-Time and Firebase, builds the user agent
 * string, reads a dial code from the SIM, clears some cached map files once, and creates the BLE
 * client. Other code reads dialCode, userAgentHeader and the BLE client, so they hold their final
 * values only after onCreate has run.
 */
package ua.com.sysabex.www.isee;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import java.io.File;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

import ua.com.sysabex.www.isee.dagger.components.DaggerAppComponent;

public class MainApplication extends Application implements HasActivityInjector, HasServiceInjector {

  @Inject DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
  @Inject DispatchingAndroidInjector<Service> dispatchingServiceInjector;

  /**
   * Stays "+" when the SIM yields no country; otherwise fetchDialCode replaces it.
   */
  public static String dialCode = "+";

  private RxBleClient rxBleClient;
  public static String userAgentHeader;

  /**
   * These flavor checks are fixed constants here: only isIsee returns true.
   */
  public static boolean isSignum() {
    return false;
  }

  public static boolean isIsee() {
    return true;
  }

  public static boolean isOberig() {
    return false;
  }

  /**
   * Needs a context whose application object is a MainApplication, or the cast throws; returns
   * null if called before onCreate has created the client.
   */
  public static RxBleClient getRxBleContext(Context context) {
    MainApplication app = (MainApplication) context.getApplicationContext();
    return app.rxBleClient;
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return dispatchingAndroidInjector;
  }

  @Override
  public AndroidInjector<Service> serviceInjector() {
    return dispatchingServiceInjector;
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection runs first so both dispatchers are set before any activity or service asks for its
    // injector.
    DaggerAppComponent.builder().context(this).build().inject(this);
    // Planted before the remaining steps so that errors they log through Timber, such as those
    // caught in fixGoogleMapsCrash, reach Crashlytics.
    Timber.plant(new CrashlyticsTree());
    JodaTimeAndroid.init(this);
    FirebaseApp.initializeApp(this);
    userAgentHeader = createUserAgentName();
    fetchDialCode();
    fixGoogleMapsCrash();
    rxBleClient = RxBleClient.create(this);
  }

  private void fetchDialCode() {
    CountryPicker picker = new CountryPicker.Builder().with(this).build();
    Country c = picker.getCountryFromSIM();
    if (c != null) {
      dialCode = c.getDialCode();
    }
  }

  /*
   * Deletes cached Google Maps data files once, so that they are created again.
   */
  private void fixGoogleMapsCrash() {
    try {
      // The "fixed" flag is written only after all four deletes, so an exception skips it and the
      // cleanup runs again on the next start; delete results are ignored, so files that are
      // already absent cause no error.
      SharedPreferences google_bug_154855417 = getSharedPreferences("google_bug_154855417", 0);
      if (!google_bug_154855417.contains("fixed")) {
        File corruptedZoomTables = new File(getFilesDir(), "ZoomTables.data");
        File corruptedSavedClientParameters = new File(getFilesDir(), "SavedClientParameters.data.cs");
        File corruptedParametersData = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data." +
            getBaseContext().getPackageName());
        File corruptedParametersDataV1 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data.v1." +
            getBaseContext().getPackageName());
        //noinspection ResultOfMethodCallIgnored
        corruptedZoomTables.delete();
        //noinspection ResultOfMethodCallIgnored
        corruptedSavedClientParameters.delete();
        //noinspection ResultOfMethodCallIgnored
        corruptedParametersData.delete();
        //noinspection ResultOfMethodCallIgnored
        corruptedParametersDataV1.delete();
        google_bug_154855417.edit().putBoolean("fixed", true).apply();
      }
    } catch (Exception e) {
      // A failure is only logged; startup carries on.
      Timber.e(e);
    }
  }

  /**
   * Example: Android I-SEE 254
   */
  private String createUserAgentName() {
    return "Android " + BuildConfig.userAgent + " " + BuildConfig.VERSION_CODE;
  }

  private class CrashlyticsTree extends Timber.Tree {

    private static final String CRASHLYTICS_KEY_PRIORITY = "priority";
    private static final String CRASHLYTICS_KEY_TAG = "tag";
    private static final String CRASHLYTICS_KEY_MESSAGE = "message";

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
      // Verbose, debug and info messages are dropped, so only warn, error and assert reach
      // Crashlytics.
      if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
        return;
      }
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
      // These keys are overwritten on every call, so they describe the most recent logged event.
      crashlytics.setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority);
      crashlytics.setCustomKey(CRASHLYTICS_KEY_TAG, tag);
      crashlytics.setCustomKey(CRASHLYTICS_KEY_MESSAGE, message);

      if (t == null) {
        // Without a throwable the message is wrapped in a new Exception so that the event is still
        // recorded as an exception.
        crashlytics.recordException(new Exception(message));
      } else {
        crashlytics.recordException(t);
      }
    }
  }

}
