/*
 * Finds the login screen's input layouts, text fields, button and links in a view tree and stores
 * them in LoginActivity's fields. It also attaches click handlers that call login, onRestorePass
 * and onSignUp. unbind undoes this: it nulls the fields and detaches the listeners, and it may run
 * only once per binding.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.sysabex.www.isee.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296328;

  private View view2131296381;

  private View view2131296396;

  /**
   * Uses the window's decor view as the search root, so any id in the whole window can be found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error message.
    target.tilLogin = Utils.findRequiredViewAsType(source, R.id.tilLogin, "field 'tilLogin'", TextInputLayout.class);
    target.tietLogin = Utils.findRequiredViewAsType(source, R.id.tietLogin, "field 'tietLogin'", TextInputEditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tietPassword, "field 'tietPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.bLogin, "field 'bLogIn' and method 'login'");
    target.bLogIn = Utils.castView(view, R.id.bLogin, "field 'bLogIn'", Button.class);
    // Keeps the clicked view so unbind can later remove its listener.
    view2131296328 = view;
    // The debouncing listener skips repeat clicks that arrive before the current one has been
    // handled, so a quick double tap starts one login, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onRestorePass'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestorePass();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onSignUp'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws, so the steps below run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so even if a later step fails, a retry
    // still reports that the bindings are gone.
    this.target = null;

    target.tilLogin = null;
    target.tietLogin = null;
    target.tilPassword = null;
    target.tietPassword = null;
    target.bLogIn = null;
    target.tvForgotPassword = null;
    target.tvRegister = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the activity.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
