/*
 * Polls the server for object statuses on a background thread while the service is bound and the
 * session is alive. Each successful result is cached, and any object that newly enters an alarm
 * state is broadcast locally. onCreate builds the thread, the cancel receiver and the local
 * broadcast manager. onBind sets the poll delay, starts the thread once and registers the
 * receiver, and onUnbind stops the loop and unregisters it. The fetch callback adds to the set of
 * warned object IDs and the receiver removes from it, so an object is announced once until its
 * alarm is cancelled.
 */
package ua.com.sysabex.www.isee.mvp.model.syncService;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatusGet20Response;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIObjectStatusService;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.objects.CarUtils;

public class CarsSynchronizationService extends Service {


    @Inject
    IObjectsStatusManager iObjectsStatusManager;
    @Inject
    ISessionManager iSessionManager;
    @Inject
    INewsManager iNewsManager;

    /**
     * Pause between polls in milliseconds, read by the loop on each pass; it is set from the bind
     * intent and defaults to 4000.
     */
    private long currentDelay;
    private volatile Thread synchThread;
    /**
     * Volatile so the poll thread sees changes made by onBind, onUnbind and onRebind; the loop
     * reads it only at the top of each pass.
     */
    private volatile boolean shouldRun = true;
    public static final String ARG_DELAY = "DELAY";
    private IntentFilter alarmCancelledFilter;
    private LocalBroadcastManager localBroadcastManager;
    private AlarmCancelledReciever alarmCancelledReciever;
    /**
     * String forms of the object IDs already announced as alarms. An ID stays here until an
     * alarm-cancelled broadcast removes it, which keeps the same object from being broadcast
     * again.
     */
    private Set<String> warnedObjects;


    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
        warnedObjects = new HashSet<>();
        synchThread = new Thread("syncThread") {
            @Override
            public void run() {

                Timber.e("run");
                // Both conditions are checked only at the top of each pass, so a stop takes effect
                // only after the current sleep ends. Once the loop exits the thread ends, and
                // onBind does not start it again because it calls start only while the thread is
                // NEW.
                while (iSessionManager.isSessionAlive() && shouldRun) {

                    if (NetworkUtil.isNetworkConnected(getApplicationContext())) {
                        // The request is enqueued asynchronously, so the loop does not wait for
                        // the reply before sleeping, and a slow reply can overlap the next pass.
                        doFetch();

                    } else {
                        onLostConnection();
                    }

                    // Sleeps in one-second steps, rounding the delay up to whole seconds. 4000
                    // gives four sleeps, 2500 gives three (i = 0, 1000, 2000), and 0 skips
                    // sleeping.
                    for (int i = 0; i < currentDelay; i += 1000) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag and ends the thread instead of going on
                            // with the loop.
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }

                }
            }
        };

        alarmCancelledReciever = new AlarmCancelledReciever();
        alarmCancelledFilter = new IntentFilter(AlarmCancelledReciever.ALARM_CANCELLED);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bind intent without the extra gets a delay of 4 seconds.
        setCurrentDelay(intent.getLongExtra(ARG_DELAY, 4 * 1000L));
        shouldRun = true;
        // A Thread can be started only once, so the state check keeps a second bind from throwing
        // IllegalThreadStateException.
        if (synchThread.getState().equals(Thread.State.NEW)) {
            synchThread.start();
        }
        localBroadcastManager.registerReceiver(alarmCancelledReciever, alarmCancelledFilter);
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        shouldRun = false;
        localBroadcastManager.unregisterReceiver(alarmCancelledReciever);
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        shouldRun = true;
    }

    private void doFetch() {
        APIObjectStatusService
                .instanceShortTimeout()
                .CallObjectStatusGet_20ShortTimeout(iSessionManager.getLogin(), iSessionManager.getToken())
                .enqueue(new Callback<ObjectStatusGet20Response>() {
                    @Override
                    public void onResponse(Call<ObjectStatusGet20Response> call, Response<ObjectStatusGet20Response> response) {
                        // Any HTTP reply counts as an established connection, including error
                        // codes, for which Retrofit leaves the body null.
                        onConnectionEstablished();
                        ObjectStatusGet20Response resp = response.body();
                        // The cache and the alarm check are updated only when the body's own
                        // request status is 200. News is set whenever a body exists, whatever its
                        // status.
                        if (resp != null && resp.getRequestStatus() == 200) {
                            iObjectsStatusManager.saveCache(resp.getObjectStatuses());

                            checkForAlarm(resp.getObjectStatuses());
                        }

                        if (resp!= null) {
                            iNewsManager.setNews(resp.getNews());
                        }

                    }

                    @Override
                    public void onFailure(Call<ObjectStatusGet20Response> call, Throwable t) {
                        Timber.e(t);
                        onLostConnection();
                    }
                });


    }

    private void onConnectionEstablished() {
        iObjectsStatusManager.setConnection(true);
    }

    private void onLostConnection() {
        iObjectsStatusManager.setConnection(false);
    }

    /**
     * Collects the objects that are in alarm and whose ID is not yet in warnedObjects, adding each
     * ID to the set as it goes. If IDs 5 and 7 are alarming and 5 was already warned, only 7 is
     * broadcast, and the next poll broadcasts neither.
     */
    private void checkForAlarm(List<ObjectStatus> objectStatusList) {
        if (objectStatusList != null) {
            ArrayList<ObjectStatus> alarmObjects = new ArrayList<>();
            for (ObjectStatus objectStatus : objectStatusList) {
                if (CarUtils.isObjectAlarm(objectStatus)) {
                    if (!warnedObjects.contains(String.valueOf(objectStatus.getID()))) {
                        warnedObjects.add(String.valueOf(objectStatus.getID()));
                        alarmObjects.add(objectStatus);
                    }
                }
            }

            // No broadcast is sent when nothing new is alarming.
            if (alarmObjects.size() > 0) {
                sendAlarmBroadcast(alarmObjects);
            }
        }
    }

    private void sendAlarmBroadcast(ArrayList<ObjectStatus> alarmObjects) {
        // Listeners match the action "AlarmRecieved" and read the list under the extra key
        // "object".
        Intent intent = new Intent("AlarmRecieved");
        intent.putParcelableArrayListExtra("object", alarmObjects);
        localBroadcastManager.sendBroadcast(intent);
    }

    public void setCurrentDelay(long currentDelay) {
        this.currentDelay = currentDelay;
    }


    /**
     * Registered only between onBind and onUnbind. It drops an object ID from warnedObjects, so a
     * later alarm on that object is broadcast again.
     */
    public class AlarmCancelledReciever extends BroadcastReceiver {


        public static final String ALARM_CANCELLED = "alarm cancelled";
        public static final String OBJECT = "object";

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing extra reads as 0, so the string "0" is removed.
                int id = intent.getIntExtra(OBJECT, 0);
                warnedObjects.remove(String.valueOf(id));
            } catch (Exception e) {
                Timber.e(e);
            }

        }
    }
}
