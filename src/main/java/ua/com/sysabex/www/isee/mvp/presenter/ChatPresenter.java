/*
 * Loads and sends chat messages for the session user. lowid and hiid hold the smallest and largest
 * message IDs received so far; every request passes them, and requestMessages widens them before
 * any subscriber sees a result. onStart loads a first batch of 20, then starts a polling loop on a
 * Handler that asks with a count of 0 and shows what comes back as new messages. Scrolling near
 * the top asks for another 20 as older messages. Sending shows a local placeholder before the
 * request goes out.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet.Message;
import ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet.UserMessageGetResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIMessages;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IChatView;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class ChatPresenter extends BasePresenter<IChatView> {

    /**
     * Prevents overlapping older-message loads; set before a load and cleared in both its result
     * and error handlers.
     */
    boolean isCurrentlyLoading = false;
    MediaPlayer mediaPlayer = null;
    private ISessionManager sessionManager;
    private SoundNotificator soundNotificator;
    /**
     * -1 in either bound means no message has been seen yet; resetID restores this state.
     */
    private long lowid = -1, hiid = -1;
    private Handler handler;
    private Runnable refreshCode;
    private Disposable pollDisposable;

    public ChatPresenter(IChatView view, ISessionManager sessionManager, SoundNotificator soundNotificator) {
        super(view);
        this.sessionManager = sessionManager;
        this.soundNotificator = soundNotificator;
    }

    public void resetID() {
        lowid = -1;
        hiid = -1;
    }

    public void onStart() {
        if (isViewAlive()) {
            getView().showLoadingProgress();
            // The initial request asks for 20 messages with the current bounds.
            disposeOnDestroy(requestMessages(lowid, hiid, 20)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            result -> {
                                Timber.e("onCreateViewState: " + result);
                                if (isViewAlive()) {
                                    getView().hideLoadingProgress();
                                    if (result != null)
                                        getView().showInitialMessages(result.getRes());
                                }
                            },
                            e -> {
                                if (isViewAlive()) {
                                    getView().showMessage(R.string.error_occured);
                                    getView().hideLoadingProgress();
                                }
                                // Polling starts after the first load ends, whether it failed or
                                // completed.
                                startLoadingNewMessages();
                            },
                            this::startLoadingNewMessages
                    ));

        }
    }

    private void startLoadingNewMessages() {
        Timber.e("startLoadingNewMessages: ");
        stopLoadingNewMessages();
        // A new Handler is bound to the calling thread's looper, so polling runs on the main
        // thread when started from these main-thread callbacks.
        handler = new Handler();

        // Polls for new messages, rescheduling itself 4 seconds after each request ends
        refreshCode = new Runnable() {
            public void run() {
                Timber.e("run: loadingNewMessages");
                // Each run asks with count 0 and stores its subscription so stopLoadingNewMessages
                // can cancel a request in flight.
                pollDisposable = requestMessages(lowid, hiid, 0)
                        .subscribe(result -> {
                            Timber.e("run: loaded new " + result);
                            if (result != null) {
                                // Messages are passed with true, and the sound plays only when at
                                // least one message arrived.
                                getView().showNewMessages(result.getRes(), true);
                                if (result.getRes()!=null && result.getRes().size() > 0)
                                    playSound();
                            }
                        }, e -> {
                            e.printStackTrace();
                            handler.postDelayed(this, 4000);
                        }, () -> {
                            handler.postDelayed(this, 4000);
                        });
                // Each poll's subscription is also added for disposal on destroy. Disposing it
                // ends the loop, since the reschedule happens only in its callbacks.
                ChatPresenter.this.disposeOnDestroy(pollDisposable);
            }
        };
        handler.post(refreshCode);
    }

    private void playSound() {
       soundNotificator.notifyMessage();
    }

    public void stopLoadingNewMessages() {
        Timber.e("stopLoadingNewMessages: ");
        // Cancels a queued run and disposes a request in flight, so no further run is posted.
        if (handler != null) handler.removeCallbacks(refreshCode);
        if (pollDisposable != null) pollDisposable.dispose();
    }

    public void onRVPositionChanged(int position) {
        // Loads when the list is within 10 items of position 0 and no older-message load is
        // already running.
        if (position < 10 && !isCurrentlyLoading) {
            isCurrentlyLoading = true;
            getView().showLoadingProgress();
            Timber.e("onRVPositionChanged: LOADING");
            disposeOnDestroy(
                    requestMessages(lowid, hiid, 20)
                            .subscribe(result -> {
                                        isCurrentlyLoading = false;
                                        getView().hideLoadingProgress();
                                        Timber.e("onRVPositionChanged: " + result);
                                        if (result != null)
                                            getView().showOlderMessages(result.getRes());
                                    },
                                    e -> {
                                        isCurrentlyLoading = false;
                                        getView().hideLoadingProgress();
                                        e.printStackTrace();
                                        getView().showMessage(R.string.error_occured);
                                    }));
        }

    }


    public void onSendMessage(String message) {
        Timber.e("onSendMessage: " + message);
        // Null or empty text is ignored.
        if (TextUtils.isEmpty(message)) return;
        // A local placeholder with ID -1 is shown at once. A send failure is reported to the user.
        ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet.Message dummyMessage = new ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet.Message(-1,
                TimeStampConverter.getLocalTimeStampInApiFormat(), message, 0);
        List<ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet.Message> list = new ArrayList<>();
        list.add(dummyMessage);
        // The placeholder goes to the view with false, while polled messages use true.
        getView().showNewMessages(list, false);
        disposeOnDestroy(
                APIMessages
                        .instance()
                        .sendMessage(sessionManager.getSession().getLogin(),
                                sessionManager.getSession().getAuthToken(),
                                message)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    Timber.e("onSendMessage: next " + result.getRequestStatus());
                                },
                                e -> {
                                    e.printStackTrace();
                                    if (isViewAlive())
                                        getView().showMessage(R.string.error_occured);
                                },
                                () -> {
                                    Timber.e("onSendMessage: complete");
                                }
                        )
        );
    }

    /**
     * Builds the request from the session's login and token. The bounds are read when this is
     * called, so each request uses lowid and hiid as they stand at that moment.
     */
    private Observable<UserMessageGetResponse> requestMessages(long lowId, long hiId, int count) {
        return APIMessages
                .instance()
                .requestMessages(sessionManager.getSession().getLogin(),
                        sessionManager.getSession().getAuthToken(),
                        lowId,
                        hiId,
                        count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    // Updates the ID bounds on the main thread before subscribers see the result.
                    if (result == null) return;
                    List<Message> list = result.getRes();
                    if (list != null && list.size() > 0) defineLowNHighIds(list);
                });
    }

    /**
     * Seeds each -1 bound from the first message, then widens both over the list. For example,
     * with both at -1 and IDs 50, 48, 52, lowid becomes 48 and hiid 52; a later list holding 53
     * moves only hiid, to 53.
     */
    private void defineLowNHighIds(List<Message> list) {
        if (lowid == -1) lowid = list.get(0).getMessageID();
        if (hiid == -1) hiid = list.get(0).getMessageID();
        for (Message message :
                list) {
            if (message.getMessageID() < lowid)
                lowid = message.getMessageID();
            if (message.getMessageID() > hiid)
                hiid = message.getMessageID();
        }
    }

}
