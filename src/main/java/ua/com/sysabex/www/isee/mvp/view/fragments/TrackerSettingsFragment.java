/*
 * Shows five tracker settings of one device, each as a switch plus a seek bar, and sends only the
 * edited ones back to the server. onCreate reads the Device from the fragment arguments and, for
 * setting ids 9, 10, 11, 12 and 24, keeps the received Setting as a server snapshot and a copy of
 * it for editing. setUpView wires listeners that write switch state into a copy's status and seek
 * bar progress into its value, then loads each widget from the snapshot. The save button builds a
 * change string from the copies that differ from their snapshots, sends it through
 * IDevicesManager20, and on success promotes the copies to new snapshots and reloads the view.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ITrackerSettingsView;
import ua.com.sysabex.www.isee.utils.objects.ObjectSettingsUtils;

public class TrackerSettingsFragment extends BaseFragment implements ITrackerSettingsView {

    /**
     * Key under which newInstance stores the Device, which onCreate reads and the save handler
     * rewrites.
     */
    private static final String ARG_DEVICE = "DEVICE";

    private Device device;

    /**
     * Each setting has an edited copy without suffix, changed by the widgets, and a Server
     * snapshot of the last values known to the server; getSettingsForApi compares the pair, and
     * after a successful update the snapshot is replaced by a copy of the edit. Both stay null if
     * the device lists no setting with the matching id.
     */
    private Setting accSetting;
    private Setting accSettingServer;
    private Setting agSetting;
    private Setting agSettingServer;
    private Setting pingSetting;
    private Setting pingSettingServer;
    private Setting powerSetting;
    private Setting powerSettingServer;
    private Setting ignitionSetting;
    private Setting ignitionSettingServer;

    @BindView(R.id.sbAccelerometer)
    SeekBar sbAccelerometer;
    @BindView(R.id.sbAutoguard)
    SeekBar sbAutoguard;
    @BindView(R.id.sbBattery)
    SeekBar sbBattery;
    @BindView(R.id.sbPing)
    SeekBar sbPing;
    @BindView(R.id.sbIgnition)
    SeekBar sbIgnition;
    @BindView(R.id.tvAccelerometer)
    TextView tvAccelerometer;
    @BindView(R.id.tvAutoguard)
    TextView tvAutoguard;
    @BindView(R.id.tvBattery)
    TextView tvBattery;
    @BindView(R.id.tvPing)
    TextView tvPing;
    @BindView(R.id.tvIgnition)
    TextView tvIgnition;
    @BindView(R.id.tvAccValue)
    TextView tvAccValue;
    @BindView(R.id.tvAutoGuardValue)
    TextView tvAutoGuardValue;
    @BindView(R.id.tvBatteryValue)
    TextView tvBatteryValue;
    @BindView(R.id.tvPingValue)
    TextView tvPingValue;
    @BindView(R.id.tvIgnitionValue)
    TextView tvIgnitionValue;
    @BindView(R.id.sAccelerometer)
    Switch sAccelerometer;
    @BindView(R.id.sAutogard)
    Switch sAutogard;
    @BindView(R.id.sBattery)
    Switch sBattery;
    @BindView(R.id.sPing)
    Switch sPing;
    @BindView(R.id.sIgnition)
    Switch sIgnition;
    @BindView(R.id.ivAccInfo)
    ImageView ivAccInfo;
    @BindView(R.id.ivAutoGuardInfo)
    ImageView ivAutoGuardInfo;
    @BindView(R.id.ivBatteryInfo)
    ImageView ivBatteryInfo;
    @BindView(R.id.ivPingInfo)
    ImageView ivPingInfo;
    @BindView(R.id.ivIgnitionInfo)
    ImageView ivIgnitionInfo;
    @BindView(R.id.bSave)
    Button bSave;

    /**
     * Set through the members injector; the save handler uses it to send the changes.
     */
    @Inject
    IDevicesManager20 iDevicesManager20;

    public TrackerSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
    }

    /**
     * Passes the device through the argument bundle so onCreate can read it back, also when the
     * system recreates the fragment.
     */
    public static TrackerSettingsFragment newInstance(Device device) {
        TrackerSettingsFragment fragment = new TrackerSettingsFragment();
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
            // Assumes a Device is stored under ARG_DEVICE; without one the getDs call below
            // throws.
            device = getArguments().getParcelable(ARG_DEVICE);
            List<Setting> settings = device.getDs();
            if(settings != null) {
                for (Setting setting : settings) {
                    // Ids map as 9 accelerometer, 10 autoguard, 11 ping, 12 power, 24 ignition,
                    // matching the prefixes in getSettingsForApi; other ids are ignored, and if an
                    // id occurs twice the later entry wins.
                    switch (setting.getSettingid()) {
                        case 9: {
                            accSettingServer = setting;
                            // getCopy gives the edit its own object, so widget changes leave the
                            // snapshot intact and the two can be compared on save.
                            accSetting = setting.getCopy();
                            break;
                        }
                        case 10: {
                            agSettingServer = setting;
                            agSetting = setting.getCopy();
                            break;
                        }
                        case 11: {
                            pingSettingServer = setting;
                            pingSetting = setting.getCopy();
                            break;
                        }
                        case 12: {
                            powerSettingServer = setting;
                            powerSetting = setting.getCopy();
                            break;
                        }
                        case 24:{
                            ignitionSettingServer = setting;
                            ignitionSetting = setting.getCopy();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_detailed_tracker_settings, container, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpView();
    }

    /**
     * Registers the widget listeners and loads every widget from the server snapshots. It runs
     * from onViewCreated and again after each successful save, when the snapshots hold the saved
     * values. All five snapshots must be present with numeric values, since their fields are
     * dereferenced and their values parsed below.
     */
    private void setUpView(){
        // Toggling a switch enables or disables the row's label, seek bar and value text, and sets
        // the edited copy's status to 1 for on and 0 for off.
        sAccelerometer.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvAccelerometer.setEnabled(isChecked);
            sbAccelerometer.setEnabled(isChecked);
            tvAccValue.setEnabled(isChecked);

            accSetting.setStatus(isChecked ? 1 : 0);
        });

        sAutogard.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvAutoguard.setEnabled(isChecked);
            sbAutoguard.setEnabled(isChecked);
            tvAutoGuardValue.setEnabled(isChecked);

            agSetting.setStatus(isChecked ? 1 : 0);
        });

        sPing.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvPing.setEnabled(isChecked);
            sbPing.setEnabled(isChecked);
            tvPingValue.setEnabled(isChecked);

            pingSetting.setStatus(isChecked ? 1 : 0);
        });

        sBattery.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvBattery.setEnabled(isChecked);
            sbBattery.setEnabled(isChecked);
            tvBatteryValue.setEnabled(isChecked);

            powerSetting.setStatus(isChecked ? 1 : 0);
        });

        sIgnition.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            tvIgnition.setEnabled(isChecked);
            sbIgnition.setEnabled(isChecked);
            tvIgnitionValue.setEnabled(isChecked);

            ignitionSetting.setStatus(isChecked ? 1 : 0);
        });

        // Info icons show the snapshot's info text, read at click time, so after a save they use
        // the new snapshot.
        ivAccInfo.setOnClickListener(view -> showMessage(accSettingServer.getInfo()));
        ivAutoGuardInfo.setOnClickListener(view -> showMessage(agSettingServer.getInfo()));
        ivPingInfo.setOnClickListener(view -> showMessage(pingSettingServer.getInfo()));
        ivBatteryInfo.setOnClickListener(view -> showMessage(powerSettingServer.getInfo()));
        ivIgnitionInfo.setOnClickListener(view -> showMessage(ignitionSettingServer.getInfo()));

        sbAccelerometer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is converted into the setting's own units, stored as a string value and
                // shown with a percent sign; the other seek bars do the same, with volts for the
                // battery and the settings_seconds string for ping and autoguard.
                int accelerometer = ObjectSettingsUtils.accelerometerFromProgress(i);
                accSetting.setValue(String.valueOf(accelerometer));
                tvAccValue.setText(accelerometer + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbBattery.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The battery level is a double, so the stored value and the label use its decimal
                // String.valueOf form, such as 12.5.
                double batteryLevel = ObjectSettingsUtils.batteryLevelFromProgress(i);
                powerSetting.setValue(String.valueOf(batteryLevel));
                tvBatteryValue.setText(batteryLevel + "V");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbPing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int pingLevel = ObjectSettingsUtils.pingFromProgress(i);
                pingSetting.setValue(String.valueOf(pingLevel));
                tvPingValue.setText(pingLevel + getString(R.string.settings_seconds));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbAutoguard.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int autoguardLevel = ObjectSettingsUtils.autoGuardFromProgress(i);
                agSetting.setValue(String.valueOf(autoguardLevel));
                tvAutoGuardValue.setText(autoguardLevel + getString(R.string.settings_seconds));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbIgnition.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int ignitionLevel = ObjectSettingsUtils.ignitionFromProgress(i);
                ignitionSetting.setValue(String.valueOf(ignitionLevel));
                tvIgnitionValue.setText(ignitionLevel + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Maximum progress is the converted upper limit of each setting: 100 for the
        // accelerometer, 600 for autoguard, 900 for ping, 14.0 for the battery and 100.0 for
        // ignition, and a larger progress is clamped by the seek bar. Because the listeners above
        // are already attached, setProgress and setChecked can call them and write the loaded
        // value and status into the edited copy.
        sbAccelerometer.setMax(ObjectSettingsUtils.accelerometerToProgress(100));
        // Accelerometer, autoguard and ping values are parsed as integers, battery and ignition as
        // doubles; a value that does not parse throws NumberFormatException.
        sbAccelerometer.setProgress(ObjectSettingsUtils.accelerometerToProgress(Integer.parseInt(accSettingServer.getValue())));
        sbAccelerometer.setEnabled(accSettingServer.isEnabled());
        sAccelerometer.setChecked(accSettingServer.isEnabled());
        tvAccelerometer.setEnabled(accSettingServer.isEnabled());
        sbAccelerometer.setEnabled(accSettingServer.isEnabled());
        tvAccValue.setEnabled(accSettingServer.isEnabled());

        sbAutoguard.setMax(ObjectSettingsUtils.autoGuardToProgress(600));
        sbAutoguard.setProgress(ObjectSettingsUtils.autoGuardToProgress(Integer.parseInt(agSettingServer.getValue())));
        sbAutoguard.setEnabled(agSettingServer.isEnabled());
        sAutogard.setChecked(agSettingServer.isEnabled());
        tvAutoguard.setEnabled(agSettingServer.isEnabled());
        sbAutoguard.setEnabled(agSettingServer.isEnabled());
        tvAutoGuardValue.setEnabled(agSettingServer.isEnabled());

        sbPing.setMax(ObjectSettingsUtils.pingToProgress(900));
        sbPing.setProgress(ObjectSettingsUtils.pingToProgress(Integer.parseInt(pingSettingServer.getValue())));
        sbPing.setEnabled(pingSettingServer.isEnabled());
        sPing.setChecked(pingSettingServer.isEnabled());
        tvPing.setEnabled(pingSettingServer.isEnabled());
        sbPing.setEnabled(pingSettingServer.isEnabled());
        tvPingValue.setEnabled(pingSettingServer.isEnabled());

        sbBattery.setMax(ObjectSettingsUtils.batteryLevelToProgress(14d));
        sbBattery.setProgress(ObjectSettingsUtils.batteryLevelToProgress(Double.parseDouble(powerSettingServer.getValue())));
        sbBattery.setEnabled(powerSettingServer.isEnabled());
        sBattery.setChecked(powerSettingServer.isEnabled());
        tvBattery.setEnabled(powerSettingServer.isEnabled());
        sbBattery.setEnabled(powerSettingServer.isEnabled());
        tvBatteryValue.setEnabled(powerSettingServer.isEnabled());

        sbIgnition.setMax(ObjectSettingsUtils.ignitionLevelToProgress(100d));
        sbIgnition.setProgress(ObjectSettingsUtils.ignitionLevelToProgress(Double.parseDouble(ignitionSettingServer.getValue())));
        sbIgnition.setEnabled(ignitionSettingServer.isEnabled());
        sIgnition.setChecked(ignitionSettingServer.isEnabled());
        tvIgnition.setEnabled(ignitionSettingServer.isEnabled());
        sbIgnition.setEnabled(ignitionSettingServer.isEnabled());
        tvIgnitionValue.setEnabled(ignitionSettingServer.isEnabled());

        // Nothing is sent when getSettingsForApi returns null, which happens when no edited copy
        // differs from its snapshot.
        bSave.setOnClickListener(view -> {
            String settings = getSettingsForApi();
            if(!TextUtils.isEmpty(settings)) {
                showProgress();
                // The device id is sent as a string together with the semicolon-separated change
                // list; errors go to handleError.
                Disposable disposable = iDevicesManager20.updateSettings(String.valueOf(device.getID()), settings)
                        .subscribe(baseResponse -> {
                            // On a checked response each edited copy becomes the new snapshot as a
                            // separate copy, so further edits again start with no differences.
                            if (checkResponse(baseResponse)) {
                                showMessage(R.string.operation_succesfull);
                                accSettingServer = accSetting.getCopy();
                                agSettingServer = agSetting.getCopy();
                                pingSettingServer = pingSetting.getCopy();
                                powerSettingServer = powerSetting.getCopy();
                                ignitionSettingServer = ignitionSetting.getCopy();

                                // Reloads the widgets from the new snapshots.
                                setUpView();

                                // The arguments are updated with the device holding the saved
                                // settings, so a recreated fragment starts from them. List order
                                // does not matter, because onCreate matches settings by id.
                                Bundle args = getArguments() != null ? getArguments() : new Bundle();
                                List<Setting> settings1 = new ArrayList<>();
                                settings1.add(accSettingServer);
                                settings1.add(agSettingServer);
                                settings1.add(pingSettingServer);
                                settings1.add(powerSettingServer);
                                settings1.add(ignitionSettingServer);

                                device.setDs(settings1);
                                args.putParcelable(ARG_DEVICE, device);
                                if (getArguments() == null) {
                                    setArguments(args);
                                }
                            }
                        }, this::handleError);
                disposeOnDestroy(disposable);
                compositeDisposable.add(disposable);
            }
        });
    }

    /**
     * Builds the request string for the save call. Each setting whose edited copy and snapshot
     * differ in String.valueOf form is written as id_value_status, in the order accelerometer,
     * power, ping, autoguard, ignition, and the entries are joined with semicolons. For example an
     * accelerometer edited to 50 and on, plus ping edited to 30 and off, gives 9_50_1;11_30_0.
     * Returns null, not an empty string, when nothing changed.
     */
    private String getSettingsForApi(){
        List<String> settings = new ArrayList<>();

        String accSett = "9_%s_%s";
        String powSett = "12_%s_%s";
        String pingSett = "11_%s_%s";
        String agSett = "10_%s_%s";
        String ignSett = "24_%s_%s";

        // String.valueOf turns a null setting into the text null, so a pair where both are null
        // counts as unchanged and is skipped.
        if(!String.valueOf(accSetting).equals(String.valueOf(accSettingServer))){
            settings.add(String.format(accSett,
                    accSetting.getValue(),
                    accSetting.getStatus()));
        }

        if(!String.valueOf(powerSetting).equals(String.valueOf(powerSettingServer))){
            settings.add(String.format(powSett,
                    powerSetting.getValue(),
                    powerSetting.getStatus()));
        }

        if(!String.valueOf(pingSetting).equals(String.valueOf(pingSettingServer))){
            settings.add(String.format(pingSett,
                    pingSetting.getValue(),
                    pingSetting.getStatus()));
        }

        if(!String.valueOf(agSetting).equals(String.valueOf(agSettingServer))){
            settings.add(String.format(agSett,
                    agSetting.getValue(),
                    agSetting.getStatus()));
        }

        if(!String.valueOf(ignitionSetting).equals(String.valueOf(ignitionSettingServer))){
            settings.add(String.format(ignSett,
                    ignitionSetting.getValue(),
                    ignitionSetting.getStatus()));
        }

        Timber.e(settings.toString());

        StringBuilder sb = null;
        // Starting from the first entry and prefixing each later one with a semicolon leaves no
        // trailing separator; a single change gives just that entry, such as 24_80_1.
        if (settings.size() > 0) {
            sb = new StringBuilder(settings.get(0));
            for (int i = 1; i < settings.size(); i++) {
                sb.append(";" + settings.get(i));
            }
        }
        return sb != null ? sb.toString() : null;
    }
}
