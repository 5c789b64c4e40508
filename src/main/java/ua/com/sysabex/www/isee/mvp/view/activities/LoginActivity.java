/*
 * Phone-and-password login screen that also works with the Credentials API. On create it pre-fills
 * the login field and tries to read a saved credential. If that fails it falls back to a
 * resolution picker and then to a phone-number hint picker. Results of those pickers and of the
 * save prompt return through onActivityResult, keyed by the RC_ constants. Text watchers enable
 * the login button only while both fields are non-empty and show inline errors. While
 * promtUserToSaveAccount's save is pending, launchActivity parks the next screen in intentToStart
 * and starts it once the save ends, succeeds or fails.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIProviders;
import ua.com.sysabex.www.isee.mvp.presenter.LoginPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ILoginView;
import ua.com.sysabex.www.isee.utils.validation.ValidationUtil;

public class LoginActivity extends BaseActivity implements ILoginView {

    /**
     * Request codes that tell the hint, save and read picker results apart in onActivityResult.
     */
    private static final int RC_HINT = 243;
    private static final int RC_SAVE = 245;
    private static final int RC_READ = 782;

    @Inject LoginPresenter presenter;

    @BindView(R.id.tilLogin) TextInputLayout tilLogin;
	@BindView(R.id.tilPassword) TextInputLayout tilPassword;
	@BindView(R.id.tietLogin) TextInputEditText tietLogin;
	@BindView(R.id.tietPassword) TextInputEditText tietPassword;
    @BindView(R.id.bLogin) Button bLogIn;
    @BindView(R.id.tvRegister) TextView tvRegister;
    @BindView(R.id.tvForgotPassword) TextView tvForgotPassword;
	/**
	 * True from the start of a save request until it finishes; while true, launchActivity defers
	 * navigation instead of leaving the screen.
	 */
	private boolean isPromtingToSave;
	/**
	 * Last intent requested while a save prompt was pending; launched once the prompt ends.
	 */
	private Intent intentToStart;
	CredentialsClient mCredentialsClient;
    private CredentialRequest mCredentialRequest;

    /**
     * Clears the existing task, so the login screen becomes the only activity in it.
     */
    public static Intent getIntent(Context packageContext) {
	    Intent intent = new Intent(packageContext, LoginActivity.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
	            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	    return intent;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ButterKnife.bind(this);
        // Starting text for the login field, replaced below when an "authAccount" extra with a
        // non-empty value is present.
        tietLogin.setText(getString(R.string.ua_code));

        // Forces the save dialog to be offered whenever a credential is saved through this client.
        CredentialsOptions options = new CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build();
        mCredentialsClient = Credentials.getClient(this, options);

        // Asks for password credentials of the "com.i_see" account type, with a picker that offers
        // cancel and add-account buttons.
        mCredentialRequest = new CredentialRequest.Builder()
                .setCredentialPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .setShowAddAccountButton(true)
                        .setPrompt(2)
                        .build())
                .setPasswordLoginSupported(true)
                .setAccountTypes("com.i_see")
                .build();

        String phone = null;
        if (getIntent().getExtras() != null)
            phone = getIntent().getExtras().getString("authAccount");
        if(!TextUtils.isEmpty(phone))
                tietLogin.setText(phone);

        setUpListeners();
        // Runs after the fields are pre-filled, so a retrieved credential overwrites the default
        // or extra value.
        showCredentialsPicker();
    }

    private void setUpListeners() {
        // Check login field
        tietLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher reads the other field's current text, so the button is enabled only
                // when both are non-empty whichever field changes. The login field is also checked
                // with isValidPhone on every change.
                if (s.length()>0 &&
                        tietPassword.getText().toString().length()>0) bLogIn.setEnabled(true);
                else bLogIn.setEnabled(false);
                if (s.length()==0 || !ValidationUtil.isValidPhone(tietLogin.getText().toString()))
                    tilLogin.setError(getString(R.string.enter_correct_number));
                else tilLogin.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Check password
        tietPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>0 &&
                        tietLogin.getText().toString().length()>0) bLogIn.setEnabled(true);
                else bLogIn.setEnabled(false);
                // Shows the password error only while the field is empty.
                if (s.length()==0) tilPassword.setError(getString(R.string.enter_password));
                else tilPassword.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Prompts the user to select a credential to load from the Credentials API.
     */
    private void showCredentialsPicker() {
        mCredentialsClient.request(mCredentialRequest).addOnCompleteListener(
                task -> {
                    if (task.isSuccessful()) {
                        // Successfully read a credential without prompting the user.
                        onCredentialRetrieved(task.getResult().getCredential());
                        return;
                    }

                    Exception e = task.getException();
                    if (e instanceof ResolvableApiException) {
                        // This is most likely the case where the user has multiple credentials
                        // saved.  This requires showing UI to resolve the read request.
                        resolveResult((ResolvableApiException) e, RC_READ);
                    } else if (e instanceof ApiException) {
                        // The user must create an account or sign in manually.
                        Timber.e("Unsuccessful credential request.", e);
                    }
                    // Logs every failure, including ones for which a resolution UI was just
                    // started.
                    Timber.e(e);
                });
    }

    /**
     * In case a single credential is selected, this completes logging in the user with it.
     *
     * @param credential The credential object retrieved by Credentials API
     */
    private void onCredentialRetrieved(Credential credential) {
        if (credential == null)
            return;

        if (!TextUtils.isEmpty(credential.getPassword())) {
            tietPassword.setText(credential.getPassword());
            tietPassword.setSelection(credential.getPassword().length());
        }
        if (ValidationUtil.isValidPhone(credential.getId()))
            tietLogin.setText(credential.getId());
    }

    /**
     * Prompts the user for their phone number.
     */
    private void showHint() {
        // Asks only for phone-number identifiers; the picked value comes back through
        // onActivityResult under RC_HINT.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .setPrompt(2)
                        .build())
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent intent = mCredentialsClient.getHintPickerIntent(hintRequest);
        try {
            // No fill-in intent and no flag changes are passed; a failure to start the picker is
            // only logged.
            startIntentSenderForResult(intent.getIntentSender(), RC_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Timber.e("Could not start hint picker Intent", e);
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        try {
            rae.startResolutionForResult(LoginActivity.this, requestCode);
        }catch (IntentSender.SendIntentException e) {
            Timber.e("Failed to send resolution.", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On success the login field takes the chosen id with the cursor at its end; a cancel or
        // missing result falls back to opening the keyboard for manual entry.
        if (requestCode == RC_HINT) {
            if (resultCode == RESULT_OK) {
                Credential cred = data.getParcelableExtra(Credential.EXTRA_KEY);
                if (cred == null) {
                    return;
                }
                tietLogin.setText(cred.getId());
                tietLogin.setSelection(cred.getId().length());
            } else {
                showKeyboard(tietLogin);
            }
        }

        // Any outcome of the save prompt ends the pending state and releases the deferred
        // navigation, so login proceeds whether or not the user saved.
        if (requestCode == RC_SAVE) {
            isPromtingToSave = false;
            if (intentToStart != null) launchActivity(intentToStart);
        }

        // RESULT_OK fills the fields from the chosen credential; any other result code except the
        // special 1000 falls back to the phone-number hint.
        if(requestCode == RC_READ) {
            if(resultCode == RESULT_OK) {
                Credential cred = data.getParcelableExtra(Credential.EXTRA_KEY);
                onCredentialRetrieved(cred);
                return;
            } else if (resultCode == 1000) {
                // Keep the cursor at the end of the login field
                tietLogin.setSelection(tietLogin.getText()!=null?tietLogin.getText().length():0);
            } else {
                // User has multiple accounts and canceled account choosing or has no accounts
                // Fallback to phone number hint
                showHint();
            }
        }
    }

    /**
     * Save password for user to Google Smart lock.
     * @param number phone number used as the credential id
     * @param pass password to save
     */
    @Override
    public void promtUserToSaveAccount(String number, String pass) {
        // Set before the save starts so that any launchActivity call made while the prompt is up
        // is deferred.
        isPromtingToSave = true;
        Credential credential = new Credential.Builder(number)
                .setPassword(pass)
                .build();
        // Every outcome clears the flag and launches the pending intent, except when a resolution
        // UI starts; that case finishes in onActivityResult under RC_SAVE.
        mCredentialsClient.save(credential).addOnCompleteListener(
                task -> {
                    if (task.isSuccessful()) {
                        isPromtingToSave = false;
                        if (intentToStart != null) launchActivity(intentToStart);
                        return;
                    }

                    Exception e = task.getException();
                    if (e instanceof ResolvableApiException) {
                        ResolvableApiException rae = (ResolvableApiException) e;
                        try {
                            rae.startResolutionForResult(LoginActivity.this, RC_SAVE);
                        } catch (IntentSender.SendIntentException ex) {
                            // Could not resolve the request
                            isPromtingToSave = false;
                            if (intentToStart != null) launchActivity(intentToStart);
                            Timber.e("Failed to send resolution.", ex);
                        }
                    } else {
                        isPromtingToSave = false;
                        if (intentToStart != null) launchActivity(intentToStart);
                        Timber.e("Request has no resolution", e);
                    }
                });
    }

	@Override
	public void launchActivity(Intent intentToStart) {
		// Defers rather than drops: only the latest intent is kept, and it is started later by the
		// save-completion paths.
		if (!isPromtingToSave)
			super.launchActivity(intentToStart);
		else this.intentToStart = intentToStart;
	}

    @OnClick(R.id.tvRegister)
    public void onSignUp() {
        // Provider list is fetched on the io scheduler and delivered on the main thread. Success
        // hides the progress and opens the providers screen; errors go to handleError.
        showProgress();
        disposeOnDestroy(APIProviders.instance()
                .getProviders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
		            hideProgress();
		            startActivity(ProvidersActivity.getIntent(LoginActivity.this, response.getRes()));
	            },
                this::handleError));
    }

    @OnClick(R.id.tvForgotPassword)
    public void onRestorePass() {
        // Passes the current login text so the restore screen can start with the same number.
        launchActivity(RestorePasswordActivity.getIntent(this, tietLogin.getText().toString()));
    }

	@OnClick(R.id.bLogin)
    void login() {
		// Checks the phone first, then the password, and shows only the first failing error; the
		// presenter is called only when both checks pass.
		if (!ValidationUtil.isValidPhone(tietLogin.getText().toString()))
			tietLogin.setError(getString(R.string.enter_correct_number));
		else if (TextUtils.isEmpty(tietPassword.getText().toString()))
			tilPassword.setError(getString(R.string.enter_password));
		else
			presenter.onBLogInPressed(tietLogin.getText().toString(), tietPassword.getText().toString());
    }
}
