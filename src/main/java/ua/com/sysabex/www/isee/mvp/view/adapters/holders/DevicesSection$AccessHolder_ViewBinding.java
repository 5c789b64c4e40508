/*
 * Connects the four views of a DevicesSection.AccessHolder to the row's view tree: device icon,
 * battery icon, name text and charge text. unbind nulls them again.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class DevicesSection$AccessHolder_ViewBinding implements Unbinder {
  private DevicesSection.AccessHolder target;

  public DevicesSection$AccessHolder_ViewBinding(DevicesSection.AccessHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // layout or the view is of another type.
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.ivDeviceIcon, "field 'ivDeviceIcon'", ImageView.class);
    target.ivBatteryIndicator = Utils.findRequiredViewAsType(source, R.id.ivBatteryIndicator, "field 'ivBatteryIndicator'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvBatteryCharge = Utils.findRequiredViewAsType(source, R.id.tvBatteryCharge, "field 'tvBatteryCharge'", TextView.class);
  }

  @Override
  public void unbind() {
    DevicesSection.AccessHolder target = this.target;
    // The first unbind nulls target, so a repeated unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeviceIcon = null;
    target.ivBatteryIndicator = null;
    target.tvDeviceName = null;
    target.tvBatteryCharge = null;
  }
}
