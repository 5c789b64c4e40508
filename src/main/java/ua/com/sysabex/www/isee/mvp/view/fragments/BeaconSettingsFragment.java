/*
 * Lets the user change a beacon's mode, GPS and position push, starting from the Device passed in
 * the arguments. onCreate picks the three settings out of the device's settings list by id, and
 * createViewState sets up controls for those it found. save compares the controls with the
 * settings, sends the changed ones through IDevicesManager20.updateSettings under the device id,
 * and on an accepted reply copies the new values into the original settings.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Switch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBeaconSettingView;

/**
 * Edits three beacon settings: the mode (id 111: normal, alarm or pursuit), GPS (id 100) and the
 * position push (id 112). Save sends only the settings whose chosen value differs from the one
 * last known to the server, each as "id_value_status", joined with ';'.
 */
public class BeaconSettingsFragment extends BaseFragment implements IBeaconSettingView {

    /**
     * The arguments key under which newInstance stores the device and onCreate reads it back.
     */
    private static final String ARG_DEVICE = "DEVICE";

    @Inject
    IDevicesManager20 iDevicesManager20;

    private Device device;
    /**
     * Each one stays null when the device's settings list has no entry with its id, and
     * addIfChanged then skips it.
     */
    private Setting modeSetting;
    private Setting gpsSetting;
    private Setting pushSetting;

    private RadioGroup rgMode;
    private Switch sGps;
    private Switch sPositionPush;

    public static BeaconSettingsFragment newInstance(Device device) {
        BeaconSettingsFragment fragment = new BeaconSettingsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE, device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            device = getArguments().getParcelable(ARG_DEVICE);
            if (device.getDs() != null) {
                for (Setting setting : device.getDs()) {
                    // Ids other than the three are ignored. If an id appears twice, the later
                    // entry wins.
                    switch (setting.getSettingid()) {
                        case Setting.Settings.CicadaMode:
                            modeSetting = setting;
                            break;
                        case Setting.Settings.CicadaGPS:
                            gpsSetting = setting;
                            break;
                        case Setting.Settings.CicadaPositionPush:
                            pushSetting = setting;
                            break;
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_beacon_settings, container, false);
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
        rgMode = view.findViewById(R.id.rgMode);
        sGps = view.findViewById(R.id.sGps);
        sPositionPush = view.findViewById(R.id.sPositionPush);

        // A setting the device does not report keeps its control hidden.
        if (modeSetting != null) {
            rgMode.setVisibility(View.VISIBLE);
            // Any mode value other than alarm or pursuit, null included, shows as normal.
            // getModeValue maps normal back to ZERO, so an unrecognised stored value counts as
            // changed on save.
            rgMode.check(Setting.BeaconMode.ALARM.equals(modeSetting.getValue()) ? R.id.rbAlarm
                    : Setting.BeaconMode.PURSUIT.equals(modeSetting.getValue()) ? R.id.rbPursuit : R.id.rbNormal);
        }
        if (gpsSetting != null) {
            sGps.setVisibility(View.VISIBLE);
            // Any value except DISABLED, null included, turns the switch on. Saving then sends
            // ENABLED if that differs from the stored value.
            sGps.setChecked(!Setting.GPSMode.DISABLED.equals(gpsSetting.getValue()));
        }
        if (pushSetting != null) {
            sPositionPush.setVisibility(View.VISIBLE);
            // Only "1" turns the switch on. Null or any other value shows it off.
            sPositionPush.setChecked("1".equals(pushSetting.getValue()));
        }

        // save reads the three controls, so the listener is set only after they have been found.
        view.findViewById(R.id.bSave).setOnClickListener(v -> save());
    }

    private String getModeValue() {
        int checked = rgMode.getCheckedRadioButtonId();
        // With no button checked, the id is -1 and the mode falls through to ZERO, as normal does.
        return checked == R.id.rbAlarm ? Setting.BeaconMode.ALARM
                : checked == R.id.rbPursuit ? Setting.BeaconMode.PURSUIT : Setting.BeaconMode.ZERO;
    }

    /**
     * With nothing changed, no request is made. After the server accepts the change, the new
     * values are written into the device's settings, which the arguments hold, so they become
     * the new baseline.
     */
    private void save() {
        // Each setting that differs, with a copy carrying its new value.
        Map<Setting, Setting> changed = new LinkedHashMap<>();
        addIfChanged(changed, modeSetting, getModeValue());
        addIfChanged(changed, gpsSetting, sGps.isChecked() ? Setting.GPSMode.ENABLED : Setting.GPSMode.DISABLED);
        addIfChanged(changed, pushSetting, sPositionPush.isChecked() ? "1" : "0");
        if (changed.isEmpty()) return;

        // The LinkedHashMap keeps the order mode, GPS, push. With GPS and push both changed, the
        // body is the GPS entry, then ';', then the push entry.
        List<String> settings = new ArrayList<>();
        for (Setting copy : changed.values()) settings.add(copy.getValueForAPI());

        showProgress();
        disposeOnDestroy(iDevicesManager20.updateSettings(String.valueOf(device.getID()), TextUtils.join(";", settings))
                .subscribe(response -> {
                    // A rejected reply or an error leaves the originals unchanged, so the next
                    // save sends the same changes again.
                    if (checkResponse(response)) {
                        showMessage(R.string.operation_succesfull);
                        for (Map.Entry<Setting, Setting> entry : changed.entrySet()) {
                            entry.getKey().copyState(entry.getValue());
                        }
                    }
                }, this::handleError));
    }

    private void addIfChanged(Map<Setting, Setting> changed, Setting setting, String value) {
        // A setting whose stored value is null always counts as changed, because the new value is
        // never null.
        if (setting != null && !value.equals(setting.getValue())) {
            // The new value goes into a copy, so the original keeps the server's value until the
            // reply accepts the change.
            Setting copy = setting.getCopy();
            copy.setValue(value);
            changed.put(setting, copy);
        }
    }
}
