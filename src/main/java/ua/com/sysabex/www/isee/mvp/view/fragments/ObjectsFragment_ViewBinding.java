/*
 * Looks up the fragment's refresh layout, list and floating button in the inflated view and
 * assigns them to its fields, failing if any is missing or of the wrong type. unbind clears them
 * again and throws if it is called a second time.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.sysabex.www.isee.R;

public class ObjectsFragment_ViewBinding implements Unbinder {
  private ObjectsFragment target;

  public ObjectsFragment_ViewBinding(ObjectsFragment target, View source) {
    this.target = target;

    // The srl id comes from this package's R, while the other two ids come from com.i_see.R.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.i_see.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, com.i_see.R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ObjectsFragment target = this.target;
    // A cleared target marks a second unbind, which is reported instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.recyclerView = null;
    target.fab = null;
  }
}
