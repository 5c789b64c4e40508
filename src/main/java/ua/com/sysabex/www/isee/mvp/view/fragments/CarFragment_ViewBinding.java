/*
 * Looks up each required view of a CarFragment layout by resource id and stores it in the
 * fragment's fields, then clears those same fields when unbind is called. The constructor must run
 * on an inflated view tree before the fragment touches any of these fields. unbind can succeed
 * only once, because the held target reference is what marks the binding as live.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private CarFragment target;

  /**
   * Each lookup through ButterKnife's Utils throws an exception naming the field if the id is
   * absent from source or the view has a different type. A layout missing any of these ids
   * therefore stops binding at that line.
   */
  public CarFragment_ViewBinding(CarFragment target, View source) {
    this.target = target;

    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    // vSliderBackground, vSliderControllerSurface and slider are stored as plain View, so no type
    // is checked for them.
    target.vSliderBackground = Utils.findRequiredView(source, R.id.vSliderBackground, "field 'vSliderBackground'");
    target.sbCarStatusSlider = Utils.findRequiredViewAsType(source, R.id.sbCarStatusSlider, "field 'sbCarStatusSlider'", SeekBar.class);
    target.tvSliderAction = Utils.findRequiredViewAsType(source, R.id.tvSliderAction, "field 'tvSliderAction'", TextView.class);
    target.llCarStatus = Utils.findRequiredViewAsType(source, R.id.llCarStatus, "field 'llCarStatus'", LinearLayout.class);
    target.tvSliderStatus = Utils.findRequiredViewAsType(source, R.id.tvSliderStatus, "field 'tvSliderStatus'", TextView.class);
    // The field name differs from the id: vSliderControllerSurface is bound to
    // R.id.vSliderSurface, so renaming either side means changing this line.
    target.vSliderControllerSurface = Utils.findRequiredView(source, R.id.vSliderSurface, "field 'vSliderControllerSurface'");
    target.slider = Utils.findRequiredView(source, R.id.slider, "field 'slider'");
    target.ivConnection = Utils.findRequiredViewAsType(source, R.id.ivConnection, "field 'ivConnection'", ImageView.class);
    target.ivAcc = Utils.findRequiredViewAsType(source, R.id.ivAcc, "field 'ivAcc'", ImageView.class);
    target.ivBattery = Utils.findRequiredViewAsType(source, R.id.ivBattery, "field 'ivBattery'", ImageView.class);
    target.ivCicada = Utils.findRequiredViewAsType(source, R.id.ivCicada, "field 'ivCicada'", ImageView.class);
    target.ivShield = Utils.findRequiredViewAsType(source, R.id.ivShield, "field 'ivShield'", ImageView.class);
    target.ivAlarmType = Utils.findRequiredViewAsType(source, R.id.ivAlarmType, "field 'ivAlarmType'", ImageView.class);
    target.ivCarStatus = Utils.findRequiredViewAsType(source, R.id.ivCarStatus, "field 'ivCarStatus'", ImageView.class);
    target.flPartnersProgress = Utils.findRequiredViewAsType(source, R.id.flPartnersProgress, "field 'flPartnersProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CarFragment target = this.target;
    // A repeated unbind throws instead of doing nothing, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer holds the fragment after
    // unbinding.
    this.target = null;

    // Once these fields are null, any later use of them by the fragment fails with a
    // NullPointerException.
    target.drawer_layout = null;
    target.vSliderBackground = null;
    target.sbCarStatusSlider = null;
    target.tvSliderAction = null;
    target.llCarStatus = null;
    target.tvSliderStatus = null;
    target.vSliderControllerSurface = null;
    target.slider = null;
    target.ivConnection = null;
    target.ivAcc = null;
    target.ivBattery = null;
    target.ivCicada = null;
    target.ivShield = null;
    target.ivAlarmType = null;
    target.ivCarStatus = null;
    target.flPartnersProgress = null;
  }
}
