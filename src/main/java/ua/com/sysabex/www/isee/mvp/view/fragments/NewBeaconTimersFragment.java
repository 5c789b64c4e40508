/*
 * Lists a device's timer settings (setting ids 101 to 110) and lets the user add, edit, toggle or
 * delete them, sending each change through updateSettings as a command of the form
 * id_value_status. onCreate reads the Device from the arguments, filters its settings into
 * `settings`, and hands that list to the adapter. The adapter calls back into the fragment only
 * between onResume and onPause. Each successful request updates the Setting in place and re-feeds
 * the same list to the adapter. The add/edit dialog converts the picked local time with
 * TimeStampConverter and shifts the day flags when that moves the timer to another weekday.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.view.adapters.NewBeaconTimersAdapter;
import ua.com.sysabex.www.isee.utils.app.MyTextUtil;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class NewBeaconTimersFragment extends BaseFragment implements NewBeaconTimersAdapter.TimersCallback {

    /**
     * Argument key under which newInstance stores the Device and onCreate reads it back.
     */
    private static final String AEG_DEVICE = "device";

    /**
     * Packs the device as a parcelable argument; onCreate takes `device` only from this argument,
     * and every request later reads device.getID().
     */
    public static NewBeaconTimersFragment newInstance(Device device) {
        NewBeaconTimersFragment fragment = new NewBeaconTimersFragment();
        Bundle args = new Bundle();
        args.putParcelable(NewBeaconTimersFragment.AEG_DEVICE, device);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Filled by NewBeaconTimersFragment_MembersInjector; every command in this class goes through
     * its updateSettings.
     */
    @Inject IDevicesManager20 iDevicesManager20;

    /**
     * Assigned by NewBeaconTimersFragment_ViewBinding from the inflated layout.
     */
    @BindView(R.id.rvTimers) RecyclerView rvTimers;

    private NewBeaconTimersAdapter adapter;
    private Device device;
    /**
     * The filtered list shown by the adapter; add, delete and refresh all mutate and re-send this
     * same list.
     */
    private List<Setting> settings;
    /**
     * Set while a toggle request is pending and cleared in both the success and error callbacks,
     * so repeated taps send only one request.
     */
    private boolean isToggling = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps only ids 101 to 110 whose value is non-empty and whose status is not -1; for
        // example, id 105 with status 1 is kept, id 105 with status -1 is a free slot left for
        // onAdd, and id 111 is dropped.
        if(getArguments()!=null){
            setHasOptionsMenu(true);
            if(getArguments()!=null){
                device = getArguments().getParcelable(NewBeaconTimersFragment.AEG_DEVICE);

                settings = new ArrayList<>();
                // A device without a settings list leaves `settings` empty, so the timer list
                // shows nothing.
                if(device.getDs()!=null){
                    for (Setting setting: device.getDs()) {
                        if(setting.getSettingid()>100 && setting.getSettingid()<111)
                            if(!MyTextUtil.isEmpty(setting.getValue()) && setting.getStatus()!=-1)
                                settings.add(setting);
                    }
                }
            }
        }
        adapter = new NewBeaconTimersAdapter();
        adapter.setItems(settings);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cicada_timers, container, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override
    protected void createViewState(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // Attaches the adapter built in onCreate, with a vertical linear layout.
        rvTimers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTimers.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the adapter's callback only while resumed; onPause removes it
        // again.
        adapter.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.unBind();
    }

    /**
     * Opens the dialog prefilled with the setting's time and days, labelled Save; it offers
     * Delete, and isAdd is false because the setting is already in the list.
     */
    @Override
    public void onEdit(Setting setting, int hours, int minutes, boolean mon, boolean tue, boolean wed, boolean thu, boolean fri, boolean sat, boolean sun) {
        showTimerEditingDialog(setting, hours, minutes, mon, tue, wed, thu, fri, sat, sun, R.string.action_save, true, false);
    }

    /**
     * Frees a timer slot by sending time 00:00, all seven day flags 0 and status -1; for id 104
     * the command is "104_00:00,0,0,0,0,0,0,0_-1".
     */
    public void onDelete(Setting setting) {
        String value = "00:00"
                + "," + 0//mon
                + "," + 0//tue
                + "," + 0//wed
                + "," + 0//thu
                + "," + 0//fri
                + "," + 0//sat
                + "," + 0;// sun
        //99_12:00,0,1,0,1,1,0,0_-1
        String command = setting.getSettingid() + "_" + value + "_-1";
        showProgress();
        // The list changes only when checkResponse accepts the reply; on error the list is re-sent
        // unchanged so the adapter redraws its current state.
        disposeOnDestroy(iDevicesManager20.updateSettings(String.valueOf(device.getID()), command).subscribe(updateResponse -> {
            if (checkResponse(updateResponse)) {
                showMessage(R.string.operation_succesfull);
                // Status -1 marks the slot free, so onAdd can pick it again from the device's full
                // list.
                setting.setStatus(-1);
                setting.setValue(value);
                settings.remove(setting);
                adapter.setItems(settings);
            }
        }, error -> {
            handleError(error);
            adapter.setItems(settings);
        }));
    }

    @Override
    public void onToggle(Setting setting) {
        if(isToggling) return;
        isToggling = true;
        // Resends the current value with the status flipped; an enabled setting 103 with value
        // "07:00,1,0,0,0,0,0,0" gives "103_07:00,1,0,0,0,0,0,0_0".
        String command = setting.getSettingid() + "_" + setting.getValue() + "_" + (setting.isEnabled()? 0: 1);
        showProgress();
        disposeOnDestroy(iDevicesManager20.updateSettings(String.valueOf(device.getID()), command).subscribe(updateResponse -> {
            if (checkResponse(updateResponse)) {
                showMessage(R.string.operation_succesfull);
                // Flips the local status the same way as the command, and only after the reply is
                // accepted.
                setting.setStatus(setting.isEnabled()? 0: 1);
                adapter.setItems(settings);
            }
            isToggling = false;
        }, error -> {
            handleError(error);
            adapter.setItems(settings);
            isToggling = false;
        }));
    }

    /**
     * Reuses the first free timer slot (status -1, id 101 to 110) in the device's full settings.
     * If there is none, nothing happens. Hours of -1 make the dialog start at the current time,
     * and delete=false means no Delete button.
     */
    @Override
    public void onAdd() {
        if(device.getDs()==null) return;
        for (Setting setting: device.getDs()) {
            // Searches device.getDs() rather than `settings`, because free slots (status -1) were
            // filtered out of the shown list; break opens at most one dialog.
            if(setting.getStatus()==-1 && setting.getSettingid()>100 && setting.getSettingid()<111) {
                showTimerEditingDialog(setting, -1, 0, false, false, false, false, false, false, false, R.string.add, false, true);
                break;
            }
        }
    }

    /**
     * Builds the add/edit dialog: hours below 0 start the picker at the current time, delete adds
     * a Delete button, and isAdd makes a successful save append the setting to `settings`.
     */
    private void showTimerEditingDialog(Setting setting, int hours, int minutes, boolean mon, boolean tue, boolean wed,
                                        boolean thu, boolean fri, boolean sat, boolean sun, int positiveButton, boolean delete, boolean isAdd){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = LayoutInflater.from(builder.getContext());
        View dialogView = inflater.inflate(R.layout.timer_dialog_layout, null, false);

        final TimePicker timePicker = (TimePicker) dialogView.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);
        CheckBox cbMon = (CheckBox) dialogView.findViewById(R.id.cbMon);
        CheckBox cbTue = (CheckBox) dialogView.findViewById(R.id.cbTue);
        CheckBox cbWed = (CheckBox) dialogView.findViewById(R.id.cbWed);
        CheckBox cbThu = (CheckBox) dialogView.findViewById(R.id.cbThu);
        CheckBox cbFri = (CheckBox) dialogView.findViewById(R.id.cbFri);
        CheckBox cbSat = (CheckBox) dialogView.findViewById(R.id.cbSat);
        CheckBox cbSun = (CheckBox) dialogView.findViewById(R.id.cbSun);
        TextView tvMon = (TextView) dialogView.findViewById(R.id.tvMon);
        TextView tvTue = (TextView) dialogView.findViewById(R.id.tvTue);
        TextView tvWed = (TextView) dialogView.findViewById(R.id.tvWed);
        TextView tvThu = (TextView) dialogView.findViewById(R.id.tvThu);
        TextView tvFri = (TextView) dialogView.findViewById(R.id.tvFri);
        TextView tvSat = (TextView) dialogView.findViewById(R.id.tvSat);
        TextView tvSun = (TextView) dialogView.findViewById(R.id.tvSun);

        // Each checkbox recolours its day label, white when checked and primary otherwise; the
        // listeners are set before setChecked, so days that start checked are coloured at once.
        cbMon.setOnCheckedChangeListener((buttonView, isChecked) -> tvMon.setTextColor(ContextCompat.getColor(tvMon.getContext(), isChecked? R.color.colorWhite: R.color.colorPrimary)));
        cbTue.setOnCheckedChangeListener((buttonView, isChecked) -> tvTue.setTextColor(ContextCompat.getColor(tvMon.getContext(), isChecked? R.color.colorWhite: R.color.colorPrimary)));
        cbWed.setOnCheckedChangeListener((buttonView, isChecked) -> tvWed.setTextColor(ContextCompat.getColor(tvMon.getContext(), isChecked? R.color.colorWhite: R.color.colorPrimary)));
        cbThu.setOnCheckedChangeListener((buttonView, isChecked) -> tvThu.setTextColor(ContextCompat.getColor(tvMon.getContext(), isChecked? R.color.colorWhite: R.color.colorPrimary)));
        cbFri.setOnCheckedChangeListener((buttonView, isChecked) -> tvFri.setTextColor(ContextCompat.getColor(tvMon.getContext(), isChecked? R.color.colorWhite: R.color.colorPrimary)));
        cbSat.setOnCheckedChangeListener((buttonView, isChecked) -> tvSat.setTextColor(ContextCompat.getColor(tvMon.getContext(), isChecked? R.color.colorWhite: R.color.colorPrimary)));
        cbSun.setOnCheckedChangeListener((buttonView, isChecked) -> tvSun.setTextColor(ContextCompat.getColor(tvMon.getContext(), isChecked? R.color.colorWhite: R.color.colorPrimary)));


        if(hours<0) {
            DateTime time = new DateTime();
            hours = time.hourOfDay().get();
            minutes = time.minuteOfHour().get();
        }
        // API 23 and later use setHour/setMinute; older versions use
        // setCurrentHour/setCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(hours);
            timePicker.setMinute(minutes);
        } else {
            timePicker.setCurrentHour(hours);
            timePicker.setCurrentMinute(minutes);
        }

        cbMon.setChecked(mon);
        cbTue.setChecked(tue);
        cbWed.setChecked(wed);
        cbThu.setChecked(thu);
        cbFri.setChecked(fri);
        cbSat.setChecked(sat);
        cbSun.setChecked(sun);

        builder.setView(dialogView)
                .setNeutralButton(R.string.cancel, null);
        builder.setPositiveButton(positiveButton, null);
        // Delete is offered only when editing, and never for setting 101, so that slot cannot be
        // freed from this dialog.
        if(delete && setting.getSettingid() != 101)
            builder.setNegativeButton(R.string.action_delete, (dialog, which) -> NewBeaconTimersFragment.this.onDelete(setting));
        AlertDialog dialog = builder.create();
        // The positive click handler is replaced after the dialog is shown, so a click no longer
        // closes the dialog automatically; it stays open when no day is checked.
        dialog.setOnShowListener(dialogInterface -> {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                //validate days of week
                if(!cbMon.isChecked() && !cbTue.isChecked() && !cbWed.isChecked() && !cbThu.isChecked() && !cbFri.isChecked() && !cbSat.isChecked() && !cbSun.isChecked()){
                    Toast.makeText(getContext(), R.string.please_select_at_least_one_day, Toast.LENGTH_LONG).show();
                }else{
                    dialog.dismiss();

                    boolean monFlag = cbMon.isChecked();
                    boolean tueFlag = cbTue.isChecked();
                    boolean wedFlag = cbWed.isChecked();
                    boolean thuFlag = cbThu.isChecked();
                    boolean friFlag = cbFri.isChecked();
                    boolean satFlag = cbSat.isChecked();
                    boolean sunFlag = cbSun.isChecked();

                    DateTime time;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        time = new DateTime().withHourOfDay(timePicker.getHour()).withMinuteOfHour(timePicker.getMinute());
                    else
                        time = new DateTime().withHourOfDay(timePicker.getCurrentHour()).withMinuteOfHour(timePicker.getCurrentMinute());
                    // The picked hour and minute are applied to today's date before conversion, so
                    // the weekday difference below compares today with the converted date.
                    DateTime apiTime = TimeStampConverter.toAPIDatetime(time);
                    // rearrange the day flags depending on whether the API time falls on another day
                    int dayDifference = apiTime.dayOfWeek().get() - time.dayOfWeek().get();
                    if(dayDifference>1) dayDifference -= 7;
                    else if(dayDifference<-1) dayDifference += 7;
                    boolean f;
                    // For an earlier API day, each of the seven output fields takes the following
                    // day's checkbox, and the seventh takes Monday's; with only Monday checked the
                    // flags become 0,0,0,0,0,0,1.
                    if(dayDifference<0){
                        f = satFlag;
                        satFlag = monFlag;
                        monFlag = tueFlag;
                        tueFlag = wedFlag;
                        wedFlag = thuFlag;
                        thuFlag = friFlag;
                        friFlag = f;
                    }else if(dayDifference>0){
                        f = tueFlag;
                        tueFlag = monFlag;
                        monFlag = sunFlag;
                        sunFlag = friFlag;
                        friFlag = thuFlag;
                        thuFlag = wedFlag;
                        wedFlag = f;

                    }else{
                        // With no day change the swap, combined with the output order below
                        // (sunFlag sixth, satFlag seventh), writes Saturday's checkbox sixth and
                        // Sunday's seventh.
                        f = sunFlag;
                        sunFlag = satFlag;
                        satFlag = f;
                    }
                    //13:00,0,1,0,1,1,0,0
                    String value =  apiTime.toString("HH:mm")
                            + "," + toBit(monFlag)//mon
                            + "," + toBit(tueFlag)//tue
                            + "," + toBit(wedFlag)//wed
                            + "," + toBit(thuFlag)//thu
                            + "," + toBit(friFlag)//fri
                            + "," + toBit(sunFlag)//sun
                            + "," + toBit(satFlag);// sat
                    //99_12:00,0,1,0,1,1,0,0_1
                    String command = setting.getSettingid() + "_" + value + "_1";
                    showProgress();
                    disposeOnDestroy(iDevicesManager20.updateSettings(String.valueOf(device.getID()), command).subscribe(updateResponse -> {
                        if (checkResponse(updateResponse)) {
                            showMessage(R.string.operation_succesfull);
                            setting.setStatus(true);
                            // Stores the value exactly as sent, so the time in it is the converted
                            // API time.
                            setting.setValue(value);
                            // Only a newly added slot is appended; an edited setting is already in
                            // the list.
                            if(isAdd)
                                settings.add(setting);
                            adapter.setItems(settings);
                        }
                    }, error -> {
                        handleError(error);
                        adapter.setItems(settings);
                    }));
                }
                // These recolouring steps run inside the positive click handler, after either
                // branch of the validation.
                try{ dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent)); } catch (Exception ex){ ex.printStackTrace();}
                try{ dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent)); } catch (Exception ex){ ex.printStackTrace();}
                try{ dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.colorAccent)); } catch (Exception ex){ ex.printStackTrace();}
            });
        });
        dialog.show();
    }

    /**
     * Returns a char; concatenating it after the "," string appends the digit '0' or '1', not its
     * character code.
     */
    private char toBit(boolean flag){
        return flag?'1':'0';
    }
}
