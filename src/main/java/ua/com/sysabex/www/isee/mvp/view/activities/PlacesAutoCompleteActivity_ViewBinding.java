/*
 * Binds PlacesAutoCompleteActivity's view fields and color fields from a view tree, and later
 * clears the view fields again. The one-argument constructor uses the activity window's decor view
 * as the root, so the two-argument constructor can find any of these ids in the window. Each view
 * is looked up by id and checked against its expected type, and four colors are resolved once from
 * the root view's context. unbind may run only once per binding: it nulls the target reference
 * first, so a second call throws.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class PlacesAutoCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private PlacesAutoCompleteActivity target;

  @UiThread
  public PlacesAutoCompleteActivity_ViewBinding(PlacesAutoCompleteActivity target) {
    // The decor view is the window's top view, so it contains the content layout and the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlacesAutoCompleteActivity_ViewBinding(PlacesAutoCompleteActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.autocomplete_toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBackArrow = Utils.findRequiredViewAsType(source, R.id.ivBackArrow, "field 'ivBackArrow'", ImageView.class);
    target.rlPickPlaceOnMap = Utils.findRequiredViewAsType(source, R.id.rlPickPlaceOnMap, "field 'rlPickPlaceOnMap'", RelativeLayout.class);
    target.etStartPointAddress = Utils.findRequiredViewAsType(source, R.id.etStartPointAddress, "field 'etStartPointAddress'", EditText.class);
    target.etFinishPointAddress = Utils.findRequiredViewAsType(source, R.id.etFinishPointAddress, "field 'etFinishPointAddress'", EditText.class);
    target.ivClearFinishPoint = Utils.findRequiredViewAsType(source, R.id.ivClearFinishPoint, "field 'ivClearFinishPoint'", ImageView.class);
    target.ivClearStartPoint = Utils.findRequiredViewAsType(source, R.id.ivClearStartPoint, "field 'ivClearStartPoint'", ImageView.class);
    target.ivStartPointMarker = Utils.findRequiredViewAsType(source, R.id.ivStartPointMarker, "field 'ivStartPointMarker'", ImageView.class);
    target.ivFinishPointMarker = Utils.findRequiredViewAsType(source, R.id.ivFinishPointMarker, "field 'ivFinishPointMarker'", ImageView.class);
    target.tvBuildRoad = Utils.findRequiredViewAsType(source, R.id.tvBuildRoad, "field 'tvBuildRoad'", TextView.class);
    target.tvOrPickObject = Utils.findRequiredViewAsType(source, R.id.tvOrPickObject, "field 'tvOrPickObject'", TextView.class);
    // The colors are read once here through ContextCompat, so later changes to the resources are
    // not seen by the activity.
    Context context = source.getContext();
    target.colorGrayDisabled = ContextCompat.getColor(context, R.color.gray_disable);
    target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.colorMarkerUnselected = ContextCompat.getColor(context, R.color.color_marker_unselected);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacesAutoCompleteActivity target = this.target;
    // Guards against a second unbind, since target was already nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the four color ints keep their values because they hold no
    // views.
    target.rvItems = null;
    target.toolbar = null;
    target.ivBackArrow = null;
    target.rlPickPlaceOnMap = null;
    target.etStartPointAddress = null;
    target.etFinishPointAddress = null;
    target.ivClearFinishPoint = null;
    target.ivClearStartPoint = null;
    target.ivStartPointMarker = null;
    target.ivFinishPointMarker = null;
    target.tvBuildRoad = null;
    target.tvOrPickObject = null;
  }
}
