/*
 * Connects a MenuFragment to the twelve views of its menu layout. The constructor looks each one
 * up by id in the given root and assigns it to the matching field. unbind nulls all twelve fields
 * and drops the fragment reference. The same binding cannot be unbound twice.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class MenuFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks this binding as cleared.
   */
  private MenuFragment target;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view has
    // another class, so layout ids and field types must match.
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.clHeader, "field 'clHeader'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.llGarage = Utils.findRequiredViewAsType(source, R.id.llGarage, "field 'llGarage'", LinearLayout.class);
    target.llDevices = Utils.findRequiredViewAsType(source, R.id.llDevices, "field 'llDevices'", LinearLayout.class);
    target.llServices = Utils.findRequiredViewAsType(source, R.id.llServices, "field 'llServices'", LinearLayout.class);
    target.llSupport = Utils.findRequiredViewAsType(source, R.id.llSupport, "field 'llSupport'", LinearLayout.class);
    target.llAdvices = Utils.findRequiredViewAsType(source, R.id.llAdvices, "field 'llAdvices'", LinearLayout.class);
    target.llPartners = Utils.findRequiredViewAsType(source, R.id.llPartners, "field 'llPartners'", LinearLayout.class);
    target.llLogOut = Utils.findRequiredViewAsType(source, R.id.llLogOut, "field 'llLogOut'", LinearLayout.class);
    target.badgeAdvices = Utils.findRequiredViewAsType(source, R.id.badgeAdvices, "field 'badgeAdvices'", ImageView.class);
    target.badgeMessages = Utils.findRequiredViewAsType(source, R.id.badgeMessages, "field 'badgeMessages'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    // A repeated unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment keeping the inflated menu views reachable.
    target.clHeader = null;
    target.tvName = null;
    target.tvLogin = null;
    target.llGarage = null;
    target.llDevices = null;
    target.llServices = null;
    target.llSupport = null;
    target.llAdvices = null;
    target.llPartners = null;
    target.llLogOut = null;
    target.badgeAdvices = null;
    target.badgeMessages = null;
  }
}
