/*
 * Binds the icon view of a ShortDevicesAdapter.DeviceHolder. The constructor looks up the required
 * image view in the inflated row, and unbind clears it so the holder stops referencing views.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class ShortDevicesAdapter$DeviceHolder_ViewBinding implements Unbinder {
  private ShortDevicesAdapter.DeviceHolder target;

  public ShortDevicesAdapter$DeviceHolder_ViewBinding(ShortDevicesAdapter.DeviceHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivDeviceIcon, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShortDevicesAdapter.DeviceHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
