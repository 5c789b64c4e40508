/*
 * Binds ServicesListFragment's three view fields from an inflated layout and clears them again.
 * The constructor looks up each id under source and casts it to the declared type, failing if a
 * view is missing or has another type. unbind nulls the fields and the target, so a second unbind
 * throws IllegalStateException.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class ServicesListFragment_ViewBinding implements Unbinder {
  private ServicesListFragment target;

  public ServicesListFragment_ViewBinding(ServicesListFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // The list id comes from com.i_see.R, matching the fragment's @BindView, while the other two
    // use this package's R.
    target.rvServices = Utils.findRequiredViewAsType(source, com.i_see.R.id.recyclerView, "field 'rvServices'", RecyclerView.class);
    target.btnPayAllServices = Utils.findRequiredViewAsType(source, R.id.btnPayAllServices, "field 'btnPayAllServices'", Button.class);
  }

  @Override
  public void unbind() {
    ServicesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rvServices = null;
    target.btnPayAllServices = null;
  }
}
