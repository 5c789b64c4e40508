/*
 * Connects the nine views of a DevicesSection.DeviceHolder to the inflated device row and clears
 * them on unbind. Those views are the root layout, icons, texts, the expand arrow and the nested
 * sub device list. The holder's setUp relies on every one of these fields being set before it
 * runs.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class DevicesSection$DeviceHolder_ViewBinding implements Unbinder {
  private DevicesSection.DeviceHolder target;

  public DevicesSection$DeviceHolder_ViewBinding(DevicesSection.DeviceHolder target, View source) {
    this.target = target;

    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, com.i_see.R.id.ivDeviceIcon, "field 'ivDeviceIcon'", ImageView.class);
    target.ivBatteryIndicator = Utils.findRequiredViewAsType(source, com.i_see.R.id.ivBatteryIndicator, "field 'ivBatteryIndicator'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, com.i_see.R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvServiceExpiration = Utils.findRequiredViewAsType(source, R.id.tvServiceExpiration, "field 'tvServiceExpiration'", TextView.class);
    target.tvObject = Utils.findRequiredViewAsType(source, R.id.tvObject, "field 'tvObject'", TextView.class);
    target.tvBatteryCharge = Utils.findRequiredViewAsType(source, com.i_see.R.id.tvBatteryCharge, "field 'tvBatteryCharge'", TextView.class);
    target.ivExpandSubDevices = Utils.findRequiredViewAsType(source, R.id.ivExpandSubDevices, "field 'ivExpandSubDevices'", ImageView.class);
    // rlSubDevices is the nested RecyclerView that DevicesSection fills with a SubDeviceAdapter
    // and shows or hides with the expand arrow.
    target.rlSubDevices = Utils.findRequiredViewAsType(source, R.id.rlSubDevices, "field 'rlSubDevices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DevicesSection.DeviceHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled so the holder keeps no references to the row's views.
    target.clRoot = null;
    target.ivDeviceIcon = null;
    target.ivBatteryIndicator = null;
    target.tvDeviceName = null;
    target.tvServiceExpiration = null;
    target.tvObject = null;
    target.tvBatteryCharge = null;
    target.ivExpandSubDevices = null;
    target.rlSubDevices = null;
  }
}
