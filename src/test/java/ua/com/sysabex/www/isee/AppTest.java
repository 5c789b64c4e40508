package ua.com.sysabex.www.isee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import trackerserver.TrackerServer;
import ua.com.sysabex.www.isee.mvp.model.db.MyDataBase;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity;

/**
 * Base of the job tests: the app talks to the tracking-server stand-in on a loopback port, whose
 * state starts empty for each test, and every test starts the app afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  static {
    System.setProperty("isee.api.base", TrackerServer.get().baseUrl());
    // Retrofit picks its Android platform (Call callbacks on the main thread, as on a device) by
    // the VM name; let it see Android's while its Platform class loads, then restore the name.
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }

  protected final TrackerServer server = TrackerServer.get();

  @Before
  public void startFresh() {
    server.reset();
    BaseActivity.initialized = false;
  }

  /** Runs what the main looper has queued. */
  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The main screen's last tab, the side menu, as the user opens it. */
  protected static MainActivity menu(MainActivity main) {
    ((AHBottomNavigation) main.findViewById(R.id.navigation)).setCurrentItem(3);
    idle();
    return main;
  }

  /** The view under root that shows this text, or null. */
  protected static View find(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View v = find(((ViewGroup) root).getChildAt(i), text);
      if (v != null) return v;
    }
    return null;
  }

  /** Runs the main looper until the condition holds: server calls answer on Rx's own threads. */
  protected static void await(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** The next activity the app started, checked against the expected class and brought up. */
  protected static <T extends Activity> T follow(Class<T> type) {
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("no activity was started, expected " + type.getSimpleName(), intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Waits for the app to start an activity of the given class and brings it up. */
  protected static <T extends Activity> T awaitActivity(Class<T> type) {
    await(type.getSimpleName() + " to start", () -> {
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
      // System screens the app asks for (a permission request) name no component: pass over them.
      while (intent != null && intent.getComponent() == null) {
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
      }
      return intent != null && type.getName().equals(intent.getComponent().getClassName());
    });
    return follow(type);
  }

  /** Robolectric's media player knows no media by itself: the app's sounds (res/raw) play for half a second. */
  @Before
  public void playableSounds() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
  }

  /** MyDataBase keeps one static instance: drop it so each test's app opens its own, empty database. */
  @Before
  public void freshDatabase() throws ReflectiveOperationException {
    java.lang.reflect.Field instance = MyDataBase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /** LocalBroadcastManager keeps one static instance too: drop it so screens of earlier tests hear no broadcasts. */
  @Before
  public void freshLocalBroadcasts() throws ReflectiveOperationException {
    java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /**
   * ButterKnife's click listeners ignore clicks until a runnable they post re-enables them: one left
   * queued when an earlier test ended would make the next ButterKnife click of every later test do nothing.
   */
  @Before
  public void butterKnifeClicksEnabled() throws ReflectiveOperationException {
    java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
    enabled.setAccessible(true);
    enabled.setBoolean(null, true);
  }

  /** A returning user of the demo account (+380501234567 / demo1234): see startSignedIn(phone, password). */
  protected MainActivity startSignedIn() {
    return startSignedIn(server.seedDemo(), "demo1234");
  }

  /**
   * Saves the session as SessionManager reads it (SP last_account and Token, the password), starts
   * the launcher and follows auto-login and the initial data load to MainActivity.
   */
  protected MainActivity startSignedIn(String phone, String password) {
    Context app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
        .putString("last_account", phone).putString("Token", password).commit();
    Robolectric.buildActivity(SplashActivity.class).setup();
    await("the launcher to open the next screen",
        () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    return follow(MainActivity.class);
  }
}
