/*
 * Drives the app's Firebase Cloud Messaging handling from outside under Robolectric. Data messages
 * are built as the intents FCM would deliver. They are either broadcast to the app's package or
 * handed straight to MyFirebaseMessagingService.handleIntent. The tests then read what the shadow
 * NotificationManager and the collected shadow MediaPlayers recorded. Results of the broadcasts
 * arrive asynchronously, so those checks poll with await from AppTest before asserting.
 */
package ua.com.sysabex.www.isee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.provider.Settings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import ua.com.sysabex.www.isee.AppTest;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.fcm.MyFirebaseMessagingService;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity;

/** Jobs 41 and 42: what arrives from Firebase Cloud Messaging while the app is in the background. */
public class PushJobsTest extends AppTest {
  private final Context app = RuntimeEnvironment.getApplication();
  /**
   * Synchronized so the test thread can poll size() while the app may create players on another
   * thread; entries stay in creation order.
   */
  private final List<ShadowMediaPlayer> players = Collections.synchronizedList(new ArrayList<>());

  @Before
  public void mediaPlayer() {
    // Set before each test so every MediaPlayer created during it lands in players; job 42 relies
    // on that order, with index 0 for the named sound and 1 for the default one.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
  }

  /** A data message as FCM hands it to the app's messaging service. */
  private static Intent dataMessage(String id, String... keyValues) {
    // The sender and message id extras are the fields FCM puts on every data message; the id is
    // distinct per test message.
    Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("from", "1234567890").putExtra("google.message_id", id);
    // keyValues is read as key, value, key, value; an odd count makes keyValues[i + 1] throw. With
    // no pairs, as in dataMessage("m5"), only the action, sender and id are set.
    for (int i = 0; i < keyValues.length; i += 2) intent.putExtra(keyValues[i], keyValues[i + 1]);
    return intent;
  }

  private List<Notification> notifications() {
    // Every notification posted through the shadow NotificationManager so far, in the order the
    // shadow keeps them.
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  @Test
  public void job41_pictureMessageBecomesANotificationThatOpensTheApp() throws Exception {
    server.seedDemo();
    // Points the picture at a file beside the server's API path: a base URL ending in "api/"
    // becomes the same prefix followed by "photo_115_1.png".
    String photo = server.baseUrl().replace("api/", "photo_115_1.png");
    // a high-priority message comes in the foreground: Firebase's receiver starts the app's messaging service
    app.sendBroadcast(dataMessage("m1", "urlImageString", photo, "title", "Alarm", "body", "My car: shock")
        .setPackage(app.getPackageName()).addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
    // One-slot array because the polling lambda below can only capture effectively final locals
    // but must hand the found intent back.
    Intent[] start = new Intent[1];
    await("the messaging service started", () -> {
      // getNextStartedService takes each intent off the queue, so this loop walks past other
      // started services until the messaging service appears.
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
      if (next != null && next.getComponent() != null
          && MyFirebaseMessagingService.class.getName().equals(next.getComponent().getClassName())) start[0] = next;
      return start[0] != null;
    });
    // Robolectric records startService calls without running them, so the service is built from
    // the captured intent and its onStartCommand is run here with flags 0 and start id 1.
    Robolectric.buildService(MyFirebaseMessagingService.class, start[0]).create().startCommand(0, 1);

    await("the notification", () -> notifications().size() == 1);
    Notification shown = notifications().get(0);
    assertEquals("Alarm", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("My car: shock", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    Bitmap picture = shown.extras.getParcelable(Notification.EXTRA_PICTURE);
    assertEquals(320, picture.getWidth());
    // contentIntent is a PendingIntent; its shadow exposes the intent it wraps, which must target
    // the launcher activity.
    Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
  }

  @Test
  public void job41_messageWithoutLoadablePictureIsLeftToFirebase() {
    server.seedDemo();
    MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    // handleIntent is called on the test thread; this message has no urlImageString at all.
    service.handleIntent(dataMessage("m2", "title", "News", "body", "no picture"));
    // This message names a different photo file; like the one before, the test expects it to post
    // no notification.
    service.handleIntent(dataMessage("m3", "urlImageString", server.baseUrl().replace("api/", "photo_115_9.png"),
        "title", "Alarm", "body", "picture gone"));
    assertTrue(notifications().isEmpty());
  }

  @Test
  public void job42_cloudMessagePlaysItsSoundOrTheDefaultOne() {
    ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    // No foreground flag and no manual service start here: the test expects playback to follow
    // from the broadcast alone.
    app.sendBroadcast(dataMessage("m4", "sound", "guard_on.mp3").setPackage(app.getPackageName()));
    await("the named sound", () -> players.size() == 1);
    // The sound value "guard_on.mp3" is expected to resolve to the raw resource of the same base
    // name.
    assertEquals(R.raw.guard_on, players.get(0).getSourceResId());
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

    // A message with no sound key is expected to fall back to the system default notification
    // sound.
    app.sendBroadcast(dataMessage("m5").setPackage(app.getPackageName()));
    await("the default sound", () -> players.size() == 2);
    assertEquals(DataSource.toDataSource(app, Settings.System.DEFAULT_NOTIFICATION_URI), players.get(1).getDataSource());
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
  }
}
