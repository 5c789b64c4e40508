/*
 * Drives a user-profile screen. It keeps a working User that the edit, set and clear handlers
 * change and mirror into the view, and compares it with the manager's stored user to detect
 * unsaved edits. Saving passes the fill check and a confirmation dialog, then sends the working
 * copy through updateUserProfile. Deleting the account needs two confirmations, then calls
 * deleteUserProfile and removes the credential saved under the session login. onStart fills every
 * display field from the working copy, so the view must be attached before any handler runs.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;

import org.joda.time.DateTime;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserManager;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IUserActivityView;
import ua.com.sysabex.www.isee.utils.app.MyTextUtil;
import ua.com.sysabex.www.isee.utils.validation.ValidationUtil;

public class UserActivityPresenter extends BasePresenter<IUserActivityView>
{
    /**
     * The working profile that all edit handlers mutate and doUpdate sends. It stays null if
     * loading the stored user failed in the constructor.
     */
    private User currentValue;
    /**
     * Supplies the stored user for change detection and performs the save and delete requests.
     */
    private IUserManager iUserManager;
    /**
     * Read only for the login that identifies the saved credential to delete.
     */
    private ISessionManager iSessionManager;
    /**
     * Google Play services credentials client, created from the app context and used only by
     * deleteCredential.
     */
    CredentialsClient mCredentialsClient;


    public UserActivityPresenter(IUserActivityView view, IUserManager iUserManager, ISessionManager iSessionManager)
    {
        super(view);
        this.iUserManager = iUserManager;

        // If the stored user cannot be read, the error is logged and the activity is asked to
        // finish. Construction still goes on, so the credentials client and session manager are
        // set either way.
        try {
            this.currentValue = iUserManager.getUser().getCopy();
        }
        catch (Exception exc)
        {
            Timber.e(exc);
            view.getCurrentActivity().finish();
        }

        mCredentialsClient = Credentials.getClient(view.getAppContext());


        this.iSessionManager = iSessionManager;

    }


    /**
     * Birth dates are kept as text in Joda's day.month.year pattern, so 5 March 1990 becomes
     * "05.03.1990".
     */
    private static String formatBirthDate(DateTime dt)
    {
        return dt.toString("dd.MM.yyyy");
    }


    /**
     * Public save entry point; it never exits on success. With no changes nothing happens and no
     * message is shown.
     */
    public void onUpdate()
    {
        if (!ValidationUtil.isUserInfoFilled(currentValue))
        {
            getView().showMessage(R.string.fill_name_and_email_please);
            return;
        }

        if (hasChanges())
            onUpdate(false);
    }


    /**
     * Relies on User.equals, so a field set back to its stored value counts as unchanged.
     */
    private boolean hasChanges()
    {
        User oldValue = iUserManager.getUser();
        return !currentValue.equals(oldValue);
    }


    /**
     * Returns true only when the required info is filled and nothing is unsaved, letting the
     * caller continue the back navigation. Otherwise it returns false and either shows a message
     * or shows a dialog.
     */
    public boolean onBackPressed()
    {

        IUserActivityView view = getView();

        if (!ValidationUtil.isUserInfoFilled(currentValue))
        {
            view.showMessage(R.string.fill_name_and_email_please);
            return false;
        }


        if (hasChanges()) {

            // Yes leads to the save confirmation with exit-on-success; No exits and discards the
            // edits; cancelling only closes the dialog.
            AlertDialog dialog = new AlertDialog.Builder(view.getViewContext())
                    .setMessage(R.string.u_have_unsaved)
                    .setPositiveButton(R.string.yes, (d, i) -> onUpdate(true))
                    .setNegativeButton(R.string.no, (d, i) -> view.exit())
                    .setOnCancelListener(DialogInterface::dismiss)
                    .create();
            getView().showDialog(dialog);
            return false;
        }
        else
            return true;
    }


    /**
     * First of two confirmations. Only a Yes in both dialogs reaches startDelete; No or cancel on
     * either stops the flow.
     */
    public void deleteUser()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getViewContext());
        builder.setMessage(R.string.user_delete_account);

        builder.setPositiveButton(R.string.yes, (dialog1, which) -> showAdditionalDialog());

        builder.setNegativeButton(R.string.no, null); // настраиваем отрицательный ответ

        builder.setCancelable(true);

        AlertDialog alert = builder.create();
        getView().showDialog(alert);

    }

    private void showAdditionalDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getViewContext());
        builder.setMessage(R.string.r_u_sure);

        builder.setPositiveButton(R.string.yes, (dialog1, which) -> startDelete());

        builder.setNegativeButton(R.string.no, null); // настраиваем отрицательный ответ

        builder.setCancelable(true);

        AlertDialog alert = builder.create();
        getView().showDialog(alert);

    }


    private void deleteCredential() {

        // The credential to remove is built from the session login, with a single-space password.
        Credential credential = new Credential.Builder(iSessionManager.getLogin()).setPassword(" ").build();
        mCredentialsClient.delete(credential);
    }


    /**
     * Shows progress, then hands the request subscription to disposeOnDestroy. Results are applied
     * only while the view is alive.
     */
    private void startDelete()
    {
        getView().showProgress();
        disposeOnDestroy(iUserManager.deleteUserProfile()
            .subscribe(response ->
            {
                if (isViewAlive())
                {
                    getView().hideProgress();

                    // The string "12" is the only response treated as a deleted account; any other
                    // value shows the generic error.
                    if (response.equals("12"))
                    {
                        // A failure to remove the saved credential is only logged, so the
                        // account-deleted dialog still appears.
                        try
                        {
                            deleteCredential();
                        }
                        catch (Exception e)
                        {
                            Timber.e(e);
                        }

                        Context context = this.getView().getViewContext();
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(R.string.account_deleted);
                        // Leaving for the main screen is tied to dismissing this dialog, not to
                        // the response itself.
                        builder.setOnDismissListener(dialog -> getView().exitToMainScreen());
                        getView().showDialog(builder.create());
                    }
                    else
                        getView().showMessage(R.string.error_occured);
                }

            }, e -> {

                // The error is logged even when the view is gone; the progress and message updates
                // need a live view.
                if (isViewAlive())
                {
                    getView().hideProgress();
                    getView().showMessage(R.string.error_occured);
                }

                Timber.e(e);
            }));

    }


    /**
     * The current email is shown as a hint in the edit field before switching to edit mode.
     */
    public void onEditEmail()
    {
        getView().setEmailEditFldHint(currentValue.getEmail());
        getView().switchToEditEmail();
    }


    /**
     * Also called by the set and clear handlers to hide the keyboard input and return to display
     * mode.
     */
    public void onCancelEditEmail()
    {
        getView().hideInput();
        getView().switchToShowEmail();
    }


    public void onSetEmail(String value)
    {
        Timber.e("onSetEmail " + value);
        IUserActivityView view = getView();

        // An invalid address puts the error on the edit field and keeps edit mode; currentValue is
        // left unchanged.
        if (!ValidationUtil.isValidEmail(value)) {
            view.setEmailEditFldExc(getString(R.string.val_not_valid_email));
            return;
        }

        currentValue.setEmail(value);
        view.setEmailFld(value);

        onCancelEditEmail();
    }


    public void onClearEmail()
    {
        Timber.e("onClearEmail");
        // Clearing stores null and shows the same placeholder that updateView uses for an empty
        // email.
        currentValue.setEmail(null);
        getView().setEmailFld(getString(R.string.user_info_email));
        onCancelEditEmail();
    }


    public void onEditFullName()
    {
        getView().setFirstNameEditFldHint(currentValue.getFName());
        getView().setLastNameEditFldHint(currentValue.getSName());
        getView().switchToEditFullName();
    }


    public void onSetFullName(String fName, String sName)
    {
        IUserActivityView view = getView();

        // The first name is checked first, so only one field error is shown at a time. Both errors
        // report the bounds 1 and 20 through the shared length message.
        if (!ValidationUtil.isValidFirstName(fName))
        {
            view.setFirstNameEditFldExc(String.format(getString(R.string.val_not_valid_len_field),
                    1, 20));
            return;
        }

        if (!ValidationUtil.isValidLastName(sName))
        {
            view.setLastNameEditFldExc(String.format(getString(R.string.val_not_valid_len_field),
                    1, 20));
            return;
        }

        // Names are capitalized before being stored, so the model and the display hold the same
        // text.
        String fN = MyTextUtil.capitalize(fName);
        String lN = MyTextUtil.capitalize(sName);

        currentValue.setFName(fN);
        currentValue.setSName(lN);

        // Joins with a space unconditionally, unlike updateView, which skips a missing part.
        view.setFullNameFld(fN +  " " + lN);

        onCancelEditFullName();
    }


    public void onCancelEditFullName()
    {
        getView().hideInput();
        getView().switchToShowFullName();
    }


    public void onClearFullName()
    {
        // Both name parts are cleared together, since the screen edits them as one full-name
        // field.
        currentValue.setFName(null);
        currentValue.setSName(null);
        getView().setFullNameFld(getString(R.string.user_info_full_name));
        onCancelEditFullName();
    }


    public void onEditCountry()
    {
        getView().setCountryEditFldHint(currentValue.getCountry());
        getView().switchToEditCountry();
    }


    public void onCancelEditCountry()
    {
        getView().hideInput();
        getView().switchToShowCountry();
    }


    /**
     * Same flow as the name setter: validate, report 1 to 20 on failure, capitalize, store, show,
     * leave edit mode.
     */
    public void onSetCountry(String value)
    {
        IUserActivityView view = getView();

        if (!ValidationUtil.isValidCountry(value))
        {
            view.setCountryEditFldExc(String.format(getString(R.string.val_not_valid_len_field),
                    1, 20));
            return;
        }

        value = MyTextUtil.capitalize(value);

        currentValue.setCountry(value);
        view.setCountryFld(value);
        onCancelEditCountry();
    }


    public void onClearCountry()
    {
        currentValue.setCountry(null);
        getView().setCountryFld(getString(R.string.user_info_country));
        onCancelEditCountry();
    }


    public void onEditCity()
    {
        getView().setCityEditFldHint(currentValue.getCity());
        getView().switchToEditCity();
    }


    public void onCancelEditCity()
    {
        getView().hideInput();
        getView().switchToShowCity();
    }


    /**
     * City follows the country flow, with the same 1 to 20 bound in its error text.
     */
    public void onSetCity(String value)
    {
        IUserActivityView view = getView();

        if (!ValidationUtil.isValidCity(value))
        {
            view.setCityEditFldExc(String.format(getString(R.string.val_not_valid_len_field),
                    1, 20));
            return;
        }

        value = MyTextUtil.capitalize(value);
        currentValue.setCity(value);
        view.setCityFld(value);
        onCancelEditCity();
    }


    public void onClearCity()
    {
        currentValue.setCity(null);
        getView().setCityFld(getString(R.string.user_info_city));
        onCancelEditCity();
    }


    public void onEditAddress()
    {
        getView().setAddressEditFldHint(currentValue.getAddress());
        getView().switchToEditAddress();
    }


    public void onCancelEditAddress()
    {
        getView().hideInput();
        getView().switchToShowAddress();
    }


    public void onSetAddress(String value)
    {
        IUserActivityView view = getView();

        // Address allows up to 128 in its error text and, unlike the other text fields, is stored
        // without capitalizing.
        if (!ValidationUtil.isValidAddress(value))
        {
            view.setAddressEditFldExc(String.format(getString(R.string.val_not_valid_len_field),
                    1, 128));
            return;
        }


        currentValue.setAddress(value);
        view.setAddressFld(value);
        onCancelEditAddress();
    }


    public void onClearAddress()
    {
        currentValue.setAddress(null);
        getView().setAddressFld(getString(R.string.user_info_address));
        onCancelEditAddress();
    }


    /**
     * The value must be non-null, since formatBirthDate calls toString on it. It is stored as
     * formatted text, with no range check here.
     */
    public void onSetBirthDate(DateTime value)
    {
        IUserActivityView view = getView();
        currentValue.setBirthDate(formatBirthDate(value));
        view.setBirthDate(formatBirthDate(value));
    }


    /**
     * Null makes updateView and this method show the birth-date placeholder.
     */
    public void onClearBirthDate()
    {
        currentValue.setBirthDate(null);
        getView().setBirthDate(getString(R.string.user_info_birth_date));
    }


    /**
     * A Yes here is the only path to doUpdate. No or cancel closes the dialog and leaves
     * currentValue unsaved but still edited.
     */
    private void onUpdate(boolean exitWhenSuccessfulFlg)
    {
        AlertDialog dlg = new AlertDialog.Builder(getView().getViewContext())
                .setMessage(R.string.your_info_will_be_processed_in_laws)
                .setCancelable(true)
                .setPositiveButton(R.string.yes, (d, i) -> doUpdate(exitWhenSuccessfulFlg))
                .setNegativeButton(R.string.no, null)
                .setOnCancelListener(DialogInterface::dismiss)
                .create();

        getView().showDialog(dlg);
    }


    private void doUpdate(boolean exitWhenSuccessfulFlg)
    {
        getView().showProgress();

        // Sends the whole working copy, not just the changed fields. Stream errors go to
        // handleError, so this handler sees only completed responses.
        disposeOnDestroy(iUserManager.updateUserProfile(currentValue)
            .subscribe(returnStatus -> {
                if (isViewAlive())
                {
                    getView().hideProgress();

                    // With the flag set, the view closes only after a successful save. The message
                    // is still requested afterwards.

                    // status codes 11 and 1 both mean the profile was saved
                    if (returnStatus.byteValue() == 11 || returnStatus.byteValue() == 1)
                    {
                        if (exitWhenSuccessfulFlg)
                            getView().exit();

                        getView().showMessage(R.string.info_updated);
                    }
                    else
                        getView().showMessage(R.string.error_occured);
                }
            }, this::handleError));
    }


    /**
     * Fills every display field. Email, country, city and address fall back to placeholders when
     * null or empty; birth date falls back only when null.
     */
    private void updateView(User user)
    {
        IUserActivityView view = getView();

        StringBuilder sbName = new StringBuilder();

        // The space is added only when both parts exist, so first name "ann" with no surname
        // yields the capitalized first name alone, with no trailing space.
        if (user.getFName() != null)
            sbName.append(MyTextUtil.capitalize(user.getFName()));

        if (user.getSName() != null)
        {
            if (sbName.length() > 0)
                sbName.append(' ');

            sbName.append(MyTextUtil.capitalize(user.getSName()));
        }

        // The phone field shows the login directly, with no placeholder fallback.
        view.setPhoneFld(user.getLogin());
        view.setEmailFld(TextUtils.isEmpty(user.getEmail())? getString(R.string.user_info_email) : user.getEmail());
        view.setFullNameFld((sbName.length() == 0)? getString(R.string.user_info_full_name) : sbName.toString());
        view.setCountryFld(TextUtils.isEmpty(user.getCountry())? getString(R.string.user_info_country) : user.getCountry());
        view.setCityFld(TextUtils.isEmpty(user.getCity())? getString(R.string.user_info_city) : user.getCity());
        view.setAddressFld(TextUtils.isEmpty(user.getAddress())? getString(R.string.user_info_address) : user.getAddress());
        view.setBirthDate((user.getBirthDate() == null)? getString(R.string.user_info_birth_date) : user.getBirthDate());
    }


    /**
     * Resolves resources through the view's app context, so it must only be called while a view is
     * attached.
     */
    private String getString(int stringId)
    {
        return getView().getAppContext().getString(stringId);
    }


    /**
     * Redraws from currentValue rather than the stored user, so edits made in this screen remain
     * visible after the screen restarts.
     */
    public void onStart()
    {
        updateView(currentValue);
    }

}
