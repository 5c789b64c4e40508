/*
 * Connects the view fields of a GarageAdapter car row to the views with matching ids inside the
 * row's item view, and disconnects them again. The constructor does each lookup once and throws if
 * a required view is missing or has the wrong type. unbind sets every field back to null and may
 * run only once per binding.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class GarageAdapter$CarHolder_ViewBinding implements Unbinder {
  private GarageAdapter.CarHolder target;

  public GarageAdapter$CarHolder_ViewBinding(GarageAdapter.CarHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or of another
    // type.
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.ivCarStatus = Utils.findRequiredViewAsType(source, R.id.ivCarStatus, "field 'ivCarStatus'", ImageView.class);
    target.ivAlarmType = Utils.findRequiredViewAsType(source, R.id.ivAlarmType, "field 'ivAlarmType'", ImageView.class);
    target.ivGuardStatus = Utils.findRequiredViewAsType(source, R.id.ivGuardStatus, "field 'ivGuardStatus'", ImageView.class);
    target.ivBattery = Utils.findRequiredViewAsType(source, R.id.ivBattery, "field 'ivBattery'", ImageView.class);
    target.ivAcc = Utils.findRequiredViewAsType(source, R.id.ivAcc, "field 'ivAcc'", ImageView.class);
    target.ivBeacon = Utils.findRequiredViewAsType(source, R.id.ivBeacon, "field 'ivBeacon'", ImageView.class);
    target.ivOwner = Utils.findRequiredViewAsType(source, R.id.ivOwner, "field 'ivOwner'", ImageView.class);
    target.ivPhotoGallery = Utils.findRequiredViewAsType(source, R.id.ivPhotoGallery, "field 'ivPhotoGallery'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    GarageAdapter.CarHolder target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used.
    this.target = null;

    target.tvCarName = null;
    target.ivCarStatus = null;
    target.ivAlarmType = null;
    target.ivGuardStatus = null;
    target.ivBattery = null;
    target.ivAcc = null;
    target.ivBeacon = null;
    target.ivOwner = null;
    target.ivPhotoGallery = null;
    target.view = null;
  }
}
