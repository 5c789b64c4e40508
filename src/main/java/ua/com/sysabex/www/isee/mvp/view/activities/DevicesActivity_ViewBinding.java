/*
 * Binds DevicesActivity's toolbar, device list, add button and swipe-refresh layout to views found
 * in its layout, and clears them again on unbind.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.i_see.R;

public class DevicesActivity_ViewBinding implements Unbinder {
  private DevicesActivity target;

  /**
   * Without an explicit root, views are searched under the window's decor view, so setContentView
   * must already have run.
   */
  public DevicesActivity_ViewBinding(DevicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DevicesActivity_ViewBinding(DevicesActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvDevices'", RecyclerView.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    target.srl = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DevicesActivity target = this.target;
    // Unbind works once: target is cleared first, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvDevices = null;
    target.fabAdd = null;
    target.srl = null;
  }
}
