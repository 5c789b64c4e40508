/*
 * Runs a two-step password reset keyed by a phone number: the user enters or picks a number, asks
 * for a code, then sends the code with a new password. onCreate binds the views, fills the number
 * from the launching intent or opens the phone-number hint picker, and wires the listeners. The
 * Get Code button registers an SMS receiver, starts the SMS retriever and asks the server for a
 * code, revealing the code and password fields when the response status is 20. The receiver writes
 * a fixed slice of the incoming SMS into the code field, and the Confirm button validates every
 * field before sending the reset request. The receiver is unregistered after a successful reset
 * and again in onDestroy.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APICredentialsService;
import ua.com.sysabex.www.isee.utils.validation.PhoneUtils;
import ua.com.sysabex.www.isee.utils.validation.ValidationUtil;

/**
 * Relies on BaseActivity helpers used throughout: showProgress, hideProgress, showMessage,
 * showKeyboard and disposeOnDestroy.
 */
public class RestorePasswordActivity extends BaseActivity {

    /**
     * Extra key written by getIntent and read in onCreate; a missing or empty value opens the hint
     * picker instead of filling the field.
     */
    private static final String ARG_LOGIN = "arg_login";
    /**
     * Request code passed to startIntentSenderForResult in showHint and matched in
     * onActivityResult; results under any other request code are left to the superclass.
     */
    private static final int RC_HINT = 422;

    @BindView(com.i_see.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tilPhoneNumber)
    TextInputLayout tilPhoneNumber;
    @BindView(R.id.tietPhoneNumber)
    TextInputEditText tietPhoneNumber;
    @BindView(R.id.tilCode)
    TextInputLayout tilCode;
    @BindView(R.id.tietCode)
    TextInputEditText tietCode;
    @BindView(R.id.tilNewPass)
    TextInputLayout tilNewPass;
    @BindView(R.id.tietNewPass)
    TextInputEditText tietNewPass;
    @BindView(R.id.tilConfirmPass)
    TextInputLayout tilConfirmPass;
    @BindView(R.id.tietConfirmPass)
    TextInputEditText tietConfirmPass;
    @BindView(R.id.bGetCode)
    Button bGetCode;
    @BindView(R.id.bConfirm)
    Button bConfirm;
    /**
     * Made visible by showPassword together with the second-step fields.
     */
    @BindView(R.id.textView10)
    TextView tvText10;

