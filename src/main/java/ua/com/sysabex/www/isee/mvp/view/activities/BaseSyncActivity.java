/*
 * Keeps a bound connection to CarsSynchronizationService and listens for local alarm broadcasts
 * while the activity is started. It binds and registers in onStart and undoes both in onStop. Each
 * broadcast carries a list of object statuses: a single object gets a detailed dialog with an
 * event image and description, and several get one dialog listing their names. Both dialogs play
 * the alarm sound, and choosing yes opens MainActivity with the same list.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DevicesStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.syncService.CarsSynchronizationService;
import ua.com.sysabex.www.isee.utils.objects.CarUtils;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public abstract class BaseSyncActivity extends BaseActivity {

    @Inject
    SoundNotificator soundNotificator;

    /**
     * delegate service functionality
     */
    private ServiceConnection mConnection;
    private AlarmReciever alarmReciever;
    private IntentFilter alarmFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver and filter are created once per activity instance and reused by every
        // onStart and onStop pair.
        alarmReciever = new AlarmReciever();
        alarmFilter = new IntentFilter(AlarmReciever.ALARM_EVENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The connection object is kept across restarts so that unbindService in onStop gets the
        // same instance that was bound. Its callbacks are empty; the binding with BIND_AUTO_CREATE
        // only creates the service and holds it while bound.
        if (mConnection == null) {

            mConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {

                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
        }

        Intent intent = new Intent(this, CarsSynchronizationService.class);
        if (this instanceof MainActivity) {
            // Only MainActivity passes the 2000 ms DELAY extra to the service.
            intent.putExtra("DELAY", 2000L);
        }
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(alarmReciever, alarmFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onStart, so the service binding and the alarm receiver exist only while the
        // activity is started, and broadcasts sent while it is stopped do not reach it.
        unbindService(mConnection);

        LocalBroadcastManager.getInstance(this).unregisterReceiver(alarmReciever);
    }

    void onAlarm(ArrayList<ObjectStatus> objects) {
        // A list of exactly one object gets the detailed dialog. Any other size goes to the list
        // dialog, which reads element 0 and so expects at least one.
        if (objects.size() == 1) {
            showOneObjectAlarmDialog(objects);
        } else {
            showObjectsAlarmDialog(objects);
        }
    }

    protected void showObjectsAlarmDialog(ArrayList<ObjectStatus> objects) {

        // Example: objects named A, B and C give "A, B, C" followed by a line with the
        // go-to-main-screen text, and the title carries the count, 3.
        StringBuilder sb = new StringBuilder(objects.get(0).getName());
        for (int g = 1; g < objects.size(); g++) {
            sb.append(", ").append(objects.get(g).getName());

        }

        sb.append('\n').append(getString(R.string.go_to_main_screen));

        showDialog(new AlertDialog.Builder(this)
                .setTitle(getString(R.string.some_cars_in_alarm, objects.size()))
                .setMessage(sb)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    Intent myIntent = new Intent(this, MainActivity.class);
                    // The same list is passed on under the key the receiver reads, so MainActivity
                    // receives the alarmed objects.
                    myIntent.putParcelableArrayListExtra(AlarmReciever.OBJECTS, objects);
                    startActivity(myIntent);
                })
                .setNegativeButton(R.string.no, null)
                .create());
        soundNotificator.notifyAlarm();
    }

    protected void showOneObjectAlarmDialog(ArrayList<ObjectStatus> objects) {
        ObjectStatus object = objects.get(0);

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.event_alarm_start) + "! - " + object.getName())
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    Intent myIntent = new Intent(this, MainActivity.class);
                    myIntent.putParcelableArrayListExtra(AlarmReciever.OBJECTS, objects);
                    startActivity(myIntent);
                })
                .setNegativeButton(R.string.no, null);

        View view =
                LayoutInflater.from(this).inflate(R.layout.alarm_dialog_notification, new FrameLayout(this), false);
        // CarUtils first maps the object to a status and then the status to an image; the
        // description is derived from the object itself.
        DevicesStatus statusType = CarUtils.getDeviceStatus(object);
        ((ImageView) view.findViewById(R.id.ivEventType)).setImageResource(CarUtils.getAlarmImage(statusType));

        ((TextView) view.findViewById(R.id.tvDescription)).setText(CarUtils.getAlarmDescription(object));

        builder.setView(view);

        showDialog(builder.create());
        soundNotificator.notifyAlarm();
    }

    /**
     * An inner, non-static receiver, so onReceive can call onAlarm on the owning activity.
     * ALARM_EVENT is the action it is registered for, and OBJECTS is the extra key for the list.
     */
    public class AlarmReciever extends BroadcastReceiver {

        public static final String ALARM_EVENT = "AlarmRecieved";
        public static final String OBJECTS = "object";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Senders must put the list as a Parcelable array list under OBJECTS and use the
            // ALARM_EVENT action.
            ArrayList<ObjectStatus> objects = intent.getParcelableArrayListExtra(OBJECTS);
            onAlarm(objects);
        }
    }
}
