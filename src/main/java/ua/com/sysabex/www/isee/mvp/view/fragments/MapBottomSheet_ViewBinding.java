/*
 * Binds MapBottomSheet's view fields to the widgets of a given root view and later clears them.
 * The constructor looks up each field by resource id through ButterKnife's
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type and names
 * the quoted field in its error. unbind nulls the same fields and may run only once per binding.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class MapBottomSheet_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind call is detected.
   */
  private MapBottomSheet target;

  /**
   * source is the inflated layout root; every field here is required, so a layout lacking any of
   * these ids fails at binding time rather than later through a null field.
   */
  public MapBottomSheet_ViewBinding(MapBottomSheet target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type, so changing a widget's type in the layout
    // needs the matching change in both the field and this call.
    target.container = Utils.findRequiredViewAsType(source, R.id.map_bottom_sheet_container, "field 'container'", LinearLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCreateRoute = Utils.findRequiredViewAsType(source, R.id.tvCreateRoute, "field 'tvCreateRoute'", TextView.class);
    target.ivCloseMapMenu = Utils.findRequiredViewAsType(source, R.id.iv_close_map_menu, "field 'ivCloseMapMenu'", ImageView.class);
    target.llMapDefault = Utils.findRequiredViewAsType(source, R.id.ll_map_default, "field 'llMapDefault'", LinearLayout.class);
    target.llMapTraffic = Utils.findRequiredViewAsType(source, R.id.ll_map_traffic, "field 'llMapTraffic'", LinearLayout.class);
    target.tvMapDefault = Utils.findRequiredViewAsType(source, R.id.tv_map_default, "field 'tvMapDefault'", TextView.class);
    target.tvMapTraffic = Utils.findRequiredViewAsType(source, R.id.tv_map_traffic, "field 'tvMapTraffic'", TextView.class);
    target.rlGeoFence = Utils.findRequiredViewAsType(source, R.id.rlGeoFence, "field 'rlGeoFence'", RelativeLayout.class);
    target.tvRadius = Utils.findRequiredViewAsType(source, R.id.tvRadius, "field 'tvRadius'", TextView.class);
    target.rlGeoFenceContainer = Utils.findRequiredViewAsType(source, R.id.rl_geoFence_container, "field 'rlGeoFenceContainer'", RelativeLayout.class);
    target.tvGeoFenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_geoFence_title, "field 'tvGeoFenceTitle'", TextView.class);
    target.tvCreateGeoFence = Utils.findRequiredViewAsType(source, R.id.tvCreateGeoFence, "field 'tvCreateGeoFence'", TextView.class);
    target.ivViewGeoFence = Utils.findRequiredViewAsType(source, R.id.ivViewGeoFence, "field 'ivViewGeoFence'", ImageView.class);
    target.ivDeleteGeoFence = Utils.findRequiredViewAsType(source, R.id.ivDeleteGeoFence, "field 'ivDeleteGeoFence'", ImageView.class);
    target.tvRadarTittle = Utils.findRequiredViewAsType(source, R.id.tv_radarTittle, "field 'tvRadarTittle'", TextView.class);
    target.rlRadarStatus = Utils.findRequiredViewAsType(source, R.id.rl_radarStatus, "field 'rlRadarStatus'", RelativeLayout.class);
    target.tvRadarStatus = Utils.findRequiredViewAsType(source, R.id.tv_radarStatus, "field 'tvRadarStatus'", TextView.class);
    target.tvRadarDescription = Utils.findRequiredViewAsType(source, R.id.tv_radarDescription, "field 'tvRadarDescription'", TextView.class);
    target.rlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'rlChart'", RelativeLayout.class);
    target.tvChart = Utils.findRequiredViewAsType(source, R.id.tv_chart, "field 'tvChart'", TextView.class);
  }

  @Override
  public void unbind() {
    MapBottomSheet target = this.target;
    // A second unbind call throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the sheet before touching the fields, so it holds
    // nothing once unbinding is done.
    this.target = null;

    // Nulls exactly the fields the constructor set, so the released views can be collected while
    // the sheet object lives on; code that reads these fields after unbind gets null.
    target.container = null;
    target.tvCarName = null;
    target.tvCreateRoute = null;
    target.ivCloseMapMenu = null;
    target.llMapDefault = null;
    target.llMapTraffic = null;
    target.tvMapDefault = null;
    target.tvMapTraffic = null;
    target.rlGeoFence = null;
    target.tvRadius = null;
    target.rlGeoFenceContainer = null;
    target.tvGeoFenceTitle = null;
    target.tvCreateGeoFence = null;
    target.ivViewGeoFence = null;
    target.ivDeleteGeoFence = null;
    target.tvRadarTittle = null;
    target.rlRadarStatus = null;
    target.tvRadarStatus = null;
    target.tvRadarDescription = null;
    target.rlChart = null;
    target.tvChart = null;
  }
}
