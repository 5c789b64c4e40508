/*
 * Binds the message text view and the subscribe button of a MainPartnerEmptyFragment to the views
 * found by id in a source view, and clears both fields again on unbind.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class MainPartnerEmptyFragment_ViewBinding implements Unbinder {
  private MainPartnerEmptyFragment target;

  public MainPartnerEmptyFragment_ViewBinding(MainPartnerEmptyFragment target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.bSubscribe = Utils.findRequiredViewAsType(source, R.id.bSubscribe, "field 'bSubscribe'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    MainPartnerEmptyFragment target = this.target;
    // Unbinding works only once. The target reference is cleared first, so a second call throws
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.bSubscribe = null;
  }
}
