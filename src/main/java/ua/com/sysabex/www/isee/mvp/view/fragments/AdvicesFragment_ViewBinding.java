/*
 * Finds the recyclerView and srl views for an AdvicesFragment and fails with the quoted field name
 * when either is missing or has another type. unbind nulls both fields and throws if called a
 * second time. The two ids are read from two different R classes.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class AdvicesFragment_ViewBinding implements Unbinder {
  private AdvicesFragment target;

  @UiThread
  public AdvicesFragment_ViewBinding(AdvicesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srl = null;
  }
}
