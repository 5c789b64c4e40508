/*
 * Binds UserActivity's view fields by looking up each id under a root view and casting the result
 * to the field's type, and undoes this by nulling the same fields. The one-argument constructor
 * searches the window's decor view, so the whole activity layout is covered. The content view must
 * already be set, which is why UserActivity calls ButterKnife.bind after setContentView. unbind
 * may run only once per binding.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i_see.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as cleared.
 */
public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * Uses the decor view as root, so ids anywhere in the activity's window, including the toolbar,
   * can be found.
   */
  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailSwitcher = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_email_switch, "field 'emailSwitcher'", ViewSwitcher.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_email, "field 'emailTextView'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_edit_email, "field 'emailEditText'", EditText.class);
    target.emailCommChngBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.comm_email_cng, "field 'emailCommChngBtn'", ImageButton.class);
    target.emailClrChngBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.clear_email_cng, "field 'emailClrChngBtn'", ImageButton.class);
    target.fullNameSwitcher = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_full_name_switch, "field 'fullNameSwitcher'", ViewSwitcher.class);
    target.fullNameTextView = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_full_name, "field 'fullNameTextView'", TextView.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_edit_first_name, "field 'firstNameEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_edit_last_name, "field 'lastNameEditText'", EditText.class);
    target.fullNameCommChngBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.comm_full_name_cng, "field 'fullNameCommChngBtn'", ImageButton.class);
    target.fullNameClrChngBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.clear_full_name_cng, "field 'fullNameClrChngBtn'", ImageButton.class);
    target.countrySwitcher = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_country_switch, "field 'countrySwitcher'", ViewSwitcher.class);
    target.countryTextView = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_country, "field 'countryTextView'", TextView.class);
    target.countryEditText = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_edit_country, "field 'countryEditText'", EditText.class);
    target.countryCommChngBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.comm_country_cng, "field 'countryCommChngBtn'", ImageButton.class);
    target.countryClrChngBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.clear_country_cng, "field 'countryClrChngBtn'", ImageButton.class);
    target.citySwitcher = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_city_switch, "field 'citySwitcher'", ViewSwitcher.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_city, "field 'cityTextView'", TextView.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_edit_city, "field 'cityEditText'", EditText.class);
    target.cityCommChngBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.comm_city_cng, "field 'cityCommChngBtn'", ImageButton.class);
    target.cityClrChngBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.clear_city_cng, "field 'cityClrChngBtn'", ImageButton.class);
    target.addressSwitcher = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_address_switch, "field 'addressSwitcher'", ViewSwitcher.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_address, "field 'addressTextView'", TextView.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_edit_address, "field 'addressEditText'", EditText.class);
    target.addressCommChngBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.comm_address_cng, "field 'addressCommChngBtn'", ImageButton.class);
    target.addressClrChngBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.clear_address_cng, "field 'addressClrChngBtn'", ImageButton.class);
    // birthDateView is declared as a plain View, so it only needs to exist and no type check is
    // made.
    target.birthDateView = Utils.findRequiredView(source, ua.com.sysabex.www.isee.R.id.user_info_birth_date_wrapper, "field 'birthDateView'");
    target.birthDateTextView = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.user_info_birth_date, "field 'birthDateTextView'", TextView.class);
    target.saveChangesBtn = Utils.findRequiredViewAsType(source, ua.com.sysabex.www.isee.R.id.save_cng_btn, "field 'saveChangesBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes a second call throw IllegalStateException
    // instead of repeating the work.
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound field is null, so UserActivity's setters, switch methods and
    // listeners must not use them after unbind, or they throw NullPointerException.
    target.toolbar = null;
    target.emailSwitcher = null;
    target.emailTextView = null;
    target.emailEditText = null;
    target.emailCommChngBtn = null;
    target.emailClrChngBtn = null;
    target.fullNameSwitcher = null;
    target.fullNameTextView = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.fullNameCommChngBtn = null;
    target.fullNameClrChngBtn = null;
    target.countrySwitcher = null;
    target.countryTextView = null;
    target.countryEditText = null;
    target.countryCommChngBtn = null;
    target.countryClrChngBtn = null;
    target.citySwitcher = null;
    target.cityTextView = null;
    target.cityEditText = null;
    target.cityCommChngBtn = null;
    target.cityClrChngBtn = null;
    target.addressSwitcher = null;
    target.addressTextView = null;
    target.addressEditText = null;
    target.addressCommChngBtn = null;
    target.addressClrChngBtn = null;
    target.birthDateView = null;
    target.birthDateTextView = null;
    target.saveChangesBtn = null;
  }
}
