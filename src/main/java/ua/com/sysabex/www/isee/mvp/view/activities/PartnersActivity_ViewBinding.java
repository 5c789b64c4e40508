/*
 * Binds PartnersActivity's toolbar, list and refresh-layout fields to views found under a root
 * view, and sets those fields back to null on unbind.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class PartnersActivity_ViewBinding implements Unbinder {
  private PartnersActivity target;

  public PartnersActivity_ViewBinding(PartnersActivity target) {
    // With no root given, views are looked up in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PartnersActivity_ViewBinding(PartnersActivity target, View source) {
    this.target = target;

    // A view that is missing or has another type throws at bind time, and the message names the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPartners = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvPartners'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PartnersActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPartners = null;
    target.srl = null;
  }
}
