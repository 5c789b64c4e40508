/*
 * Binds the tracker settings layout's widgets into TrackerSettingsFragment fields and later clears
 * them. The constructor looks up each widget by id in the inflated source view and assigns it to
 * the fragment, so it must run after inflation and before the fragment reads those fields. unbind
 * nulls the same fields and works only once per binding, because the first call drops the stored
 * target.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and call unbind when its
 * views go away.
 */
public class TrackerSettingsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; it is set to null by unbind, which is how a second unbind
     * is detected.
     */
    private TrackerSettingsFragment target;

    /**
     * source is the inflated root view, and every lookup searches it by id, so each id must exist
     * in the layout it came from.
     */
    public TrackerSettingsFragment_ViewBinding(TrackerSettingsFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field from the quoted text, if the id is missing or the
        // view is not the given class, so a layout change fails at bind time rather than as a
        // later null.
        target.tvAccelerometer = Utils.findRequiredViewAsType(source, R.id.tvAccelerometer, "field 'tvAccelerometer'", TextView.class);
        target.tvAutoguard = Utils.findRequiredViewAsType(source, R.id.tvAutoguard, "field 'tvAutoguard'", TextView.class);
        target.tvPing = Utils.findRequiredViewAsType(source, R.id.tvPing, "field 'tvPing'", TextView.class);
        target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tvBattery, "field 'tvBattery'", TextView.class);
        target.tvIgnition = Utils.findRequiredViewAsType(source, R.id.tvIgnition, "field 'tvIgnition'", TextView.class);
        // One Switch for each of the five settings, in the same order as the labels above.
        target.sAccelerometer = Utils.findRequiredViewAsType(source, R.id.sAccelerometer, "field 'sAccelerometer'", Switch.class);
        target.sAutogard = Utils.findRequiredViewAsType(source, R.id.sAutogard, "field 'sAutogard'", Switch.class);
        target.sPing = Utils.findRequiredViewAsType(source, R.id.sPing, "field 'sPing'", Switch.class);
        target.sBattery = Utils.findRequiredViewAsType(source, R.id.sBattery, "field 'sBattery'", Switch.class);
        target.sIgnition = Utils.findRequiredViewAsType(source, R.id.sIgnition, "field 'sIgnition'", Switch.class);
        // One SeekBar for each setting, bound in the same order as the switches.
        target.sbAccelerometer = Utils.findRequiredViewAsType(source, R.id.sbAccelerometer, "field 'sbAccelerometer'", SeekBar.class);
        target.sbAutoguard = Utils.findRequiredViewAsType(source, R.id.sbAutoguard, "field 'sbAutoguard'", SeekBar.class);
        target.sbPing = Utils.findRequiredViewAsType(source, R.id.sbPing, "field 'sbPing'", SeekBar.class);
        target.sbBattery = Utils.findRequiredViewAsType(source, R.id.sbBattery, "field 'sbBattery'", SeekBar.class);
        target.sbIgnition = Utils.findRequiredViewAsType(source, R.id.sbIgnition, "field 'sbIgnition'", SeekBar.class);
        // Info icons, one for each setting row.
        target.ivAccInfo = Utils.findRequiredViewAsType(source, R.id.ivAccInfo, "field 'ivAccInfo'", ImageView.class);
        target.ivAutoGuardInfo = Utils.findRequiredViewAsType(source, R.id.ivAutoGuardInfo, "field 'ivAutoGuardInfo'", ImageView.class);
        target.ivPingInfo = Utils.findRequiredViewAsType(source, R.id.ivPingInfo, "field 'ivPingInfo'", ImageView.class);
        target.ivBatteryInfo = Utils.findRequiredViewAsType(source, R.id.ivBatteryInfo, "field 'ivBatteryInfo'", ImageView.class);
        target.ivIgnitionInfo = Utils.findRequiredViewAsType(source, R.id.ivIgnitionInfo, "field 'ivIgnitionInfo'", ImageView.class);
        // Labels for the current value of each setting; the binding order here differs from the
        // rows above, but each field still gets its own id.
        target.tvAccValue = Utils.findRequiredViewAsType(source, R.id.tvAccValue, "field 'tvAccValue'", TextView.class);
        target.tvPingValue = Utils.findRequiredViewAsType(source, R.id.tvPingValue, "field 'tvPingValue'", TextView.class);
        target.tvAutoGuardValue = Utils.findRequiredViewAsType(source, R.id.tvAutoGuardValue, "field 'tvAutoGuardValue'", TextView.class);
        target.tvBatteryValue = Utils.findRequiredViewAsType(source, R.id.tvBatteryValue, "field 'tvBatteryValue'", TextView.class);
        target.tvIgnitionValue = Utils.findRequiredViewAsType(source, R.id.tvIgnitionValue, "field 'tvIgnitionValue'", TextView.class);
        target.bSave = Utils.findRequiredViewAsType(source, R.id.bSave, "field 'bSave'", Button.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local so its fields can still be cleared after the stored
        // reference is dropped.
        TrackerSettingsFragment target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the fragment stops holding the old views; a
        // field added to the constructor needs a matching line here.
        target.tvAccelerometer = null;
        target.tvAutoguard = null;
        target.tvPing = null;
        target.tvBattery = null;
        target.tvIgnition = null;
        target.sAccelerometer = null;
        target.sAutogard = null;
        target.sPing = null;
        target.sBattery = null;
        target.sIgnition = null;
        target.sbAccelerometer = null;
        target.sbAutoguard = null;
        target.sbPing = null;
        target.sbBattery = null;
        target.sbIgnition = null;
        target.ivAccInfo = null;
        target.ivAutoGuardInfo = null;
        target.ivPingInfo = null;
        target.ivBatteryInfo = null;
        target.ivIgnitionInfo = null;
        target.tvAccValue = null;
        target.tvPingValue = null;
        target.tvAutoGuardValue = null;
        target.tvBatteryValue = null;
        target.tvIgnitionValue = null;
        target.bSave = null;
    }
}
