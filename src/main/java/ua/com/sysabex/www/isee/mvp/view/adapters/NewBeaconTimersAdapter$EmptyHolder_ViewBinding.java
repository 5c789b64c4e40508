/*
 * Wires the add-slot holder to its layout: the constructor finds the add button by id and stores
 * it in the holder, failing if it is missing or not a Button; unbind clears the field, and a
 * second call throws.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class NewBeaconTimersAdapter$EmptyHolder_ViewBinding implements Unbinder {
  private NewBeaconTimersAdapter.EmptyHolder target;

  @UiThread
  public NewBeaconTimersAdapter$EmptyHolder_ViewBinding(NewBeaconTimersAdapter.EmptyHolder target,
      View source) {
    this.target = target;

    target.bAdd = Utils.findRequiredViewAsType(source, R.id.bAdd, "field 'bAdd'", Button.class);
  }

  @Override
  public void unbind() {
    NewBeaconTimersAdapter.EmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bAdd = null;
  }
}
