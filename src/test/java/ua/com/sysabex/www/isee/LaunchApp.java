package ua.com.sysabex.www.isee;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app for a person: the tracking-server stand-in on a loopback port (with its demo
 * account), then the manifest's launcher activity under Robolectric with real rendering, and saves
 * a PNG of its window to target/screenshots/. Not part of the test run: mvn -q -Prun test
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTest {

  @Test
  public void launchAndScreenshot() throws Exception {
    System.out.println("[LaunchApp] demo account: " + server.seedDemo());
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    String activityName = System.getProperty("activity", launch.getComponent().getClassName());
    Class<? extends Activity> type = Class.forName(activityName).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(type, new Intent(launch).setClassName(context, activityName)).setup()) {
      shadowOf(Looper.getMainLooper()).idle();
      View root = controller.get().getWindow().getDecorView();
      assertTrue("window has no size", root.getWidth() > 0 && root.getHeight() > 0);
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), type.getSimpleName() + ".png");
      out.getParentFile().mkdirs();
      try (OutputStream stream = new FileOutputStream(out)) {
        assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
      }
      System.out.println("[LaunchApp] " + activityName + " -> " + out.getAbsolutePath()
          + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
  }
}
