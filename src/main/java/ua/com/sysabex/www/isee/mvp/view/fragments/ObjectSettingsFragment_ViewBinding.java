/*
 * Binds ObjectSettingsFragment's view fields to the views inside an inflated layout and later
 * clears them. The constructor looks up each id in the source view, checks its type and assigns
 * the field. unbind nulls every field and drops the target, so a second unbind throws.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class ObjectSettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ObjectSettingsFragment target;

  @UiThread
  public ObjectSettingsFragment_ViewBinding(ObjectSettingsFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when its view cannot be found or
    // cast.
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.ivApply = Utils.findRequiredViewAsType(source, R.id.ivApply, "field 'ivApply'", ImageView.class);
    target.etCall1 = Utils.findRequiredViewAsType(source, R.id.etCall1, "field 'etCall1'", EditText.class);
    target.etCall2 = Utils.findRequiredViewAsType(source, R.id.etCall2, "field 'etCall2'", EditText.class);
    target.etCall3 = Utils.findRequiredViewAsType(source, R.id.etCall3, "field 'etCall3'", EditText.class);
    target.tvAlarmCallCount = Utils.findRequiredViewAsType(source, R.id.tvAlarmCallCount, "field 'tvAlarmCallCount'", TextView.class);
    target.tvBeakonDistance = Utils.findRequiredViewAsType(source, R.id.tvBeakonDistance, "field 'tvBeakonDistance'", TextView.class);
    target.tvFuel = Utils.findRequiredViewAsType(source, R.id.tvFuel, "field 'tvFuel'", TextView.class);
    target.ivCallInfo = Utils.findRequiredViewAsType(source, R.id.ivCallInfo, "field 'ivCallInfo'", ImageView.class);
    target.ivLbsInfo = Utils.findRequiredViewAsType(source, R.id.ivLbsInfo, "field 'ivLbsInfo'", ImageView.class);
    target.ivPhotoInfo = Utils.findRequiredViewAsType(source, R.id.ivPhotoInfo, "field 'ivPhotoInfo'", ImageView.class);
    target.ivBeakonDistance = Utils.findRequiredViewAsType(source, R.id.ivBeakonDistance, "field 'ivBeakonDistance'", ImageView.class);
    target.ivFuel = Utils.findRequiredViewAsType(source, R.id.ivFuel, "field 'ivFuel'", ImageView.class);
    target.sbFuel = Utils.findRequiredViewAsType(source, R.id.sbFuel, "field 'sbFuel'", SeekBar.class);
    // This id comes from another package's R class rather than the one imported here, so the
    // inflated layout must contain a view with that id.
    target.tvFuelValue = Utils.findRequiredViewAsType(source, com.i_see.R.id.tvFuelValue, "field 'tvFuelValue'", TextView.class);
    target.ivSpeedLimit = Utils.findRequiredViewAsType(source, R.id.ivSpeedLimit, "field 'ivSpeedLimit'", ImageView.class);
    target.sbSpeedLimit = Utils.findRequiredViewAsType(source, R.id.sbSpeedLimit, "field 'sbSpeedLimit'", SeekBar.class);
    target.tvSpeedLimitValue = Utils.findRequiredViewAsType(source, R.id.tvSpeedLimitValue, "field 'tvSpeedLimitValue'", TextView.class);
    target.sLbs = Utils.findRequiredViewAsType(source, R.id.sLbs, "field 'sLbs'", Switch.class);
    target.sPhoto = Utils.findRequiredViewAsType(source, R.id.sPhoto, "field 'sPhoto'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectSettingsFragment target = this.target;
    // Guards against unbinding twice; the target is cleared just below, so any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views; any code that touches these
    // fields afterwards sees null.
    target.viewSwitcher = null;
    target.ivEdit = null;
    target.ivApply = null;
    target.etCall1 = null;
    target.etCall2 = null;
    target.etCall3 = null;
    target.tvAlarmCallCount = null;
    target.tvBeakonDistance = null;
    target.tvFuel = null;
    target.ivCallInfo = null;
    target.ivLbsInfo = null;
    target.ivPhotoInfo = null;
    target.ivBeakonDistance = null;
    target.ivFuel = null;
    target.sbFuel = null;
    target.tvFuelValue = null;
    target.ivSpeedLimit = null;
    target.sbSpeedLimit = null;
    target.tvSpeedLimitValue = null;
    target.sLbs = null;
    target.sPhoto = null;
  }
}
