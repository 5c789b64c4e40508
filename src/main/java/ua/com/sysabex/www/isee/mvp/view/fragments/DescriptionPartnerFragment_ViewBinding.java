/*
 * Binds the six views that DescriptionPartnerFragment reads in createViewState and nulls them
 * again on unbind. If any id is absent from the layout or has the wrong type, the constructor
 * throws. unbind can succeed only once per binding.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class DescriptionPartnerFragment_ViewBinding implements Unbinder {
  /**
   * Live fragment; null after unbind, which is how a repeated unbind is detected.
   */
  private DescriptionPartnerFragment target;

  public DescriptionPartnerFragment_ViewBinding(DescriptionPartnerFragment target, View source) {
    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivPartnerLogo = Utils.findRequiredViewAsType(source, R.id.ivPartnerLogo, "field 'ivPartnerLogo'", ImageView.class);
    target.ivServicesTable = Utils.findRequiredViewAsType(source, R.id.ivServicesTable, "field 'ivServicesTable'", ImageView.class);
    target.tvServiceTableTitle = Utils.findRequiredViewAsType(source, R.id.tvServiceTableTitle, "field 'tvServiceTableTitle'", TextView.class);
    target.tvJSConclusion = Utils.findRequiredViewAsType(source, R.id.tvJSConclusion, "field 'tvJSConclusion'", TextView.class);
    target.tvJSLink = Utils.findRequiredViewAsType(source, R.id.tvJSLink, "field 'tvJSLink'", TextView.class);
  }

  @Override
  public void unbind() {
    DescriptionPartnerFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so createViewState must not run again until
    // a new binding exists.
    target.tvDescription = null;
    target.ivPartnerLogo = null;
    target.ivServicesTable = null;
    target.tvServiceTableTitle = null;
    target.tvJSConclusion = null;
    target.tvJSLink = null;
  }
}
