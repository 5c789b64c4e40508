/*
 * Connects the four views of a ServicesAdapter.ServiceHolder to its fields and later releases
 * them. The constructor finds each view by id in the row and casts it, failing with a message that
 * names the field when a view is missing or of another type. unbind nulls its own target before
 * clearing the holder's fields, so a second call throws IllegalStateException.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class ServicesAdapter$ServiceHolder_ViewBinding implements Unbinder {
  private ServicesAdapter.ServiceHolder target;

  public ServicesAdapter$ServiceHolder_ViewBinding(ServicesAdapter.ServiceHolder target,
      View source) {
    this.target = target;

    target.ivContractState = Utils.findRequiredViewAsType(source, R.id.ivContractState, "field 'ivContractState'", ImageView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tvContract, "field 'tvContract'", TextView.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tvDeviceNumber, "field 'tvDeviceNumber'", TextView.class);
    target.tvExpiration = Utils.findRequiredViewAsType(source, R.id.tvExpiration, "field 'tvExpiration'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicesAdapter.ServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContractState = null;
    target.tvContract = null;
    target.tvDeviceNumber = null;
    target.tvExpiration = null;
  }
}
