/*
 * Looks up the RecyclerView with id rvPartnerService in a source view and stores it in the
 * MainPartnerFragment's field, failing if the view is absent or of another type.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class MainPartnerFragment_ViewBinding implements Unbinder {
  private MainPartnerFragment target;

  public MainPartnerFragment_ViewBinding(MainPartnerFragment target, View source) {
    this.target = target;

    target.rvPartnerService = Utils.findRequiredViewAsType(source, R.id.rvPartnerService, "field 'rvPartnerService'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainPartnerFragment target = this.target;
    // Clearing the target before the field makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartnerService = null;
  }
}