    private CredentialsClient mCredentialsClient;
    private SmsRetrieverClient smsRetrieverClient;
    /**
     * Created lazily by registerReciever and reused on later Get Code taps; once set it stays
     * non-null, which is all unregisterReciever checks.
     */
    BroadcastReceiver smsReciever;
    IntentFilter smsFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_restore_password);
        ButterKnife.bind(this);

        // Starts the field with the ua_code string, which a login extra or a picked hint can later
        // overwrite.
        tietPhoneNumber.setText(getString(R.string.ua_code));

        setSupportActionBar(toolbar);
        // Both clients must exist before showHint runs below and before any Get Code tap.
        mCredentialsClient = Credentials.getClient(this);
        smsRetrieverClient = SmsRetriever.getClient(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
        setTitle(R.string.restore_password);
        // Listeners are attached before the login is set, so setText(login) fires checkCorrectness
        // and enables Get Code for a prefilled number.
        setUpListeners();

        String login = null;
        if (getIntent().getExtras() != null) {
            login = getIntent().getExtras().getString(ARG_LOGIN);
        }
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string; either case
        // opens the picker.
        if (TextUtils.isEmpty(login)) {
            showHint();
        } else {
            tietPhoneNumber.setText(login);
        }
    }

    private void showHint() {
        // Construct a request for phone numbers and show the picker
        Timber.e("request cred");
        // The picker offers phone numbers as hints and shows a cancel button.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .setPrompt(1)
                        .build())
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent intent = mCredentialsClient.getHintPickerIntent(hintRequest);
        try {
            // The choice comes back through onActivityResult under RC_HINT; if the intent cannot
            // be sent, the failure is only logged and the field keeps its current text.
            startIntentSenderForResult(intent.getIntentSender(),
                    RC_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Timber.e("Could not start hint picker Intent", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_HINT) {
            // On success the picked credential's id replaces the field text; on cancel or any
            // other result the keyboard opens on the field so the user can type the number.
            if (resultCode == RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                tietPhoneNumber.setText(credential.getId());
            } else {
                showKeyboard(tietPhoneNumber);
            }
        }
    }


    /**
     * Builds the filter and receiver only once but calls registerReceiver on every call, and each
     * Get Code tap calls this method.
     */
    private void registerReciever() {
        if (smsFilter == null)
            smsFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

        if (smsReciever == null)
            smsReciever = new MySMSBroadcastReceiver();

        registerReceiver(smsReciever, smsFilter);
    }

    /**
     * Starts listening for one incoming SMS. Success needs no action because the message arrives
     * through MySMSBroadcastReceiver; a failure is only logged, and the code then has to be typed
     * by hand.
     */
    private void startSmsRetriever() {
        Task<Void> task = smsRetrieverClient.startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Timber.e("Failed to start retriever", e);
            }
        });
    }


    /**
     * Each of the four fields calls checkCorrectness on every change, so the enabled state of both
     * buttons follows the current text.
     */
    private void setUpListeners() {
        tietPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCorrectness();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tietCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCorrectness();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tietNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCorrectness();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tietConfirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCorrectness();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the phone field reopens the picker only while its text fails
        // ValidationUtil.isValidPhone.
        tietPhoneNumber.setOnClickListener(v -> {
            if (!ValidationUtil.isValidPhone(tietPhoneNumber.getText().toString())) {
                showHint();
            }
        });
        bGetCode.setOnClickListener(v -> {
            // An invalid number stops here with an inline error; a valid one clears any earlier
            // error.
            if (!ValidationUtil.isValidPhone(tietPhoneNumber.getText().toString())) {
                tilPhoneNumber.setError(getString(R.string.enter_correct_number));
                return;
            } else
                tilPhoneNumber.setError(null);

            showProgress();
            // The receiver and retriever start before the request, so they are already listening
            // when the server's SMS can arrive.
            registerReciever();
            startSmsRetriever();
            // The number goes through PhoneUtils.toInternationalFormat before sending. The call
            // runs on the io scheduler, its result is handled on the main thread, and the
            // subscription is passed to disposeOnDestroy.
            disposeOnDestroy(APICredentialsService.instance().createActivationCode(PhoneUtils.toInternationalFormat(tietPhoneNumber.getText().toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(requestStatus -> {
                        hideProgress();
                        // Only status 20 opens the second step through showPassword; 23 and any
                        // other status show a message and leave the second-step fields as they
                        // were.
                        if (requestStatus.getRequestStatus() == 20) {
                            showMessage(R.string.reg_suc_dialog_title, R.string.restore_suc_message_body);
                            showPassword();
                        } else if (requestStatus.getRequestStatus() == 23) {
                            showMessage(R.string.code_was_not_sent);
                        } else {
                            showMessage(R.string.error_occured);
                        }
                        Timber.e(String.valueOf(requestStatus));
                    }, throwable -> {
                        // Any error from the call hides the progress before showing the generic
                        // error message.
                        hideProgress();
                        Timber.e(throwable);
                        showMessage(R.string.error_occured);
                    }));
        });
        bConfirm.setOnClickListener(v -> {

            // Every check runs even after one fails, so all invalid fields show their errors at
            // once; canSend stays true only if all four checks pass.
            boolean canSend = true;
            //phone number check
            if (!ValidationUtil.isValidPhone(tietPhoneNumber.getText().toString())) {
                tilPhoneNumber.setError(getString(R.string.enter_correct_number));
                canSend = false;
            } else {
                tilPhoneNumber.setError(null);
            }

            if (tietCode.getText().length() == 0) {
                tilCode.setError(getString(R.string.please_enter_code_from_sms));
                canSend = false;
            } else {
                tilCode.setError(null);
            }

            if (tietNewPass.getText().length() == 0) {
                tilNewPass.setError(getString(R.string.please_enter_new_pass));
                canSend = false;
            } else {
                tilNewPass.setError(null);
            }

            // A blank confirmation passes this check when the new password is also blank, but the
            // check above already blocks that case.
            if (!tietConfirmPass.getText().toString().equals(tietNewPass.getText().toString())) {
                tilConfirmPass.setError(getString(R.string.passwords_dont_match));
                canSend = false;
            } else {
                tilConfirmPass.setError(null);
            }

            if (canSend) {
                showProgress();
                // Sends the international-format number, the new password and the SMS code, in
                // that order.
                disposeOnDestroy(APICredentialsService.instance().restorePassword_20(PhoneUtils.toInternationalFormat(tietPhoneNumber.getText().toString()), tietNewPass.getText().toString(), tietCode.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(restorePasswordResponse -> {
                            hideProgress();
                            // Only status 200 counts as success: it deletes the stored credential,
                            // shows the confirmation and unregisters the SMS receiver. Status 500
                            // shows the server's own description text.
                            if (restorePasswordResponse.getRequestStatus() == 200) {
                                deleteCredential();
                                showMessage(R.string.password_restored);
                                unregisterReciever();
                            } else if (restorePasswordResponse.getRequestStatus() == 500) {
                                showMessage(restorePasswordResponse.getRequestDescription());
                            } else {
                                showMessage(R.string.error_occured);
                            }
                            Timber.e(String.valueOf(restorePasswordResponse));
                        }, throwable -> {
                            hideProgress();
                            showMessage(R.string.error_occured);
                            Timber.e(throwable);
                        }));
            }
        });
    }

    /**
     * Builds a credential from the current phone field text, used as both id and password, and
     * asks the credentials client to delete it; the returned task is not observed.
     */
    private void deleteCredential() {
        Credential credential = new Credential.Builder(tietPhoneNumber.getText().toString())
                .setPassword(tietPhoneNumber.getText().toString()).build();
        mCredentialsClient.delete(credential);
    }

    /**
     * Reveals the second-step views; no code in this class hides them again.
     */
    private void showPassword() {
        tvText10.setVisibility(View.VISIBLE);
        tilCode.setVisibility(View.VISIBLE);
        tilNewPass.setVisibility(View.VISIBLE);
        tilConfirmPass.setVisibility(View.VISIBLE);
        bConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * Get Code needs only a non-empty phone field, because validity is checked on tap. Confirm
     * needs all four fields non-empty: with phone, code and new password filled but the
     * confirmation blank, it stays disabled.
     */
    private void checkCorrectness() {
        if (tietPhoneNumber.getText().toString().length() == 0) {
            bGetCode.setEnabled(false);
        } else {
            bGetCode.setEnabled(true);
        }

        if (tietPhoneNumber.getText().toString().length() == 0
                || tietCode.getText().toString().length() == 0
                || tietNewPass.getText().toString().length() == 0
                || tietConfirmPass.getText().toString().length() == 0) {
            bConfirm.setEnabled(false);
        } else {
            bConfirm.setEnabled(true);
        }
    }

    /**
     * Builds the launch intent; passing null or an empty string makes onCreate open the hint
     * picker instead of filling the field.
     */
    public static Intent getIntent(Context context, String phoneNumber) {
        Intent intent = new Intent(context, RestorePasswordActivity.class);
        intent.putExtra(ARG_LOGIN, phoneNumber);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If a successful reset has already unregistered the receiver, the unregister call here
        // throws, and unregisterReciever catches and logs the exception.
        unregisterReciever();
    }

    /**
     * smsReciever stays non-null after unregistering, so a second call still reaches
     * unregisterReceiver, and its exception is caught.
     */
    private void unregisterReciever() {
        if (smsReciever != null) {
            try {
                unregisterReceiver(smsReciever);
            } catch (Exception e) {
                Timber.e(e);
            }

        }
    }

    /**
     * An inner, non-static class, so it can write straight into the enclosing activity's tietCode.
     */
    public class MySMSBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any intent whose action is not the SMS-retrieved action.
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Only SUCCESS fills the code field; TIMEOUT and any other status leave it
                // unchanged.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get SMS message contents
                        String smsMessage = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        // The try guards the extraction, so a message too short for the fixed
                        // slice is logged instead of crashing the receiver.
                        try {
                            tietCode.setText(extractCodeFromSms(smsMessage));
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        break;
                }
            }
        }

        /**
         * Returns characters 13 through 20, eight in all, by fixed position. A message of length
         * 21 yields exactly its last eight characters, and a shorter message throws
         * StringIndexOutOfBoundsException.
         */
        private String extractCodeFromSms(String smsMessage) {
            return smsMessage.substring(13, 21);
        }
    }
}
