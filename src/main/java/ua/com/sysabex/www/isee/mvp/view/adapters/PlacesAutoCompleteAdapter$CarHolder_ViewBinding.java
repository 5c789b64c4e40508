/*
 * Fills the view fields of a PlacesAutoCompleteAdapter.CarHolder from its row view and clears them
 * again. The constructor looks up each of the five views by resource id and casts it to the
 * field's widget type. unbind sets the same fields back to null, so the holder stops referencing
 * the views, and it can succeed only once per binding.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class PlacesAutoCompleteAdapter$CarHolder_ViewBinding implements Unbinder {
  private PlacesAutoCompleteAdapter.CarHolder target;

  public PlacesAutoCompleteAdapter$CarHolder_ViewBinding(PlacesAutoCompleteAdapter.CarHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view found is not of the given class.
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvCarAddress = Utils.findRequiredViewAsType(source, R.id.tvCarAddress, "field 'tvCarAddress'", TextView.class);
    target.ivCarStatus = Utils.findRequiredViewAsType(source, R.id.ivCarStatus, "field 'ivCarStatus'", ImageView.class);
    target.ivAlarmType = Utils.findRequiredViewAsType(source, R.id.ivAlarmType, "field 'ivAlarmType'", ImageView.class);
    target.ivGuardStatus = Utils.findRequiredViewAsType(source, R.id.ivGuardStatus, "field 'ivGuardStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlacesAutoCompleteAdapter.CarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarName = null;
    target.tvCarAddress = null;
    target.ivCarStatus = null;
    target.ivAlarmType = null;
    target.ivGuardStatus = null;
  }
}
