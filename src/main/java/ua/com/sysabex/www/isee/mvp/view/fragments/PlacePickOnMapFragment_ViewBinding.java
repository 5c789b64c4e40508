/*
 * Looks up the place picker's close icon, my-location button, position image and pin image in the
 * inflated view and assigns them to the fragment's fields, failing if any is missing or of the
 * wrong type. unbind sets all four fields back to null, and a second unbind throws
 * IllegalStateException because the stored target was already cleared.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.sysabex.www.isee.R;

public class PlacePickOnMapFragment_ViewBinding implements Unbinder {
  private PlacePickOnMapFragment target;

  public PlacePickOnMapFragment_ViewBinding(PlacePickOnMapFragment target, View source) {
    this.target = target;

    target.ivCloseMap = Utils.findRequiredViewAsType(source, R.id.ivCloseMap, "field 'ivCloseMap'", ImageView.class);
    target.fabMyLocation = Utils.findRequiredViewAsType(source, R.id.fabMyLocation, "field 'fabMyLocation'", FloatingActionButton.class);
    target.ivCurrentPosition = Utils.findRequiredViewAsType(source, R.id.ivCurrentPosition, "field 'ivCurrentPosition'", ImageView.class);
    target.ivPin = Utils.findRequiredViewAsType(source, R.id.ivPin, "field 'ivPin'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlacePickOnMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, which catches double unbinding.
    this.target = null;

    target.ivCloseMap = null;
    target.fabMyLocation = null;
    target.ivCurrentPosition = null;
    target.ivPin = null;
  }
}
