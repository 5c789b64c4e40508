/*
 * Connects the fragment's twelve annotated view fields to the views in an inflated layout and
 * later clears them. The constructor looks up each id in source and casts the view to the field's
 * type. unbind sets every field back to null, and it can run only once for each binding.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloudipsp.android.CardCvvEdit;
import com.cloudipsp.android.CardExpMmEdit;
import com.cloudipsp.android.CardExpYyEdit;
import com.cloudipsp.android.CardInputLayout;
import com.cloudipsp.android.CardNumberEdit;
import com.cloudipsp.android.CloudipspWebView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.sysabex.www.isee.R;

public class FondyPaymentFragment_ViewBinding implements Unbinder {
  private FondyPaymentFragment target;

  public FondyPaymentFragment_ViewBinding(FondyPaymentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // the layout or the view has another type.
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
    target.btnGooglePay = Utils.findRequiredViewAsType(source, R.id.btnGooglePay, "field 'btnGooglePay'", RelativeLayout.class);
    target.etCartNumber = Utils.findRequiredViewAsType(source, R.id.etCartNumber, "field 'etCartNumber'", CardNumberEdit.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.etCardNumber, "field 'etCardNumber'", TextInputEditText.class);
    target.etCardMMYY = Utils.findRequiredViewAsType(source, R.id.etCardMMYY, "field 'etCardMMYY'", TextInputEditText.class);
    target.edit_mm = Utils.findRequiredViewAsType(source, R.id.edit_mm, "field 'edit_mm'", CardExpMmEdit.class);
    target.edit_yy = Utils.findRequiredViewAsType(source, R.id.edit_yy, "field 'edit_yy'", CardExpYyEdit.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", CardInputLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CloudipspWebView.class);
    target.etCardCVV = Utils.findRequiredViewAsType(source, R.id.etCardCVV, "field 'etCardCVV'", TextInputEditText.class);
    target.edit_cvv = Utils.findRequiredViewAsType(source, R.id.edit_cvv, "field 'edit_cvv'", CardCvvEdit.class);
    target.tlCardNumber = Utils.findRequiredViewAsType(source, R.id.tlCardNumber, "field 'tlCardNumber'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    FondyPaymentFragment target = this.target;
    // The target is cleared before the fields are, so a second unbind throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPay = null;
    target.btnGooglePay = null;
    target.etCartNumber = null;
    target.etCardNumber = null;
    target.etCardMMYY = null;
    target.edit_mm = null;
    target.edit_yy = null;
    target.cardLayout = null;
    target.webView = null;
    target.etCardCVV = null;
    target.edit_cvv = null;
    target.tlCardNumber = null;
  }
}
