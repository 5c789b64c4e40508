/*
 * Wires a timer row holder to its layout: the constructor finds the time and days text views, the
 * enable switch and the progress bar by id and stores each in the holder, failing on a missing
 * view or a wrong type. unbind clears all four fields and the target.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class NewBeaconTimersAdapter$TimerHolder_ViewBinding implements Unbinder {
  private NewBeaconTimersAdapter.TimerHolder target;

  @UiThread
  public NewBeaconTimersAdapter$TimerHolder_ViewBinding(NewBeaconTimersAdapter.TimerHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
    target.sEnabled = Utils.findRequiredViewAsType(source, R.id.sEnabled, "field 'sEnabled'", Switch.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewBeaconTimersAdapter.TimerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.tvTime = null;
    target.tvDays = null;
    target.sEnabled = null;
    target.progress = null;
  }
}
