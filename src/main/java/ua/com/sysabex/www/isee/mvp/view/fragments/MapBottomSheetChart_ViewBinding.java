/*
 * Binds the three annotated view fields of MapBottomSheetChart: the constructor finds each
 * required view by ID in the inflated layout and assigns it to the target, and unbind clears all
 * three.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jjoe64.graphview.GraphView;

import ua.com.sysabex.www.isee.R;

public class MapBottomSheetChart_ViewBinding implements Unbinder {
  private MapBottomSheetChart target;

  public MapBottomSheetChart_ViewBinding(MapBottomSheetChart target, View source) {
    this.target = target;

    target.radarChart = Utils.findRequiredViewAsType(source, R.id.gv_radarChart, "field 'radarChart'", GraphView.class);
    target.ivCloseMapMenu = Utils.findRequiredViewAsType(source, R.id.iv_close_map_menu, "field 'ivCloseMapMenu'", ImageView.class);
    target.pbChart = Utils.findRequiredViewAsType(source, R.id.pb_chart, "field 'pbChart'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MapBottomSheetChart target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radarChart = null;
    target.ivCloseMapMenu = null;
    target.pbChart = null;
  }
}
