/*
 * Binds the fragment's five view fields by looking up their ids in the given root view and
 * checking each type. unbind clears the fields and drops the target reference, so a second unbind
 * throws IllegalStateException instead of silently repeating.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class PurchasePartnerFragment_ViewBinding implements Unbinder {
  private PurchasePartnerFragment target;

  public PurchasePartnerFragment_ViewBinding(PurchasePartnerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has a different
    // class, so the fragment_js_payment layout must contain all five views.
    target.bPayPartner = Utils.findRequiredViewAsType(source, R.id.bPayPartner, "field 'bPayPartner'", AppCompatButton.class);
    target.cbIRead = Utils.findRequiredViewAsType(source, R.id.cbIRead, "field 'cbIRead'", CheckBox.class);
    target.tvIRead = Utils.findRequiredViewAsType(source, R.id.tvIRead, "field 'tvIRead'", TextView.class);
    target.tvFilterLayer = Utils.findRequiredViewAsType(source, R.id.tvFilterLayer, "field 'tvFilterLayer'", TextView.class);
    target.llRootLayer = Utils.findRequiredViewAsType(source, R.id.llRootLayer, "field 'llRootLayer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchasePartnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the null check
    // above.
    this.target = null;

    target.bPayPartner = null;
    target.cbIRead = null;
    target.tvIRead = null;
    target.tvFilterLayer = null;
    target.llRootLayer = null;
  }
}
