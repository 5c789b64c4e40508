/*
 * Binds the header's title text and its no-devices notice for a DevicesSection.HeaderViewHolder,
 * and clears both on unbind.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class DevicesSection$HeaderViewHolder_ViewBinding implements Unbinder {
  private DevicesSection.HeaderViewHolder target;

  public DevicesSection$HeaderViewHolder_ViewBinding(DevicesSection.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvNoDevices = Utils.findRequiredViewAsType(source, R.id.tvNoDevices, "field 'tvNoDevices'", TextView.class);
  }

  @Override
  public void unbind() {
    DevicesSection.HeaderViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvNoDevices = null;
  }
}
