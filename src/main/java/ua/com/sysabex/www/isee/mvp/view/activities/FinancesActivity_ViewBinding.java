/*
 * Binds FinancesActivity's toolbar field to the view with the toolbar id and nulls it on unbind,
 * which may be called only once.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class FinancesActivity_ViewBinding implements Unbinder {
  private FinancesActivity target;

  public FinancesActivity_ViewBinding(FinancesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinancesActivity_ViewBinding(FinancesActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if it is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FinancesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
