package ua.com.sysabex.www.isee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import trackerserver.TrackerServer;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity;

/**
 * Base of the job tests: the app talks to the tracking-server stand-in on a loopback port, whose
 * state starts empty for each test, and every test starts the app afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  static {
    System.setProperty("isee.api.base", TrackerServer.get().baseUrl());
  }

  protected final TrackerServer server = TrackerServer.get();

  @Before
  public void startFresh() {
    server.reset();
    BaseActivity.initialized = false;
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
      return intent != null && type.getName().equals(intent.getComponent().getClassName());
    });
    return follow(type);
  }
}
