/*
 * Binds EventsFragment's list and refresh layout by id and clears them on unbind. Missing or
 * wrongly typed views make the constructor throw, and a second unbind throws
 * IllegalStateException. Afterwards srl is null, which EventsFragment checks before using it.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  public EventsFragment_ViewBinding(EventsFragment target, View source) {
    this.target = target;

    // Field rvEvents is bound to R.id.recyclerView, the same id DocsFragment binds for its list.
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvEvents'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvents = null;
    target.srl = null;
  }
}
