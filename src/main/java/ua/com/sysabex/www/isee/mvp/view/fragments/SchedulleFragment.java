/*
 * Shows and edits a device's six schedule timers, three "on" and three "off", each a Setting with
 * a time value and an enabled status. onCreate reads the device from the fragment arguments and,
 * for each timer id, keeps the Setting as received next to an editable getCopy result. setUpView
 * wires each switch and time label to the editable Setting and fills them from the received one,
 * so it needs onCreate's fields set first. Toggling a switch or picking a time changes only the
 * editable Settings. Save sends the ones that differ through IDevicesManager20.updateSettings; on
 * success they become the new received state, the screen is redrawn, and the device in the
 * arguments is updated.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISchedulleView;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class SchedulleFragment extends BaseFragment implements ISchedulleView {

    /**
     * Left empty; all view wiring happens in onViewCreated through setUpView.
     */
    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {

    }

    /**
     * Bundle key under which newInstance stores the device and onCreate reads it back.
     */
    private static final String ARG_DEVICE = "device";

    // setting ids of the schedule timers
    private static final int TIMER_OFF1 = 21;
    private static final int TIMER_ON1 = 22;
    private static final int TIMER_OFF2 = 26;
    private static final int TIMER_OFF3 = 27;
    private static final int TIMER_ON2 = 28;
    private static final int TIMER_ON3 = 29;

    /**
     * Device from the arguments; its ID addresses the update call and its settings list is
     * replaced after a successful save.
     */
    private Device device;

    /**
     * Set by SchedulleFragment_MembersInjector; used only by the save button to send the changed
     * timers.
     */
    @Inject
    IDevicesManager20 iDevicesManager20;

    /**
     * Settings as last received or last saved; getSettingsForApi compares the edited Settings
     * against these to find changes.
     */
    private Setting timerOn1Server;
    private Setting timerOn2Server;
    private Setting timerOn3Server;
    private Setting timerOff1Server;
    private Setting timerOff2Server;
    private Setting timerOff3Server;

    /**
     * Settings the screen edits: the switches set their status and the setTimer methods set their
     * value.
     */
    private Setting timerOn1;
    private Setting timerOn2;
    private Setting timerOn3;
    private Setting timerOff1;
    private Setting timerOff2;
    private Setting timerOff3;

    @BindView(R.id.tvTimerOn1)
    TextView tvTimerOn1;
    @BindView(R.id.tvTimerOnStatus1)
    TextView tvTimerOnStatus1;
    @BindView(R.id.sTimerOn1)
    Switch sTimerOn1;

    @BindView(R.id.tvTimerOn2)
    TextView tvTimerOn2;
    @BindView(R.id.tvTimerOnStatus2)
    TextView tvTimerOnStatus2;
    @BindView(R.id.sTimerOn2)
    Switch sTimerOn2;

    @BindView(R.id.tvTimerOn3)
    TextView tvTimerOn3;
    @BindView(R.id.tvTimerOnStatus3)
    TextView tvTimerOnStatus3;
    @BindView(R.id.sTimerOn3)
    Switch sTimerOn3;


    @BindView(R.id.tvTimerOff1)
    TextView tvTimerOff1;
    @BindView(R.id.tvTimerOffStatus1)
    TextView tvTimerOffStatus1;
    @BindView(R.id.sTimerOff1)
    Switch sTimerOff1;

    @BindView(R.id.tvTimerOff2)
    TextView tvTimerOff2;
    @BindView(R.id.tvTimerOffStatus2)
    TextView tvTimerOffStatus2;
    @BindView(R.id.sTimerOff2)
    Switch sTimerOff2;

    @BindView(R.id.tvTimerOff3)
    TextView tvTimerOff3;
    @BindView(R.id.tvTimerOffStatus3)
    TextView tvTimerOffStatus3;
    @BindView(R.id.sTimerOff3)
    Switch sTimerOff3;

    @BindView(R.id.bSave)
    Button bSave;

    public SchedulleFragment() {
    }

    /**
     * The device travels as a Parcelable in the arguments, so a recreated fragment gets it back in
     * onCreate.
     */
    public static SchedulleFragment newInstance(Device device) {

        SchedulleFragment fragment = new SchedulleFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE, device);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {

            device = getArguments().getParcelable(ARG_DEVICE);

            // Settings are sorted by id into received/edited pairs; ids other than the six timer
            // constants are ignored, and if an id repeats, the last one wins.
            List<Setting> list = device.getDs();
            if (list != null) {
                for (Setting setting : list) {
                    switch (setting.getSettingid()) {
                        case TIMER_ON1:
                            timerOn1Server = setting;
                            timerOn1 = setting.getCopy();
                            break;
                        case TIMER_ON2:
                            timerOn2Server = setting;
                            timerOn2 = setting.getCopy();
                            break;
                        case TIMER_ON3:
                            timerOn3Server = setting;
                            timerOn3 = setting.getCopy();
                            break;
                        case TIMER_OFF1:
                            timerOff1Server = setting;
                            timerOff1 = setting.getCopy();
                            break;
                        case TIMER_OFF2:
                            timerOff2Server = setting;
                            timerOff2 = setting.getCopy();
                            break;
                        case TIMER_OFF3:
                            timerOff3Server = setting;
                            timerOff3 = setting.getCopy();
                            break;
                    }
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_schedule_settings, container, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception while wiring the views, for example a null field when one of the six timer
        // ids was absent from the device's settings, is logged and the hosting activity is closed.
        try {
            setUpView();
        } catch (Exception e) {
            Timber.e(e);
            getLifecycleActivity().finish();
        }
    }

    private void setUpView() {

        // The listener is attached before setChecked, so when the received state turns the switch
        // on, the listener runs and syncs the labels and the edited status.
        sTimerOn1.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvTimerOn1.setEnabled(isChecked);
            tvTimerOnStatus1.setEnabled(isChecked);
            timerOn1.setStatus(isChecked);
        });

        sTimerOn1.setChecked(timerOn1Server.isEnabled());
        tvTimerOn1.setEnabled(timerOn1Server.isEnabled());
        tvTimerOnStatus1.setEnabled(timerOn1Server.isEnabled());
        setTimerOn1(timerOn1Server.getTimer());

        // Tapping the time label opens the picker; the result is written only into the edited
        // Setting.
        tvTimerOnStatus1.setOnClickListener(view -> onPickTimer(dateTime -> {
            Timber.e("onPickTimerOn1 " + String.valueOf(dateTime));
            // Picking a time switches the timer on; if it was off, the switch listener enables its
            // labels and sets the edited status.
            sTimerOn1.setChecked(true);
            try {
                // Only hour and minute from the picker are kept and placed on today's date in the
                // default time zone, so the API conversion in fromTime works with the current
                // date. The seconds and milliseconds of now remain but the HH:mm format drops
                // them. Example: picking 07:30 at 14:05:42 gives today 07:30:42 local, shown as
                // 07:30.
                DateTime newTime = new DateTime()
                        .withZone(org.joda.time.DateTimeZone.forTimeZone(java.util.TimeZone.getDefault()))
                        .withHourOfDay(dateTime.getHourOfDay()).withMinuteOfHour(dateTime.getMinuteOfHour());
                setTimerOn1(newTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));

        sTimerOff1.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvTimerOff1.setEnabled(isChecked);
            tvTimerOffStatus1.setEnabled(isChecked);
            timerOff1.setStatus(isChecked);
        });

        sTimerOff1.setChecked(timerOff1Server.isEnabled());
        tvTimerOff1.setEnabled(timerOff1Server.isEnabled());
        tvTimerOffStatus1.setEnabled(timerOff1Server.isEnabled());
        setTimerOff1(timerOff1Server.getTimer());

        tvTimerOffStatus1.setOnClickListener(view -> onPickTimer(dateTime -> {
            sTimerOff1.setChecked(true);
            try {
                DateTime newTime = new DateTime()
                        .withZone(org.joda.time.DateTimeZone.forTimeZone(java.util.TimeZone.getDefault()))
                        .withHourOfDay(dateTime.getHourOfDay()).withMinuteOfHour(dateTime.getMinuteOfHour());
                setTimerOff1(newTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));

        // On2, Off2, On3, Off3

        sTimerOn2.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvTimerOn2.setEnabled(isChecked);
            tvTimerOnStatus2.setEnabled(isChecked);
            timerOn2.setStatus(isChecked);
        });

        // Timers 2 and 3 repeat timer 1's pattern: listener first, then switch and labels from the
        // received Setting, then the picker on the time label.
        sTimerOn2.setChecked(timerOn2Server.isEnabled());
        tvTimerOn2.setEnabled(timerOn2Server.isEnabled());
        tvTimerOnStatus2.setEnabled(timerOn2Server.isEnabled());
        setTimerOn2(timerOn2Server.getTimer());

        tvTimerOnStatus2.setOnClickListener(view -> onPickTimer(dateTime -> {
            sTimerOn2.setChecked(true);
            try {
                DateTime newTime = new DateTime()
                        .withZone(org.joda.time.DateTimeZone.forTimeZone(java.util.TimeZone.getDefault()))
                        .withHourOfDay(dateTime.getHourOfDay()).withMinuteOfHour(dateTime.getMinuteOfHour());
                setTimerOn2(newTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));

        sTimerOff2.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvTimerOff2.setEnabled(isChecked);
            tvTimerOffStatus2.setEnabled(isChecked);
            timerOff2.setStatus(isChecked);
        });

        sTimerOff2.setChecked(timerOff2Server.isEnabled());
        tvTimerOff2.setEnabled(timerOff2Server.isEnabled());
        tvTimerOffStatus2.setEnabled(timerOff2Server.isEnabled());
        setTimerOff2(timerOff2Server.getTimer());

        tvTimerOffStatus2.setOnClickListener(view -> onPickTimer(dateTime -> {
            sTimerOff2.setChecked(true);
            try {
                DateTime newTime = new DateTime()
                        .withZone(org.joda.time.DateTimeZone.forTimeZone(java.util.TimeZone.getDefault()))
                        .withHourOfDay(dateTime.getHourOfDay()).withMinuteOfHour(dateTime.getMinuteOfHour());
                setTimerOff2(newTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));


        // On3, Off3

        sTimerOn3.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvTimerOn3.setEnabled(isChecked);
            tvTimerOnStatus3.setEnabled(isChecked);
            timerOn3.setStatus(isChecked);
        });

        sTimerOn3.setChecked(timerOn3Server.isEnabled());
        tvTimerOn3.setEnabled(timerOn3Server.isEnabled());
        tvTimerOnStatus3.setEnabled(timerOn3Server.isEnabled());
        setTimerOn3(timerOn3Server.getTimer());

        tvTimerOnStatus3.setOnClickListener(view -> onPickTimer(dateTime -> {
            sTimerOn3.setChecked(true);
            try {
                DateTime newTime = new DateTime()
                        .withZone(org.joda.time.DateTimeZone.forTimeZone(java.util.TimeZone.getDefault()))
                        .withHourOfDay(dateTime.getHourOfDay()).withMinuteOfHour(dateTime.getMinuteOfHour());
                setTimerOn3(newTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));

        sTimerOff3.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvTimerOff3.setEnabled(isChecked);
            tvTimerOffStatus3.setEnabled(isChecked);
            timerOff3.setStatus(isChecked);
        });

        sTimerOff3.setChecked(timerOff3Server.isEnabled());
        tvTimerOff3.setEnabled(timerOff3Server.isEnabled());
        tvTimerOffStatus3.setEnabled(timerOff3Server.isEnabled());
        setTimerOff3(timerOff3Server.getTimer());

        tvTimerOffStatus3.setOnClickListener(view -> onPickTimer(dateTime -> {
            sTimerOff3.setChecked(true);
            try {
                DateTime newTime = new DateTime()
                        .withZone(org.joda.time.DateTimeZone.forTimeZone(java.util.TimeZone.getDefault()))
                        .withHourOfDay(dateTime.getHourOfDay()).withMinuteOfHour(dateTime.getMinuteOfHour());
                setTimerOff3(newTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));

        // Save sends only the changed timers; getSettingsForApi returns null when nothing changed,
        // and the isEmpty check then skips the request.
        bSave.setOnClickListener(view -> {
            String settingsForApi = getSettingsForApi();
            Timber.e("new settings = " + settingsForApi);
            if (!TextUtils.isEmpty(settingsForApi)) {
                showProgress();
                // The device ID goes as a string together with the semicolon-joined settings;
                // errors go to handleError, and the success branch acts only when checkResponse
                // accepts the response.
                Disposable disposable = iDevicesManager20.updateSettings(String.valueOf(device.getID()), settingsForApi)
                        .subscribe(baseResponse ->
                        {
                            if (checkResponse(baseResponse)) {
                                showMessage(R.string.operation_succesfull);
                                // The received fields take getCopy results of the edited Settings,
                                // so the next getSettingsForApi compares against what was just
                                // saved.
                                timerOn1Server = timerOn1.getCopy();
                                timerOn2Server = timerOn2.getCopy();
                                timerOn3Server = timerOn3.getCopy();
                                timerOff1Server = timerOff1.getCopy();
                                timerOff2Server = timerOff2.getCopy();
                                timerOff3Server = timerOff3.getCopy();
                                // Re-running setUpView redraws switches and labels from the new
                                // received values and replaces the listeners set earlier.
                                setUpView();

                                // The six saved Settings replace the device's list and the
                                // arguments are reset, so a recreated fragment starts from the
                                // saved state instead of the state it was first opened with;
                                // onCreate matches by id, so the list order here does not matter.
                                Bundle args = new Bundle();
                                List<Setting> list = new ArrayList<>();
                                list.add(timerOn1Server);
                                list.add(timerOn2Server);
                                list.add(timerOn3Server);
                                list.add(timerOff1Server);
                                list.add(timerOff2Server);
                                list.add(timerOff3Server);

                                device.setDs(list);
                                args.putParcelable(ARG_DEVICE, device);
                                setArguments(args);
                            }
                        }, this::handleError);
                disposeOnDestroy(disposable);
                compositeDisposable.add(disposable);
            }
        });
    }

    /**
     * Builds the update string from timers whose edited Setting differs from the received one by
     * String.valueOf. Each entry is id_value_status, joined with ';' in the order On1, Off1, On2,
     * Off2, On3, Off3. For example, if only timer on 1 and timer off 2 changed, the result has the
     * form 22_value_status;26_value_status. With no change it returns null.
     */
    private String getSettingsForApi() {

        List<String> updatedSettingsOnly = new ArrayList<>();

        if (!String.valueOf(timerOn1).equals(String.valueOf(timerOn1Server))) {
            String item = TIMER_ON1 + "_" + timerOn1.getValue() + "_" + timerOn1.getStatus();
            updatedSettingsOnly.add(item);
        }
        if (!String.valueOf(timerOff1).equals(String.valueOf(timerOff1Server))) {
            String item = TIMER_OFF1 + "_" + timerOff1.getValue() + "_" + timerOff1.getStatus();
            updatedSettingsOnly.add(item);
        }
        if (!String.valueOf(timerOn2).equals(String.valueOf(timerOn2Server))) {
            String item = TIMER_ON2 + "_" + timerOn2.getValue() + "_" + timerOn2.getStatus();
            updatedSettingsOnly.add(item);
        }
        if (!String.valueOf(timerOff2).equals(String.valueOf(timerOff2Server))) {
            String item = TIMER_OFF2 + "_" + timerOff2.getValue() + "_" + timerOff2.getStatus();
            updatedSettingsOnly.add(item);
        }
        if (!String.valueOf(timerOn3).equals(String.valueOf(timerOn3Server))) {
            String item = TIMER_ON3 + "_" + timerOn3.getValue() + "_" + timerOn3.getStatus();
            updatedSettingsOnly.add(item);
        }
        if (!String.valueOf(timerOff3).equals(String.valueOf(timerOff3Server))) {
            String item = TIMER_OFF3 + "_" + timerOff3.getValue() + "_" + timerOff3.getStatus();
            updatedSettingsOnly.add(item);
        }

        Timber.e(updatedSettingsOnly.toString());

        // Stays null for an empty list, so the caller receives null rather than an empty string.
        StringBuilder result = null;
        if (updatedSettingsOnly.size() > 0) {
            result = new StringBuilder(updatedSettingsOnly.get(0));
            for (int i = 1; i < updatedSettingsOnly.size(); i++) {
                result.append(";" + updatedSettingsOnly.get(i));
            }
        }

        return result == null ? null : result.toString();
    }


    /**
     * setTimerOn сохраняет в переменную значение для отправки на сервер и устанавливает его на экран
     *
     * @param dateTime - время на текущем устройстве
     */

    private void setTimerOn1(DateTime dateTime) {
        // The label shows the local HH:mm, while the stored value is the HH:mm of the time after
        // TimeStampConverter.toAPIDatetime; a null time shows --:-- and stores null.
        tvTimerOnStatus1.setText(fromTime(dateTime, false));
        timerOn1.setValue(fromTime(dateTime, true));
    }

    private void setTimerOff1(DateTime dateTime) {
        tvTimerOffStatus1.setText(fromTime(dateTime, false));
        timerOff1.setValue(fromTime(dateTime, true));
    }

    private void setTimerOn2(DateTime dateTime) {
        tvTimerOnStatus2.setText(fromTime(dateTime, false));
        timerOn2.setValue(fromTime(dateTime, true));
    }

    private void setTimerOff2(DateTime dateTime) {
        tvTimerOffStatus2.setText(fromTime(dateTime, false));
        timerOff2.setValue(fromTime(dateTime, true));
    }

    private void setTimerOn3(DateTime dateTime) {
        tvTimerOnStatus3.setText(fromTime(dateTime, false));
        timerOn3.setValue(fromTime(dateTime, true));
    }

    private void setTimerOff3(DateTime dateTime) {
        tvTimerOffStatus3.setText(fromTime(dateTime, false));
        timerOff3.setValue(fromTime(dateTime, true));
    }

    /**
     * server picks the stored form over the displayed one. Example: for a local time of 07:30,
     * server false returns 07:30 and server true returns the HH:mm of the converted DateTime; for
     * null the results are null and --:-- respectively.
     */
    private String fromTime(DateTime dateTime, boolean server) {
        if (dateTime == null) {
            return server ? null : "--:--";
        } else if (server) {
            return TimeStampConverter.toAPIDatetime(dateTime).toString("HH:mm");
        } else
            return dateTime.toString("HH:mm");
    }

    /**
     * Opens a 24-hour picker preset to the current clock time, not the timer's stored time. The
     * chosen hour and minute reach the callback as a DateTime on 1 January 1970 in the default
     * zone, and the callers keep only the hour and minute.
     */
    private void onPickTimer(TimerCallback timerCallback) {
        final Calendar c = Calendar.getInstance();
        new TimePickerDialog(
                getContext(), (timePicker, hour, minute) -> timerCallback.onTimerSet(new DateTime(1970, 1, 1, hour, minute)),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }

    /**
     * Receives the time picked in onPickTimer.
     */
    public interface TimerCallback {
        void onTimerSet(DateTime dateTime);
    }

}
