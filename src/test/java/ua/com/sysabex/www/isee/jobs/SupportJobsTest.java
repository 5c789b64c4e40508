/*
 * Robolectric tests that drive the signed-in app through its menu into the advices and documents
 * screen and into the support chat, and check what it opens, shows and sends. openMenu and shown
 * wait for each screen or text to appear before the test acts on it. open climbs from a matching
 * text to its clickable row and returns the intent that the click started. The refresh test swaps
 * RxJava's io scheduler and error handler and restores them in a finally block. The chat tests
 * check the message list both on screen and through APIMessages for the same account.
 */
package ua.com.sysabex.www.isee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import ua.com.sysabex.www.isee.AppTest;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet.Message;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIMessages;
import ua.com.sysabex.www.isee.mvp.view.activities.AdvicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ChatActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;

/** Jobs 38-39: advices and documents, the support chat. */
public class SupportJobsTest extends AppTest {

  /** A row of the main screen's menu tab. */
  private <T extends Activity> T openMenu(int row, Class<T> screen) {
    MainActivity main = startSignedIn();
    menu(main);
    main.findViewById(row).performClick();
    return awaitActivity(screen);
  }

  private static View shown(Activity a, String text) {
    // Waiting first means the second find returns the view, not null, once the text has been
    // drawn.
    await(text, () -> find(a.getWindow().getDecorView(), text) != null);
    return find(a.getWindow().getDecorView(), text);
  }

  /** Taps the list row showing the text: the app opens what it links to. */
  private static Intent open(Activity a, String text) {
    View v = shown(a, text);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
    // Idling lets the click's startActivity run before the shadow application's queue of started
    // activities is read.
    idle();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  private static void assertOpensPage(Intent intent, String kind) {
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertTrue(intent.getDataString(), intent.getDataString().matches("http://127\\.0\\.0\\.1:\\d+/" + kind + "_\\d+\\.html"));
  }

  @Test
  public void job38_anAdviceAndADocumentOpenTheirLinks() {
    AdvicesActivity screen = openMenu(R.id.llAdvices, AdvicesActivity.class);
    assertOpensPage(open(screen, "Where to hide the beacon"), "advice");

    ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
    // Idling lets the page change update the action bar title before the title is checked.
    idle();
    assertEquals(screen.getString(R.string.docs), screen.getSupportActionBar().getTitle().toString());
    assertOpensPage(open(screen, "Tariffs"), "doc");
  }

  /** Pull to refresh on both pages, then leave before the server answers: the late answer is dropped, not shown on a gone page. */
  @Test
  public void job38_aRefreshStillRunningEndsWithTheScreen() {
    startSignedIn();
    ActivityController<AdvicesActivity> screen = Robolectric.buildActivity(AdvicesActivity.class).setup();
    TestScheduler io = new TestScheduler();
    List<Throwable> crashes = new ArrayList<>();
    // The TestScheduler holds all io work until triggerActions, so the refresh answers arrive only
    // after the screen is destroyed.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    // Errors RxJava cannot deliver, such as those to a disposed subscriber, are collected here
    // instead of being thrown, and the test expects none.
    RxJavaPlugins.setErrorHandler(crashes::add);
    try {
      for (Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
        View refresh = page.getView().findViewById(R.id.srl);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
      }
      screen.pause().stop().destroy();
      io.triggerActions();
      idle();
    } finally {
      // Resetting in finally gives later tests the real schedulers even if a step above throws.
      RxJavaPlugins.reset();
    }
    assertEquals(Collections.emptyList(), crashes);
  }

  private List<Message> chatOnServer() {
    return APIMessages.instance().requestMessages("+380501234567", "demo1234", -1, -1, 20).blockingFirst().getRes();
  }

  @Test
  public void job39_askSupportAndSeeTheAnswerArrive() {
    ChatActivity screen = openMenu(R.id.llSupport, ChatActivity.class);
    shown(screen, "Welcome! Your account +380501234567 is active.");

    ((EditText) screen.findViewById(R.id.etMessage)).setText("Where is my car?");
    screen.findViewById(R.id.ivSend).performClick();
    shown(screen, "Where is my car?");
    // Three messages are expected: the welcome, the question and the server's reply. Index 0 holds
    // the reply and index 1 the question.
    await("the message sent", () -> chatOnServer().size() == 3);
    assertEquals("Where is my car?", chatOnServer().get(1).getMessage());

    String answer = chatOnServer().get(0).getMessage();
    assertTrue(answer, answer.startsWith("Request #"));
    await("the answer, polled every 4 s", () -> {
      // Each poll moves the main looper clock on 4 s, so the chat's periodic reload runs without
      // real waiting.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
      return find(screen.getWindow().getDecorView(), answer) != null;
    });
  }

  @Test
  public void job39_anEmptyMessageIsNotSent() {
    ChatActivity screen = openMenu(R.id.llSupport, ChatActivity.class);
    shown(screen, "Welcome! Your account +380501234567 is active.");
    RecyclerView list = screen.findViewById(R.id.rvMessages);
    // Only the welcome message is listed before the send.
    assertEquals(1, list.getAdapter().getItemCount());
    screen.findViewById(R.id.ivSend).performClick();
    idle();
    // After tapping send with an empty field, neither the list nor the server gains a message.
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals(1, chatOnServer().size());
  }
}
