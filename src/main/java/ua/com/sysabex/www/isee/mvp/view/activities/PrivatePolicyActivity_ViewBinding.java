/*
 * Binds PrivatePolicyActivity's four controls and toolbar from a view tree and clears them on
 * unbind. The one-argument constructor searches the whole window through its decor view. The
 * toolbar id comes from com.i_see.R rather than the app's own R class. A second unbind throws
 * because target is already null.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class PrivatePolicyActivity_ViewBinding implements Unbinder {
  private PrivatePolicyActivity target;

  @UiThread
  public PrivatePolicyActivity_ViewBinding(PrivatePolicyActivity target) {
    // The decor view holds the content layout, so every id bound below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivatePolicyActivity_ViewBinding(PrivatePolicyActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a Switch; the quoted text names the field in
    // the error.
    target.sIReadOffer = Utils.findRequiredViewAsType(source, R.id.sIReadOffer, "field 'sIReadOffer'", Switch.class);
    target.bCancell = Utils.findRequiredViewAsType(source, R.id.bCancell, "field 'bCancell'", Button.class);
    target.bAccept = Utils.findRequiredViewAsType(source, R.id.bAccept, "field 'bAccept'", Button.class);
    target.tvTermsOfUse = Utils.findRequiredViewAsType(source, R.id.tvTermsOfUse, "field 'tvTermsOfUse'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.i_see.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivatePolicyActivity target = this.target;
    // Nulling target below makes any later call to unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released after unbinding.
    target.sIReadOffer = null;
    target.bCancell = null;
    target.bAccept = null;
    target.tvTermsOfUse = null;
    target.toolbar = null;
  }
}
