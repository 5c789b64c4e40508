/*
 * Registration screen that collects a phone number, a new password, its confirmation and an SMS
 * code, and passes them to the presenter when either button is clicked. Clicking the phone field
 * opens the Google phone-number hint picker, and onActivityResult copies the chosen number back
 * into the field. When the presenter calls startRecievingSMS, a receiver is registered and the SMS
 * Retriever is started, and a fixed slice of the received SMS fills the code field. The presenter
 * sets or clears field errors through the show*Error methods, and the receiver is unregistered
 * when the presenter asks for it or when the activity is destroyed.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.presenter.SignUpPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISignUpView;

public class SignUpActivity extends BaseActivity implements ISignUpView {

  /**
   * Request code sent with the hint picker intent; onActivityResult checks it to recognise that
   * picker's result.
   */
  private static final int RC_HINT = 423;

  @Inject
  SignUpPresenter presenter;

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
  TextInputLayout tilConfimPass;
  @BindView(R.id.tietConfirmPass)
  TextInputEditText tietConfirmPass;


  @BindView(R.id.bGetCode)
  Button bGetCode;

  @BindView(R.id.bConfirm)
  Button bConfirm;

  private CredentialsClient mCredentialsClient;
  /**
   * Created lazily on the first registerReciever call and reused after that, so null here means no
   * receiver has ever been registered.
   */
  BroadcastReceiver smsReciever;
  IntentFilter smsFilter;
  private SmsRetrieverClient smsRetrieverClient;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_up);
    // Must run after setContentView and before any bound field is used, because the fields stay
    // null until binding; binding also attaches the phone field's click handler.
    ButterKnife.bind(this);

    tietPhoneNumber.setText(getString(R.string.ua_code));

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
    setTitle(R.string.registration);

    // Get code sends the phone number, new password and confirmation; the code field is not read
    // on this path.
    bGetCode.setOnClickListener(view ->
        presenter.onSignUp(tietPhoneNumber.getText().toString(),
            tietNewPass.getText().toString(),
            tietConfirmPass.getText().toString()));

    // Confirm sends the phone number, the confirmation field as the password (the new-password
    // field is not read) and the entered code.
    bConfirm.setOnClickListener(view ->
        presenter.onActivate(
            tietPhoneNumber.getText().toString(),
            tietConfirmPass.getText().toString(),
            tietCode.getText().toString()
        ));

    // Both clients are created only here, so showHint and startSmsRetriever depend on onCreate
    // having run first.
    mCredentialsClient = Credentials.getClient(this);
    smsRetrieverClient  = SmsRetriever.getClient(this);



  }

  @OnClick(R.id.tietPhoneNumber)
  void onNumberClick()
  {
    showHint();
  }

  /**
   * Prompt the user to pick a phone number when the TextInputEditText is clicked.
   */
  private void showHint() {
    HintRequest hintRequest = new HintRequest.Builder()
        .setHintPickerConfig(new CredentialPickerConfig.Builder()
            .setShowCancelButton(true)
            .setPrompt(1)
            .build())
        .setPhoneNumberIdentifierSupported(true)
        .build();

    // Launching this pending intent with startIntentSenderForResult sends the picked credential
    // back to onActivityResult under RC_HINT.
    PendingIntent intent = mCredentialsClient.getHintPickerIntent(hintRequest);
    try {
      startIntentSenderForResult(intent.getIntentSender(), RC_HINT, null, 0, 0, 0);
    } catch (IntentSender.SendIntentException e) {
      Timber.e("Could not start hint picker Intent", e);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case RC_HINT:
        if (resultCode == RESULT_OK) {
          // On RESULT_OK the credential id is the chosen phone number, and it replaces the whole
          // field text, including the prefilled country code.
          Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
          tietPhoneNumber.setText(credential.getId());
        } else {
          // On cancel or any other result code, the keyboard opens so the number can be typed by
          // hand.
          showKeyboard(tietPhoneNumber);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void startRecievingSMS() {
    // The receiver is registered before the retriever starts, so the retrieved-SMS broadcast has
    // somewhere to go when it arrives.
    registerReciever();
    startSmsRetriever();
  }

  private void registerReciever() {
    if (smsFilter == null) {
      smsFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
    }
    if (smsReciever == null) {
      smsReciever = new MySMSBroadcastReceiver();
    }

    // The same receiver object and filter are registered again on every call.
    registerReceiver(smsReciever, smsFilter);
  }

  private void startSmsRetriever() {
    // The start is asynchronous and the success listener does nothing; the SMS arrives later as an
    // SMS_RETRIEVED_ACTION broadcast, and a failure is only logged.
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
   * Declared as a non-static inner class so that onReceive can write into the activity's tietCode
   * field.
   */
  public class MySMSBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
        Bundle extras = intent.getExtras();

        Status status = (Status)extras.get(SmsRetriever.EXTRA_STATUS);

        // Only SUCCESS is handled; every other status code falls through the switch and leaves the
        // code field unchanged.
        switch(status.getStatusCode()) {
          case CommonStatusCodes.SUCCESS:
            // Get SMS message contents
            String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

            try {
              // If extraction throws, for example because the message is null or shorter than 21
              // characters, the error is logged and the field keeps its old text.
              tietCode.setText(extractCodeFromSms(message));
            } catch (Exception ee) {
              Timber.e(ee);
            }

            break;
        }
      }
    }

    // The code is the fixed-position part of the message (characters 13 to 20)
    private String extractCodeFromSms(String messageBody)
    {
      // Returns indices 13 through 20, which is 8 characters; for a 25-character message the last
      // 4 characters are dropped, and a 20-character message throws
      // StringIndexOutOfBoundsException.
      return messageBody.substring(13,21);
    }
  }



  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering here stops the receiver from outliving the activity.
    unregisterReciever();
  }

  @Override
  public void unregisterReciever() {
    // Null means the receiver was never registered. The field is not reset after unregistering, so
    // a second call, for example from the presenter and then from onDestroy, makes
    // unregisterReceiver throw IllegalArgumentException, which the catch logs.
    if (smsReciever != null) {
      try {
        unregisterReceiver(smsReciever);
      }
      catch (Exception e) {
        Timber.e(e);
      }
    }
  }

  @Override
  public void showPhoneError(int errorResId) {
    // A positive resource id shows that string as the error; zero or a negative id clears it. The
    // next two methods follow the same rule.
    if (errorResId > 0) {
      tilPhoneNumber.setError(getString(errorResId));
    } else {
      tilPhoneNumber.setError(null);
    }
  }

  @Override
  public void showPassError(int errorResId) {
    if (errorResId > 0) {
      // Password errors are shown only on the confirmation layout, not on the new-password layout.
      tilConfimPass.setError(getString(errorResId));
    } else {
      tilConfimPass.setError(null);
    }
  }

  @Override
  public void showCodeError(int errorResId) {
    if (errorResId > 0) {
      tilCode.setError(getString(errorResId));
    } else {
      tilCode.setError(null);
    }
  }

  @Override
  public void setEnabledActivationButton(boolean visibility) {
    // Every call, whatever its argument, hides the Get code button and shows the code input.
    bGetCode.setVisibility(View.GONE);
    tilCode.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
  }

}
