/*
 * Binds the seven view fields of BuyBatteryActivity to views looked up by id in its layout, and
 * sets them back to null on unbind.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

public class BuyBatteryActivity_ViewBinding implements Unbinder {
  private BuyBatteryActivity target;

  public BuyBatteryActivity_ViewBinding(BuyBatteryActivity target) {
    // With no explicit root, the window's decor view is searched; it holds the content set by
    // setContentView, so setContentView must run before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public BuyBatteryActivity_ViewBinding(BuyBatteryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name is used in that error.
    target.tvamount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvamount'", TextView.class);
    target.tvcount = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tvCount, "field 'tvcount'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btnMinus, "field 'btnMinus'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btnPlus, "field 'btnPlus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tvDate, "field 'tvDate'", TextView.class);
    target.btnLiquidPay = Utils.findRequiredViewAsType(source, R.id.btnLiquidPay, "field 'btnLiquidPay'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BuyBatteryActivity target = this.target;
    // target is cleared at the first unbind, so a second call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvamount = null;
    target.tvcount = null;
    target.btnMinus = null;
    target.btnPlus = null;
    target.tvDate = null;
    target.btnLiquidPay = null;
    target.toolbar = null;
  }
}
