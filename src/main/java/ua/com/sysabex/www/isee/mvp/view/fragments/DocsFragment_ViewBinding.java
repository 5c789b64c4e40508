/*
 * Binds DocsFragment's RecyclerView and SwipeRefreshLayout by id and nulls both on unbind. A
 * missing or wrongly typed view makes the constructor throw. A second unbind throws
 * IllegalStateException.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class DocsFragment_ViewBinding implements Unbinder {
  private DocsFragment target;

  public DocsFragment_ViewBinding(DocsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DocsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srl = null;
  }
}
