/*
 * Wires a car row holder to its layout: the constructor finds the name text view and the
 * guard-status image by id in the row and stores them in the holder's fields, failing if either is
 * missing or of the wrong type.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class MainCarsAdapter$CarHolder_ViewBinding implements Unbinder {
  private MainCarsAdapter.CarHolder target;

  @UiThread
  public MainCarsAdapter$CarHolder_ViewBinding(MainCarsAdapter.CarHolder target, View source) {
    this.target = target;

    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.ivGuardStatus = Utils.findRequiredViewAsType(source, R.id.ivGuardStatus, "field 'ivGuardStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainCarsAdapter.CarHolder target = this.target;
    // Because target is cleared on the first call, a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarName = null;
    target.ivGuardStatus = null;
  }
}
