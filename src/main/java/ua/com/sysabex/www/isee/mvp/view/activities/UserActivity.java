/*
 * Shows and edits one user's profile as the passive side of UserActivityPresenter. The activity
 * forwards clicks, menu items, back presses and picked dates to the presenter. The presenter in
 * turn calls this class's setters and switch methods to fill text views, prefill edit boxes, show
 * validation errors and flip each field between its display state and its edit state. Email, full
 * name, country, city and address each use the same pattern: a ViewSwitcher, a commit button that
 * sends the typed text, and a clear button. The birth date is picked from a DatePickerDialog
 * instead. Views are bound in onCreate before listeners are attached, and the presenter is
 * notified in onStart.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.joda.time.DateTime;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.presenter.UserActivityPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IUserActivityView;

public class UserActivity
        extends BaseActivity
        implements IUserActivityView,
                   DatePickerDialog.OnDateSetListener
{
    /**
     * The date picker opens on 1 January 1970; month 0 is January because DatePickerDialog counts
     * months from zero.
     */
    private static final int DATE_PICKER_START_YEAR = 1970;
    private static final int DATE_PICKER_START_MONTH = 0;
    private static final int DATE_PICKER_START_DAY_OF_MONTH = 1;
    
    @BindView(com.i_see.R.id.toolbar)
    Toolbar toolbar;
    
    /**
     * Each editable field has a ViewSwitcher. Its child with the matching *_wrapper id is the
     * shown-value state and its other child is the edit state. Each field also has a commit button
     * and a clear button, and clicking the switcher asks the presenter to start editing.
     */
    @BindView(R.id.user_info_email_switch)
    ViewSwitcher emailSwitcher;
    
    @BindView(R.id.user_info_email)
    TextView emailTextView;
    
    @BindView(R.id.user_info_edit_email)
    EditText emailEditText;
    
    @BindView(R.id.comm_email_cng)
    ImageButton emailCommChngBtn;
    
    @BindView(R.id.clear_email_cng)
    ImageButton emailClrChngBtn;
    
    @BindView(R.id.user_info_full_name_switch)
    ViewSwitcher fullNameSwitcher;
    
    @BindView(R.id.user_info_full_name)
    TextView fullNameTextView;
    
    @BindView(R.id.user_info_edit_first_name)
    EditText firstNameEditText;
    
    @BindView(R.id.user_info_edit_last_name)
    EditText lastNameEditText;
    
    @BindView(R.id.comm_full_name_cng)
    ImageButton fullNameCommChngBtn;
    
    @BindView(R.id.clear_full_name_cng)
    ImageButton fullNameClrChngBtn;
    
    @BindView(R.id.user_info_country_switch)
    ViewSwitcher countrySwitcher;
    
    @BindView(R.id.user_info_country)
    TextView countryTextView;
    
    @BindView(R.id.user_info_edit_country)
    EditText countryEditText;
    
    @BindView(R.id.comm_country_cng)
    ImageButton countryCommChngBtn;
    
    @BindView(R.id.clear_country_cng)
    ImageButton countryClrChngBtn;
    
    @BindView(R.id.user_info_city_switch)
    ViewSwitcher citySwitcher;
    
    @BindView(R.id.user_info_city)
    TextView cityTextView;
    
    @BindView(R.id.user_info_edit_city)
    EditText cityEditText;
    
    @BindView(R.id.comm_city_cng)
    ImageButton cityCommChngBtn;
    
    @BindView(R.id.clear_city_cng)
    ImageButton cityClrChngBtn;
    
    @BindView(R.id.user_info_address_switch)
    ViewSwitcher addressSwitcher;
    
    @BindView(R.id.user_info_address)
    TextView addressTextView;
    
    @BindView(R.id.user_info_edit_address)
    EditText addressEditText;
    
    @BindView(R.id.comm_address_cng)
    ImageButton addressCommChngBtn;
    
    @BindView(R.id.clear_address_cng)
    ImageButton addressClrChngBtn;
    
    /**
     * The birth date has no switcher. Clicking this wrapper opens the date picker, the chosen date
     * goes to the presenter through onDateSet, and setBirthDate shows whatever text it is given.
     */
    @BindView(R.id.user_info_birth_date_wrapper)
    View birthDateView;
    
    @BindView(R.id.user_info_birth_date)
    TextView birthDateTextView;
    
    @BindView(R.id.save_cng_btn)
    Button saveChangesBtn;
    
    /**
     * Receives every user action and is assigned through UserActivity_MembersInjector. It must be
     * set before onStart runs or any listener fires.
     */
    @Inject
    UserActivityPresenter presenter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // The layout must be inflated before ButterKnife.bind, and binding must finish before
        // setupGUIComponents, since the toolbar and listener setup dereference the bound fields.
        setContentView(R.layout.activity_user);
        
        ButterKnife.bind(this);
        
        setupGUIComponents();
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
        
        // Runs on every start, not only the first, so the presenter is notified again whenever the
        // activity becomes visible again.
        presenter.onStart();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_user, menu);
        // Returning true makes the items of menu_user, including save and delete, appear in the
        // toolbar.
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every item, handled or not, is reported as consumed by the final return true. The
        // toolbar home arrow follows the same rule as the device Back button: the activity closes
        // only if the presenter's onBackPressed returns true.
        int id = item.getItemId();
        
        switch (id) {
            case android.R.id.home: {
                // handle click event on Back button in the Tool Bar
                if (presenter.onBackPressed()) {
                    finish();
                }
                break;
            }
            case R.id.action_save: {
                presenter.onUpdate();
                break;
            }
            case R.id.action_delete: {
                presenter.deleteUser();
                break;
            }
        }
        return true;
    }
    
    @Override
    public void onBackPressed()
    {
        // handle click event on Back button of Device
        if (presenter.onBackPressed()) {
            finish();
        }
    }
    
    @Override
    public void onDateSet(DatePicker view,
                          int year,
                          int monthOfYear,
                          int dayOfMonth)
    {
        // DatePicker months run 0 to 11 but Joda DateTime months run 1 to 12, hence the +1.
        // Picking 15 March 1990 gives monthOfYear 2 and builds DateTime(1990, 3, 15, 0, 0),
        // midnight in the default time zone.
        presenter.onSetBirthDate(new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0));
    }
    
    @Override
    public void exitToMainScreen()
    {
        // The three flags make LoginActivity the root of a fresh task and clear the existing one,
        // so this activity and everything behind it are removed and Back from the login screen
        // cannot return here.
        Intent intent = new Intent(UserActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    
    @Override
    public void exit()
    {
        finish();
    }
    
    @Override
    public void setPhoneFld(String phone)
    {
        // The phone number becomes the toolbar title. getSupportActionBar can return null, in
        // which case the value is not shown.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(phone);
        }
    }
    
    @Override
    public void setEmailFld(String email)
    {
        emailTextView.setText(email);
    }
    
    @Override
    public void setEmailEditFldHint(String email)
    {
        // Puts the value in as the box's text, not its hint, so editing starts from the current
        // value. The other *EditFldHint setters do the same.
        emailEditText.setText(email);
    }
    
    @Override
    public void setEmailEditFldExc(String exception)
    {
        // Shows the message as the EditText's error indicator; passing null clears it.
        emailEditText.setError(exception);
    }
    
    @Override
    public void switchToEditEmail()
    {
        // Flips to the edit child only when the shown-value wrapper is current, so repeated calls
        // have no further effect. showNext on a two-child switcher toggles, so an unguarded second
        // call would flip back.
        View currentView = emailSwitcher.getCurrentView();
        if (currentView.getId() == R.id.user_info_email_wrapper) {
            emailSwitcher.showNext();
        }
    }
    
    @Override
    public void switchToShowEmail()
    {
        // The inverse guard: showNext runs only when the edit child is current, returning to the
        // shown value.
        View currentView = emailSwitcher.getCurrentView();
        if (currentView.getId() != R.id.user_info_email_wrapper) {
            emailSwitcher.showNext();
        }
    }
    
    @Override
    public void setFullNameFld(String fullName)
    {
        fullNameTextView.setText(fullName);
    }
    
    @Override
    public void setFirstNameEditFldHint(String firstName)
    {
        firstNameEditText.setText(firstName);
    }
    
    @Override
    public void setFirstNameEditFldExc(String exception)
    {
        firstNameEditText.setError(exception);
    }
    
    @Override
    public void setLastNameEditFldHint(String lastName)
    {
        lastNameEditText.setText(lastName);
    }
    
    @Override
    public void setLastNameEditFldExc(String exception)
    {
        lastNameEditText.setError(exception);
    }
    
    @Override
    public void switchToEditFullName()
    {
        // The full name, country, city and address switchers use the same pair of guards, each
        // keyed on its own *_wrapper id.
        View currentView = fullNameSwitcher.getCurrentView();
        if (currentView.getId() == R.id.user_info_full_name_wrapper) {
            fullNameSwitcher.showNext();
        }
    }
    
    @Override
    public void switchToShowFullName()
    {
        View currentView = fullNameSwitcher.getCurrentView();
        if (currentView.getId() != R.id.user_info_full_name_wrapper) {
            fullNameSwitcher.showNext();
        }
    }
    
    @Override
    public void setCountryFld(String country)
    {
        countryTextView.setText(country);
    }
    
    @Override
    public void setCountryEditFldHint(String country)
    {
        countryEditText.setText(country);
    }
    
    @Override
    public void setCountryEditFldExc(String exception)
    {
        countryEditText.setError(exception);
    }
    
    @Override
    public void switchToEditCountry()
    {
        View currentView = countrySwitcher.getCurrentView();
        if (currentView.getId() == R.id.user_info_country_wrapper) {
            countrySwitcher.showNext();
        }
    }
    
    @Override
    public void switchToShowCountry()
    {
        View currentView = countrySwitcher.getCurrentView();
        if (currentView.getId() != R.id.user_info_country_wrapper) {
            countrySwitcher.showNext();
        }
    }
    
    @Override
    public void setCityFld(String city)
    {
        cityTextView.setText(city);
    }
    
    @Override
    public void setCityEditFldHint(String city)
    {
        cityEditText.setText(city);
    }
    
    @Override
    public void setCityEditFldExc(String exception)
    {
        cityEditText.setError(exception);
    }
    
    @Override
    public void switchToEditCity()
    {
        View currentView = citySwitcher.getCurrentView();
        if (currentView.getId() == R.id.user_info_city_wrapper) {
            citySwitcher.showNext();
        }
    }
    
    @Override
    public void switchToShowCity()
    {
        View currentView = citySwitcher.getCurrentView();
        if (currentView.getId() != R.id.user_info_city_wrapper) {
            citySwitcher.showNext();
        }
    }
    
    @Override
    public void setAddressFld(String address)
    {
        addressTextView.setText(address);
    }
    
    @Override
    public void setAddressEditFldHint(String address)
    {
        addressEditText.setText(address);
    }
    
    @Override
    public void setAddressEditFldExc(String exception)
    {
        addressEditText.setError(exception);
    }
    
    @Override
    public void switchToEditAddress()
    {
        View currentView = addressSwitcher.getCurrentView();
        if (currentView.getId() == R.id.user_info_address_wrapper) {
            addressSwitcher.showNext();
        }
    }
    
    @Override
    public void switchToShowAddress()
    {
        View currentView = addressSwitcher.getCurrentView();
        if (currentView.getId() != R.id.user_info_address_wrapper) {
            addressSwitcher.showNext();
        }
    }
    
    @Override
    public void setBirthDate(String birthDate)
    {
        // Shows the date exactly as the string given; no formatting happens here.
        birthDateTextView.setText(birthDate);
    }
    
    @Override
    public void hideInput()
    {
        // The window token that hideSoftInputFromWindow needs is taken from the focused view, so
        // nothing is done when no view has focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    
    private void setupToolbar()
    {
        // Installs the bound toolbar as the action bar. The title starts empty until setPhoneFld
        // supplies it, and the home-as-up arrow arrives as android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(toolbar);
        
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }
    }
    
    private void setupGUIComponents()
    {
        setupToolbar();
        setupListeners();
    }
    
    private void setupListeners()
    {
        // Commit buttons read the edit boxes at click time, not at setup, so the presenter gets
        // whatever has been typed. The full name commit sends first and last name together in one
        // call.
        emailSwitcher.setOnClickListener((v) -> presenter.onEditEmail());
        emailCommChngBtn.setOnClickListener((v) -> presenter.onSetEmail(
                emailEditText.getText().toString()));
        emailClrChngBtn.setOnClickListener((v) -> presenter.onClearEmail());
        fullNameSwitcher.setOnClickListener((v) -> presenter.onEditFullName());
        fullNameCommChngBtn.setOnClickListener((v) -> presenter.onSetFullName(
                firstNameEditText.getText().toString(), lastNameEditText.getText().toString()));
        fullNameClrChngBtn.setOnClickListener((v) -> presenter.onClearFullName());
        countrySwitcher.setOnClickListener((v) -> presenter.onEditCountry());
        countryCommChngBtn.setOnClickListener((v) -> presenter.onSetCountry(
                countryEditText.getText().toString()));
        countryClrChngBtn.setOnClickListener((v) -> presenter.onClearCountry());
        citySwitcher.setOnClickListener((v) -> presenter.onEditCity());
        cityCommChngBtn.setOnClickListener((v) -> presenter.onSetCity(
                cityEditText.getText().toString()));
        cityClrChngBtn.setOnClickListener((v) -> presenter.onClearCity());
        addressSwitcher.setOnClickListener((v) -> presenter.onEditAddress());
        addressCommChngBtn.setOnClickListener((v) -> presenter.onSetAddress(
                addressEditText.getText().toString()));
        addressClrChngBtn.setOnClickListener((v) -> presenter.onClearAddress());
        
        // The birth date wrapper opens the picker, and the save button calls onUpdate just as the
        // save menu item does.
        birthDateView.setOnClickListener(this::onPickDate);
        saveChangesBtn.setOnClickListener((v) -> presenter.onUpdate());
    }
    
    private void onPickDate(View view)
    {
        // The activity is both the context and the OnDateSetListener, so a confirmed date arrives
        // in onDateSet.
        DatePickerDialog dpd = new DatePickerDialog(this,
                                                    this,
                                                    DATE_PICKER_START_YEAR,
                                                    DATE_PICKER_START_MONTH,
                                                    DATE_PICKER_START_DAY_OF_MONTH);
        // The maximum is the moment the dialog opens, so no future date can be picked as a birth
        // date.
        dpd.getDatePicker()
           .setMaxDate(new DateTime().getMillis());
        dpd.show();
    }
}
