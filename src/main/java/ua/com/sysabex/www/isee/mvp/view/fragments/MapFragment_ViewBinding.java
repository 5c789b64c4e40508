/*
 * Connects a MapFragment to views in its layout. The constructor looks up eleven views by id in
 * the given root view and writes each one into the matching fragment field. unbind later nulls
 * those same fields so the fragment no longer holds the views. A binding can be unbound once; its
 * target reference also serves as the already-unbound flag.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import ua.com.sysabex.www.isee.R;

public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, and a later unbind detects the
   * repeat by finding it null.
   */
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not of the given class. A layout change therefore fails here, not later as a
    // null field.
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    target.fabMyLocation = Utils.findRequiredViewAsType(source, R.id.fabMyLocation, "field 'fabMyLocation'", FloatingActionButton.class);
    target.fabMyCar = Utils.findRequiredViewAsType(source, R.id.fabMyCar, "field 'fabMyCar'", FloatingActionButton.class);
    target.fabClear = Utils.findRequiredViewAsType(source, R.id.fabClear, "field 'fabClear'", FloatingActionButton.class);
    target.fabLayers = Utils.findRequiredViewAsType(source, R.id.fabLayers, "field 'fabLayers'", FloatingActionButton.class);
    target.tvSelectPointOnMap = Utils.findRequiredViewAsType(source, R.id.tv_select_point_on_map, "field 'tvSelectPointOnMap'", TextView.class);
    target.clInputRadius = Utils.findRequiredViewAsType(source, R.id.cl_input_radius, "field 'clInputRadius'", ConstraintLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.etCircleRadius = Utils.findRequiredViewAsType(source, R.id.et_circle_radius, "field 'etCircleRadius'", TextInputEditText.class);
    target.ivCreateGeoFence = Utils.findRequiredViewAsType(source, R.id.iv_create_geo_fence, "field 'ivCreateGeoFence'", ImageView.class);
    target.ivCloseMapMenu = Utils.findRequiredViewAsType(source, R.id.iv_close_map_menu, "field 'ivCloseMapMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // Calling unbind twice on the same binding throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Nulling every bound field stops the fragment keeping the inflated views reachable through
    // this binding.
    target.clParent = null;
    target.fabMyLocation = null;
    target.fabMyCar = null;
    target.fabClear = null;
    target.fabLayers = null;
    target.tvSelectPointOnMap = null;
    target.clInputRadius = null;
    target.tvCarName = null;
    target.etCircleRadius = null;
    target.ivCreateGeoFence = null;
    target.ivCloseMapMenu = null;
  }
}
