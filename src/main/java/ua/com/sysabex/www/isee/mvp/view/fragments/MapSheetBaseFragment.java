/*
 * Base bottom-sheet fragment that supplies the IBaseView behaviour shared by its subclasses:
 * injection on attach, access to context and host activity, a reusable blocking progress dialog,
 * and alert dialogs. The showMessage overloads build an AlertDialog with one positive button.
 * Except for the three-argument form, they pass it to showDialog. showDialog shows it only while
 * the host activity exists and is not finishing and the sheet is visible, then tints its buttons
 * with the accent colour. Host activity access goes through getLifecycleActivity.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBaseView;

public abstract class MapSheetBaseFragment extends BottomSheetDialogFragment implements IBaseView {

    private ProgressDialog progressDialog;


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are already set during the
        // superclass attach and every later lifecycle callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public Context getAppContext() {
        // Needs an attached fragment: getActivity returns null when detached, and this chained
        // call would then throw NullPointerException.
        return getLifecycleActivity().getApplicationContext();
    }

    @Override
    public Activity getCurrentActivity() {
        return getLifecycleActivity();
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // Does nothing while the sheet is not visible, so a call made before it is shown or after
        // it is hidden puts up no dialog.
        if (!isVisible()) return;
        // Created once and reused on later calls. It is indeterminate and not cancelable, so the
        // user cannot dismiss it and only hideProgress closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        // The message is set on every show, not only at creation.
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing if showProgress has never created the dialog.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {

        showDialog(
                new AlertDialog.Builder(getContext())
                        .setMessage(message)
                        .setPositiveButton(R.string.dialog_action_ok, null)
                        .create()
        );
    }

    @Override
    public void showMessage(@StringRes int title, @StringRes int message) {
        showDialog(
                new AlertDialog.Builder(getContext())
                        .setTitle( title)
                        .setMessage(message)
                        .setPositiveButton(R.string.dialog_action_ok, null)
                        .create()
        );
    }

    @Override
    public void showMessage(@StringRes int message) {
        showDialog(
                new AlertDialog.Builder(getContext())
                        .setMessage(message)
                        .setPositiveButton(R.string.dialog_action_ok, null)
                        .create()
        );

    }

    @Override
    public void showMessage(@StringRes int title, @StringRes int message, @StringRes int buttonAction) {
        // Unlike the other overloads, this shows the dialog directly. It therefore bypasses
        // showDialog's activity and visibility check and its button tinting.
        AlertDialog dialog =
                new AlertDialog.Builder(getContext())
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(buttonAction, null)
                        .create();
        dialog.show();
    }

    @Override
    public void showDialog(AlertDialog dialog) {
        Activity activity = getLifecycleActivity();
        // A dialog requested while the activity is missing or finishing, or while the sheet is
        // hidden, is dropped without being shown.
        if (activity != null && !activity.isFinishing() && isVisible()) {

            // Tinting happens in the show listener because an AlertDialog's buttons are only
            // available once it is shown.
            dialog.setOnShowListener(shownDialog -> {
                // getButton returns null for a button the dialog lacks, so each tint sits in its
                // own try. With only a positive button, as every showMessage builds, the negative
                // and neutral attempts throw and are printed without stopping the others.
                try {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.colorAccent));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            dialog.show();
        }
    }

    /**
     * Host activity as returned by getActivity; it is null when the fragment is not attached,
     * which showDialog checks for.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
