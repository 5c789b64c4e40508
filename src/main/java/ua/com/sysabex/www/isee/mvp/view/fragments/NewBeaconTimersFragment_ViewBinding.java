/*
 * ButterKnife binding that looks up rvTimers in the given view when constructed and clears it on
 * unbind. findRequiredViewAsType fails when that view is missing or of the wrong type, and a
 * second unbind throws because target is already null.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class NewBeaconTimersFragment_ViewBinding implements Unbinder {
  private NewBeaconTimersFragment target;

  public NewBeaconTimersFragment_ViewBinding(NewBeaconTimersFragment target, View source) {
    this.target = target;

    target.rvTimers = Utils.findRequiredViewAsType(source, R.id.rvTimers, "field 'rvTimers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewBeaconTimersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTimers = null;
  }
}
