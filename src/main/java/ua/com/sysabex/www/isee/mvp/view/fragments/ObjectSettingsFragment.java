/*
 * Shows and edits one tracked object's settings. The object is loaded by id through
 * IObjectsManager, and each known Setting is kept twice: once as a server reference and once as an
 * editable copy, from which the views are filled. The three call numbers are edited together
 * behind the edit/apply switcher and sent as one joined string on apply. The call count, switches,
 * seek bars and the setting edited in ChangeSettingActivity are each sent as soon as they change.
 * Every send is preceded by a string comparison of local and server state, and the reply either
 * promotes the local copy to server state or rolls it back, after which fillInfo redraws the
 * screen.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.view.activities.ChangeSettingActivity;
import ua.com.sysabex.www.isee.utils.objects.ObjectSettingsUtils;
import ua.com.sysabex.www.isee.utils.view.PopupMenuHelper;

public class ObjectSettingsFragment extends BaseFragment {
    /**
     * Bundle key for the object id; newInstance writes it and onCreate reads it back.
     */
    private static final String ARG_OBJECT = "iseeobject";
    /**
     * Request code that lets onActivityResult tell the beacon distance result apart from any other
     * activity result.
     */
    private static final int BEACON_DISTANCE_SETTING = 1002;

    @Inject
    IObjectsManager iObjectsManager;

    @BindView(R.id.viewSwitcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.ivApply)
    ImageView ivApply;
    @BindView(R.id.etCall1)
    EditText etCall1;
    @BindView(R.id.etCall2)
    EditText etCall2;
    @BindView(R.id.etCall3)
    EditText etCall3;
    @BindView(R.id.tvAlarmCallCount)
    TextView tvAlarmCallCount;
    @BindView(R.id.tvBeakonDistance)
    TextView tvBeakonDistance;
    @BindView(R.id.tvFuel)
    TextView tvFuel;
    @BindView(R.id.ivCallInfo)
    ImageView ivCallInfo;
    @BindView(R.id.ivLbsInfo)
    ImageView ivLbsInfo;
    @BindView(R.id.ivPhotoInfo)
    ImageView ivPhotoInfo;
    @BindView(R.id.ivBeakonDistance)
    ImageView ivBeakonDistance;
    @BindView(R.id.ivFuel)
    ImageView ivFuel;
    @BindView(R.id.sbFuel)
    SeekBar sbFuel;
    @BindView(com.i_see.R.id.tvFuelValue)
    TextView tvFuelValue;
    @BindView(R.id.ivSpeedLimit)
    ImageView ivSpeedLimit;
    @BindView(R.id.sbSpeedLimit)
    SeekBar sbSpeedLimit;
    @BindView(R.id.tvSpeedLimitValue)
    TextView tvSpeedLimitValue;
    @BindView(R.id.sLbs)
    Switch sLbs;
    @BindView(R.id.sPhoto)
    Switch sPhoto;

    /**
     * Stays 0 when the fragment has no arguments, since onCreate only reads it when arguments
     * exist.
     */
    private int objId;

    /*SETTINGS*/
    private Setting caLL1, caLL2, caLL3, caLLCount, lbs, photo, fuelNorm, speedLimit, beakonTrekerDist;
    /**
     * Each server field pairs with the same-named local field filled by getCopy. Edits land only
     * in the local copy, and the server field changes only after a reply passes checkResponse.
     * beakonTrekerDist has no pair and is compared directly against what ChangeSettingActivity
     * returns.
     */
    private Setting caLL1Server, caLL2Server, caLL3Server, caLLCountServer,
            lbsServer, photoServer, fuelNormServer, speedLimitServer;//reference to states on server

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_object_settings, container, false);
        unbindOnDestroy(view);
        return view;
    }

    /**
     * Stores the id in the arguments Bundle rather than a constructor, so the framework keeps it
     * when it recreates the fragment.
     */
    public static ObjectSettingsFragment newInstance(int objId) {
        ObjectSettingsFragment fragment = new ObjectSettingsFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_OBJECT, objId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            objId = getArguments().getInt(ARG_OBJECT);
        }
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
        etCall1.setHint(getString(R.string.ua_code));
        etCall2.setHint(getString(R.string.ua_code));
        etCall3.setHint(getString(R.string.ua_code));

        setToolbarTitle(R.string.notification_settings);

        // Sorts the object's settings by numeric id into the field pairs; ids not listed are
        // ignored. A null settings list returns early, leaving every setting field null and
        // skipping fillInfo.
        disposeOnDestroy(iObjectsManager.getObjectById(objId)
                .subscribe(iseeObject -> {
                    List<Setting> settings = iseeObject.getOs();
                    if (settings == null) {
                        return;
                    }
                    // If two settings share an id, the later one wins, because each case simply
                    // overwrites its pair.
                    for (Setting setting : settings) {
                        switch (setting.getSettingid()) {
                            case 5:
                                caLL1Server = setting;
                                caLL1 = caLL1Server.getCopy();
                                break;
                            case 6:
                                caLL2Server = setting;
                                caLL2 = caLL2Server.getCopy();
                                break;
                            case 7:
                                caLL3Server = setting;
                                caLL3 = caLL3Server.getCopy();
                                break;
                            case 31:
                                caLLCountServer = setting;
                                caLLCount = caLLCountServer.getCopy();
                                break;
                            case 300:
                                lbsServer = setting;
                                lbs = lbsServer.getCopy();
                                break;
                            case 301:
                                photoServer = setting;
                                photo = photoServer.getCopy();
                                break;
                            case 306:
                                fuelNormServer = setting;
                                fuelNorm = fuelNormServer.getCopy();
                                break;
                            case 302:
                                speedLimitServer = setting;
                                speedLimit = speedLimitServer.getCopy();
                                break;
                            // Only the reference is kept here; the edited value comes back as a
                            // separate object in onActivityResult.
                            case 308:
                                beakonTrekerDist = setting;
                                break;
                        }
                    }
                    // Runs after the loop, because fillInfo reads every setting field and parses
                    // the fuel and speed values.
                    fillInfo();
                }, this::handleError));


        // The switcher flips between the edit and apply icons. If the next icon is ivApply the
        // user is entering edit mode, so the call fields are enabled. If it is ivEdit the user is
        // leaving edit mode, so the fields are disabled and onSave sends any changed numbers.
        // showNext runs last so the id check reads the icon before the flip.
        viewSwitcher.setOnClickListener(v -> {
            int id = viewSwitcher.getNextView().getId();
            setEditingEnabled(id == R.id.ivApply);
            if (id == R.id.ivEdit) {
                onSave();
            }
            viewSwitcher.showNext();
        });

        etCall1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies each keystroke into the local copy only; nothing is sent until onSave.
                // The setText calls in fillInfo also pass through here and write the loaded value
                // back.
                caLL1.setValue(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etCall2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                caLL2.setValue(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etCall3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                caLL3.setValue(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The switch expects menu item ids 0 to 3 to follow the list order. Any other id leaves
        // caLLCount unchanged, yet the update and redraw still run.
        tvAlarmCallCount.setOnClickListener(v -> {
            List<String> alarmCallGreades = new ArrayList<>();
            alarmCallGreades.add(getString(R.string.dont_call));
            alarmCallGreades.add("1");
            alarmCallGreades.add("2");
            alarmCallGreades.add("3");
            showObjectPicker(alarmCallGreades, item -> {
                switch (item.getItemId()) {
                    // Example: the first entry sets value "0" with status off, while the third
                    // sets value "2" with status on; status is on for every count above zero.
                    case 0:
                        caLLCount.setValue("0");
                        caLLCount.setStatus(false);
                        break;
                    case 1:
                        caLLCount.setValue("1");
                        caLLCount.setStatus(true);
                        break;
                    case 2:
                        caLLCount.setValue("2");
                        caLLCount.setStatus(true);
                        break;
                    case 3:
                        caLLCount.setValue("3");
                        caLLCount.setStatus(true);
                        break;
                }
                // Sends only if the pick differs from the server state; fillInfo then redraws the
                // label at once, before the reply arrives.
                updateSettings(caLLCountServer, caLLCount);
                fillInfo();
                return true;
            });
        });

        ivCallInfo.setOnClickListener(v -> showMessage(caLLCountServer.getInfo()));
        ivLbsInfo.setOnClickListener(v -> showMessage(lbs.getInfo()));
        ivPhotoInfo.setOnClickListener(v -> showMessage(photo.getInfo()));

        ivFuel.setOnClickListener(v -> showMessage(fuelNormServer.getInfo()));
        ivSpeedLimit.setOnClickListener(v -> showMessage(speedLimitServer.getInfo()));
        ivBeakonDistance.setOnClickListener(v -> showMessage(beakonTrekerDist.getInfo()));

        // Hands the current setting to ChangeSettingActivity; the edited copy returns through
        // onActivityResult under BEACON_DISTANCE_SETTING.
        tvBeakonDistance.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ChangeSettingActivity.class);
            intent.putExtra("setting", beakonTrekerDist);
            startActivityForResult(intent, BEACON_DISTANCE_SETTING);
        });

        sbFuel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and for the setProgress call in fillInfo alike, so
                // redrawing also rewrites the local copy; nothing is sent here.
                tvFuelValue.setText(ObjectSettingsUtils.fuelConsumptionFromProgress(progress) + getString(R.string.fuel_consumption_units));
                //stored value is ten times the shown consumption
                int ml10km = (int) (ObjectSettingsUtils.fuelConsumptionFromProgress(sbFuel.getProgress()) * 10);
                // Example: if the bar maps to 8.56, multiplying by ten gives 85.6 and the int cast
                // truncates it, so the stored string is "85".
                String s = String.valueOf(ml10km);
                fuelNorm.setValue(s);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends only when the finger lifts, so one drag produces at most one request.
                updateSettings(fuelNormServer, fuelNorm);
            }
        });
        sbSpeedLimit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label text comes from ObjectSettingsUtils, while the stored value is the
                // progress halved in integer arithmetic. Example: progress 121 stores "60".
                tvSpeedLimitValue.setText(ObjectSettingsUtils.speedLimitFromProgress(progress) + getString(R.string.speed_limit_units));
                //stored value is half the progress
                speedLimit.setValue(String.valueOf(sbSpeedLimit.getProgress() / 2));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release below progress 20 snaps the bar to 20 and sets the local value to "20"
                // without sending; only releases at 20 or above reach updateSettings.
                if (sbSpeedLimit.getProgress() < 20) {
                    sbSpeedLimit.setProgress(20);
                    speedLimit.setValue(String.valueOf(20));
                } else {
                    updateSettings(speedLimitServer, speedLimit);
                }
            }
        });
    }

    /**
     * The popup is anchored to the alarm call count label whatever list is passed.
     */
    public void showObjectPicker(List<String> items, PopupMenu.OnMenuItemClickListener onItemClickListener) {
        PopupMenuHelper.showPickerMenu(items, tvAlarmCallCount, onItemClickListener);
    }

    /**
     * Sends the three call numbers in one request, and only those that differ from their server
     * state.
     */
    private void onSave() {
        String numbers = getSettingsForApi();
        // getSettingsForApi returns null, not an empty string, when none differ; isEmpty covers
        // both cases.
        if (TextUtils.isEmpty(numbers))//nothing was changed
        {
            return;
        }
        // Both the success and the error path call cancelEditingProgress, so the switcher is
        // re-enabled however the request ends.
        showEditingProgress();
        Disposable disposable = iObjectsManager.updateObjectSettings(objId, numbers)
                .subscribe(response -> {
                    // On a rejected reply the local numbers are left as typed, unlike in
                    // updateSettings, so the next apply includes them again.
                    if (checkResponse(response)) {
                        showMessage(R.string.numbers_updated);
                        //copy current state to server states
                        caLL1Server.copyState(caLL1);
                        caLL2Server.copyState(caLL2);
                        caLL3Server.copyState(caLL3);
                    }
                    cancelEditingProgress();
                }, e -> {
                    cancelEditingProgress();
                    handleError(e);
                });
        disposeOnDestroy(disposable);
        compositeDisposable.add(disposable);
    }

    /**
     * Shared send path for single settings; nothing happens when local and server compare equal.
     * On an accepted reply the server reference takes the local state. On a rejected reply or an
     * error, the local copy is rolled back to the server state. Either way fillInfo redraws, so
     * the views show what the server holds.
     */
    private void updateSettings(Setting serverSetting, Setting localSetting) {
        if (checkIfDifferent(serverSetting, localSetting)) {
            disposeOnDestroy(iObjectsManager.updateObjectSettings(objId, localSetting.getValueForAPI())
                    .subscribe(response -> {
                        if (checkResponse(response)) {
                            showMessage(R.string.settings_updated);
                            //copy current state to server states
                            serverSetting.copyState(localSetting);
                        } else {
                            //rebase to original state
                            localSetting.copyState(serverSetting);
                        }
                        fillInfo();
                    }, e -> {
                        handleError(e);
                        //rebase to original state
                        localSetting.copyState(serverSetting);
                        fillInfo();
                    }));
        }
    }

    /**
     * Pushes the current field values into every view; it reads every setting field, so all of
     * them must be set before it runs.
     */
    private void fillInfo() {
        etCall1.setText(caLL1.getValue());
        etCall2.setText(caLL2.getValue());
        etCall3.setText(caLL3.getValue());
        tvAlarmCallCount.setText(getString(R.string.alarm_call_count, caLLCount.getValue()));
        sLbs.setEnabled(lbs.isEnabled());
        sPhoto.setEnabled(photo.isEnabled());
        sLbs.setChecked(lbs.isTurnedOn());
        sPhoto.setChecked(photo.isTurnedOn());
        // Listeners are attached after setChecked, so restoring the switches during the first fill
        // does not start an update; each later fill replaces the previous listener.
        sLbs.setOnCheckedChangeListener((buttonView, isChecked) -> {
            lbs.setValue(isChecked ? "1" : "0");
            updateSettings(lbsServer, lbs);
        });
        sPhoto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            photo.setValue(isChecked ? "1" : "0");
            updateSettings(photoServer, photo);
        });

        // The fuel bar's maximum is the progress for 20.0 and the speed bar's is the progress for
        // 200.0. Stored fuel values are divided by ten first; example: "85" becomes 8.5 before
        // conversion to progress.
        sbFuel.setMax(ObjectSettingsUtils.fuelConsumptionToProgress(20.0));
        //stored value is ten times the shown consumption
        sbFuel.setProgress(ObjectSettingsUtils.fuelConsumptionToProgress(Double.parseDouble(fuelNormServer.getValue()) / 10.0));

        sbSpeedLimit.setMax(ObjectSettingsUtils.speedLimitToProgress(200.0));
        // Both bars are set from the server values, not the local copies, so they match the server
        // after a rollback. Double.parseDouble throws NumberFormatException if either value is not
        // numeric.
        sbSpeedLimit.setProgress(ObjectSettingsUtils.speedLimitToProgress(Double.parseDouble(speedLimitServer.getValue())));

        // The beacon row is shown only when MainApplication.isOberig() is true; otherwise both its
        // label and its info icon are hidden.
        if (MainApplication.isOberig()) {
            tvBeakonDistance.setText(getString(R.string.beakon_distance_info, beakonTrekerDist.getValue()));
        } else {
            tvBeakonDistance.setVisibility(View.GONE);
            ivBeakonDistance.setVisibility(View.GONE);
        }
    }

    /**
     * Only the three call fields follow edit mode; every other control stays active.
     */
    private void setEditingEnabled(boolean enabled) {
        etCall1.setEnabled(enabled);
        etCall2.setEnabled(enabled);
        etCall3.setEnabled(enabled);
    }

    /**
     * Shrinks, dims and disables the switcher so apply cannot be tapped again while a save request
     * is in flight; cancelEditingProgress reverses all three.
     */
    public void showEditingProgress() {
        viewSwitcher.setEnabled(false);
        viewSwitcher.animate()
                .scaleX(0.6f)
                .scaleY(0.6f)
                .alpha(0.5f)
                .start();
    }

    public void cancelEditingProgress() {
        viewSwitcher.setEnabled(true);
        viewSwitcher.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .start();
    }

    /**
     * check which settings were changed
     *
     * @return changed values joined with ';', or null if nothing was changed
     */
    private String getSettingsForApi() {
        List<String> list = new ArrayList<>();
        if (checkIfDifferent(caLL1, caLL1Server)) {
            list.add(caLL1.getValueForAPI());
        }
        if (checkIfDifferent(caLL2, caLL2Server)) {
            list.add(caLL2.getValueForAPI());
        }
        if (checkIfDifferent(caLL3, caLL3Server)) {
            list.add(caLL3.getValueForAPI());
        }
        // Example: if only caLL1 and caLL3 differ, the result is their two API values joined as
        // "a;c". With none different, the builder stays null and null is returned.
        StringBuilder numbers = null;
        if (list.size() > 0) {
            numbers = new StringBuilder(list.get(0));
            for (int i = 1; i < list.size(); i++) {
                numbers.append(";" + list.get(i));
            }
        }
        return numbers != null ? numbers.toString() : null;
    }

    /**
     * Compares the two settings by their String.valueOf text, so equality rests on what
     * Setting.toString includes. Two nulls compare equal as "null", and one null differs from any
     * non-null setting.
     */
    private boolean checkIfDifferent(Setting setting1, Setting setting2) {
        Timber.e("checkIfDifferent " + setting1 + setting2);
        String ss1 = String.valueOf(setting1);
        String ss2 = String.valueOf(setting2);
        return !ss1.equals(ss2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored; only the beacon request code is
        // handled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == BEACON_DISTANCE_SETTING) {
                // The returned setting plays the local role. On success beakonTrekerDist takes its
                // state; on rejection or error it is rolled back and dropped, since nothing else
                // holds it.
                Setting modifiedSetting = data.getParcelableExtra("setting");
                updateSettings(beakonTrekerDist, modifiedSetting);
            }
        }
    }
}
