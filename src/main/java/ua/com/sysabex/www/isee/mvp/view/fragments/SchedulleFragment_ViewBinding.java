/*
 * Connects SchedulleFragment's fields to the views of its inflated layout and disconnects them
 * again. The constructor looks up each of the nineteen widgets by resource id and assigns it to
 * the matching fragment field, and unbind sets those same fields back to null. The fragment is
 * kept as target between the two calls, and unbind works only once.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class SchedulleFragment_ViewBinding implements Unbinder {
  private SchedulleFragment target;

  /**
   * source is the root of the inflated layout; every field the fragment uses in setUpView must be
   * filled here before that method runs.
   */
  public SchedulleFragment_ViewBinding(SchedulleFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout and the view to have the given type;
    // otherwise it fails with an error naming the quoted field.
    target.tvTimerOn1 = Utils.findRequiredViewAsType(source, R.id.tvTimerOn1, "field 'tvTimerOn1'", TextView.class);
    target.tvTimerOnStatus1 = Utils.findRequiredViewAsType(source, R.id.tvTimerOnStatus1, "field 'tvTimerOnStatus1'", TextView.class);
    target.sTimerOn1 = Utils.findRequiredViewAsType(source, R.id.sTimerOn1, "field 'sTimerOn1'", Switch.class);
    target.tvTimerOn2 = Utils.findRequiredViewAsType(source, R.id.tvTimerOn2, "field 'tvTimerOn2'", TextView.class);
    target.tvTimerOnStatus2 = Utils.findRequiredViewAsType(source, R.id.tvTimerOnStatus2, "field 'tvTimerOnStatus2'", TextView.class);
    target.sTimerOn2 = Utils.findRequiredViewAsType(source, R.id.sTimerOn2, "field 'sTimerOn2'", Switch.class);
    target.tvTimerOn3 = Utils.findRequiredViewAsType(source, R.id.tvTimerOn3, "field 'tvTimerOn3'", TextView.class);
    target.tvTimerOnStatus3 = Utils.findRequiredViewAsType(source, R.id.tvTimerOnStatus3, "field 'tvTimerOnStatus3'", TextView.class);
    target.sTimerOn3 = Utils.findRequiredViewAsType(source, R.id.sTimerOn3, "field 'sTimerOn3'", Switch.class);
    target.tvTimerOff1 = Utils.findRequiredViewAsType(source, R.id.tvTimerOff1, "field 'tvTimerOff1'", TextView.class);
    target.tvTimerOffStatus1 = Utils.findRequiredViewAsType(source, R.id.tvTimerOffStatus1, "field 'tvTimerOffStatus1'", TextView.class);
    target.sTimerOff1 = Utils.findRequiredViewAsType(source, R.id.sTimerOff1, "field 'sTimerOff1'", Switch.class);
    target.tvTimerOff2 = Utils.findRequiredViewAsType(source, R.id.tvTimerOff2, "field 'tvTimerOff2'", TextView.class);
    target.tvTimerOffStatus2 = Utils.findRequiredViewAsType(source, R.id.tvTimerOffStatus2, "field 'tvTimerOffStatus2'", TextView.class);
    target.sTimerOff2 = Utils.findRequiredViewAsType(source, R.id.sTimerOff2, "field 'sTimerOff2'", Switch.class);
    target.tvTimerOff3 = Utils.findRequiredViewAsType(source, R.id.tvTimerOff3, "field 'tvTimerOff3'", TextView.class);
    target.tvTimerOffStatus3 = Utils.findRequiredViewAsType(source, R.id.tvTimerOffStatus3, "field 'tvTimerOffStatus3'", TextView.class);
    target.sTimerOff3 = Utils.findRequiredViewAsType(source, R.id.sTimerOff3, "field 'sTimerOff3'", Switch.class);
    target.bSave = Utils.findRequiredViewAsType(source, R.id.bSave, "field 'bSave'", Button.class);
  }

  @Override
  public void unbind() {
    SchedulleFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the fragment after
    // unbinding.
    this.target = null;

    // Clearing the fields drops the fragment's references to the view tree, so the views can be
    // released after the fragment's view is destroyed, while the fragment itself may live on.
    target.tvTimerOn1 = null;
    target.tvTimerOnStatus1 = null;
    target.sTimerOn1 = null;
    target.tvTimerOn2 = null;
    target.tvTimerOnStatus2 = null;
    target.sTimerOn2 = null;
    target.tvTimerOn3 = null;
    target.tvTimerOnStatus3 = null;
    target.sTimerOn3 = null;
    target.tvTimerOff1 = null;
    target.tvTimerOffStatus1 = null;
    target.sTimerOff1 = null;
    target.tvTimerOff2 = null;
    target.tvTimerOffStatus2 = null;
    target.sTimerOff2 = null;
    target.tvTimerOff3 = null;
    target.tvTimerOffStatus3 = null;
    target.sTimerOff3 = null;
    target.bSave = null;
  }
}
