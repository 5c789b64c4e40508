/*
 * Finds each view that SignUpActivity's bound fields need inside a source view, checks its type,
 * and assigns it to the activity; it also routes clicks on the phone field to onNumberClick.
 * unbind reverses this by clearing every field and detaching the click listener. The binding is
 * single-use: once unbind has cleared it, calling unbind again throws.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.i_see.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View tietPhoneNumberView;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // The decor view contains the content view, so setContentView must already have been called or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tilPhoneNumber, "field 'tilPhoneNumber'", TextInputLayout.class);
    // Looked up without a cast first because the same view is both stored in a field and given a
    // click listener; it is kept in tietPhoneNumberView so unbind can detach that listener.
    view = Utils.findRequiredView(source, ua.com.sysabex.www.isee.R.id.tietPhoneNumber, "field 'tietPhoneNumber' and method 'onNumberClick'");
    target.tietPhoneNumber = Utils.castView(view, ua.com.sysabex.www.isee.R.id.tietPhoneNumber, "field 'tietPhoneNumber'", TextInputEditText.class);
    tietPhoneNumberView = view;
    // The debouncing listener ignores a repeat click that comes right after the previous one, so a
    // single tap does not open the hint picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick();
      }
    });
    target.tilCode = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tilCode, "field 'tilCode'", TextInputLayout.class);
    target.tietCode = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tietCode, "field 'tietCode'", TextInputEditText.class);
    target.tilNewPass = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tilNewPass, "field 'tilNewPass'", TextInputLayout.class);
    target.tietNewPass = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tietNewPass, "field 'tietNewPass'", TextInputEditText.class);
    target.tilConfimPass = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tilConfirmPass, "field 'tilConfimPass'", TextInputLayout.class);
    target.tietConfirmPass = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tietConfirmPass, "field 'tietConfirmPass'", TextInputEditText.class);
    target.bGetCode = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.bGetCode, "field 'bGetCode'", Button.class);
    target.bConfirm = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.bConfirm, "field 'bConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // The target reference is cleared on the first call, so any later call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tilPhoneNumber = null;
    target.tietPhoneNumber = null;
    target.tilCode = null;
    target.tietCode = null;
    target.tilNewPass = null;
    target.tietNewPass = null;
    target.tilConfimPass = null;
    target.tietConfirmPass = null;
    target.bGetCode = null;
    target.bConfirm = null;

    // Detaching the listener stops the view from keeping a reference to the activity after
    // unbinding.
    tietPhoneNumberView.setOnClickListener(null);
    tietPhoneNumberView = null;
  }
}
