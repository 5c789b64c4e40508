/*
 * Binds the activity's view fields to views found by id and later clears them. The constructor
 * looks up each view, requires it to exist with the expected type, and assigns it to the matching
 * field; unbind nulls every field and refuses a second call.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.i_see.R;

public class RestorePasswordActivity_ViewBinding implements Unbinder {
  private RestorePasswordActivity target;

  public RestorePasswordActivity_ViewBinding(RestorePasswordActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public RestorePasswordActivity_ViewBinding(RestorePasswordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tilPhoneNumber, "field 'tilPhoneNumber'", TextInputLayout.class);
    target.tietPhoneNumber = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tietPhoneNumber, "field 'tietPhoneNumber'", TextInputEditText.class);
    target.tilCode = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tilCode, "field 'tilCode'", TextInputLayout.class);
    target.tietCode = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tietCode, "field 'tietCode'", TextInputEditText.class);
    target.tilNewPass = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tilNewPass, "field 'tilNewPass'", TextInputLayout.class);
    target.tietNewPass = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tietNewPass, "field 'tietNewPass'", TextInputEditText.class);
    target.tilConfirmPass = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tilConfirmPass, "field 'tilConfirmPass'", TextInputLayout.class);
    target.tietConfirmPass = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.tietConfirmPass, "field 'tietConfirmPass'", TextInputEditText.class);
    target.bGetCode = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.bGetCode, "field 'bGetCode'", Button.class);
    target.bConfirm = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.bConfirm, "field 'bConfirm'", Button.class);
    target.tvText10 = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.textView10, "field 'tvText10'", TextView.class);
  }

  @Override
  public void unbind() {
    RestorePasswordActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields hold null, so any later use of them sees no
    // view.
    target.toolbar = null;
    target.tilPhoneNumber = null;
    target.tietPhoneNumber = null;
    target.tilCode = null;
    target.tietCode = null;
    target.tilNewPass = null;
    target.tietNewPass = null;
    target.tilConfirmPass = null;
    target.tietConfirmPass = null;
    target.bGetCode = null;
    target.bConfirm = null;
    target.tvText10 = null;
  }
}
