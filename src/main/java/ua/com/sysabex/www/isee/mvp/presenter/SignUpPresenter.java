/*
 * Validates the sign-up form and drives the two-step registration. onSignUp checks the phone and
 * passwords and shows or clears field errors. When both checks pass, it registers the phone in
 * international format while the view starts receiving SMS. onActivate then sends the phone, auth
 * token and SMS code. On success it shows a dialog whose dismissal opens the login screen. An
 * error id of 0 is passed to clear a field error.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IRegistrationManager;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISignUpView;
import ua.com.sysabex.www.isee.utils.validation.PhoneUtils;
import ua.com.sysabex.www.isee.utils.validation.ValidationUtil;

public class SignUpPresenter extends BasePresenter<ISignUpView> {

    private IRegistrationManager registrationManager;

    public SignUpPresenter(ISignUpView view, IRegistrationManager registrationManager) {
        super(view);
        this.registrationManager = registrationManager;
    }

    public void onSignUp(String phone, String password, String passwordRepeat) {
        // The phone check is the only place that sets this flag and the password check can only
        // clear it, so both must pass. E.g. a valid phone with passwords "a" and "b" gives true,
        // then false, and no request is sent.
        boolean allFieldsAreValid = false;
        if (ValidationUtil.isValidPhone(phone) && !TextUtils.isEmpty(phone)) {
            allFieldsAreValid = true;
            if (isViewAlive())
                getView().showPhoneError(0);
        } else {
            if (isViewAlive())
                getView().showPhoneError(R.string.enter_correct_number);
        }
        // The passwords pass only when they are equal and non-empty.
        if (password.equals(passwordRepeat) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordRepeat)) {
            if (isViewAlive())
                getView().showPassError(0);
        } else {
            allFieldsAreValid = false;
            if (isViewAlive())
                getView().showPassError(R.string.passwords_dont_match);
        }
        if (isViewAlive() && allFieldsAreValid) {
            getView().showProgress();
            getView().startRecievingSMS();
            disposeOnDestroy(registrationManager.register(PhoneUtils.toInternationalFormat(phone), password)
                    .subscribe(response -> {
                                Timber.e("register on Next: " + response.toString());
                                // Success shows the registration dialog and enables the activation
                                // button. A failed response is left to checkResponse, and stream
                                // errors go to handleError.
                                if (checkResponse(response)) {
                                    getView().showMessage(R.string.reg_suc_dialog_title, R.string.reg_suc_dialog_body);
                                    getView().setEnabledActivationButton(true);
                                }
                            },
                            this::handleError));
        }
    }

    public void onActivate(String phone, String authToken, String code) {
        // An empty code is rejected locally with a field error and no request.
        if (TextUtils.isEmpty(code)) {
            if (isViewAlive())
                getView().showCodeError(R.string.please_enter_code_from_sms);
        } else {
            if (isViewAlive()) {
                getView().showCodeError(0);
                getView().showProgress();
                disposeOnDestroy(registrationManager.activate(PhoneUtils.toInternationalFormat(phone), authToken, code)
                        .subscribe(response -> {
                                    if (checkResponse(response)) {
                                        if (isViewAlive()) {
                                            Context viewContext = getView().getViewContext();
                                            AlertDialog.Builder builder = new AlertDialog.Builder(viewContext);
                                            builder.setMessage(R.string.right_code);
                                            // Navigation to login happens only when the dialog is
                                            // dismissed, using the view context captured when the
                                            // response arrived.
                                            builder.setOnDismissListener(dialog -> {
                                                Intent intent = LoginActivity.getIntent(viewContext);
                                                getView().launchActivity(intent);
                                            });
                                            AlertDialog dialog = builder.create();
                                            getView().showDialog(dialog);
                                            // The SMS receiver is unregistered right after the
                                            // dialog is shown, while the dialog may still be open.
                                            getView().unregisterReciever();
                                        }
                                    }
                                },
                                this::handleError));
            }
        }
    }
}
