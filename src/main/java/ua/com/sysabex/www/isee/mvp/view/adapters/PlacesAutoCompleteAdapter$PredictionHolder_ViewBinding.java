/*
 * Binds and releases the two text views of a PlacesAutoCompleteAdapter.PredictionHolder: the
 * constructor finds them in the row view by id, and unbind sets them back to null after clearing
 * its own target.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class PlacesAutoCompleteAdapter$PredictionHolder_ViewBinding implements Unbinder {
  private PlacesAutoCompleteAdapter.PredictionHolder target;

  public PlacesAutoCompleteAdapter$PredictionHolder_ViewBinding(
      PlacesAutoCompleteAdapter.PredictionHolder target, View source) {
    this.target = target;

    target.tvPlaceArea = Utils.findRequiredViewAsType(source, R.id.tvPlaceArea, "field 'tvPlaceArea'", TextView.class);
    target.tvPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvPlaceAddress, "field 'tvPlaceAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    PlacesAutoCompleteAdapter.PredictionHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlaceArea = null;
    target.tvPlaceAddress = null;
  }
}
