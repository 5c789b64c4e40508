/*
 * Base class for the app's fragments that act as MVP views. onCreate injects dependencies through
 * Dagger, and onViewCreated hands the inflated root to the subclass's createViewState. The host
 * activity is kept as a FragmentNavigation when it implements that interface. Subclasses bind
 * views with unbindOnDestroy and register Rx work with disposeOnDestroy; bindings are released in
 * onDestroyView and the work in onDestroy. Messages, dialogs and one shared progress dialog go
 * through the IBaseView methods, and checkResponse and handleError close that progress dialog
 * before reporting a failed response or a thrown error.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBaseView;

public abstract class BaseFragment extends Fragment implements IBaseView {

    /**
     * Created lazily by showProgress and reused by every later call; hideProgress only dismisses
     * it.
     */
    private ProgressDialog progressDialog;
    private Unbinder unbinder;
    /**
     * Holds the Rx work registered through disposeOnDestroy; it is null until the first
     * registration and is disposed in onDestroy.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Host activity when it implements FragmentNavigation, otherwise null; cleared in onDetach so
     * a detached fragment keeps no reference to it.
     */
    FragmentNavigation mFragmentNavigation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so a subclass that calls super first can use
        // injected fields, such as its presenter, in the rest of its onCreate.
        injectMembers();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the root, so views bound there are ready when the
        // subclass fills them.
        createViewState(view, savedInstanceState);
    }

    void injectMembers() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentNavigation) {
            mFragmentNavigation = (FragmentNavigation) context;
        }
    }

    protected void hideKeyboard() {
        // The cast assumes the host is a BaseActivity; a different host or a null activity throws,
        // and the exception is only logged so the caller carries on.
        try {
            ((BaseActivity) getLifecycleActivity()).hideKeyboard();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentNavigation = null;
    }

    public interface ICurrentTab {
        int getCurrentTabIndex();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public Context getAppContext() {
        return getLifecycleActivity().getApplicationContext();
    }

    @Override
    public void showMessage(String message) {
        showDialog(new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.dialog_action_ok, null).create()
        );
    }

    @Override
    public void showMessage(int title, int message) {
        showDialog(new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_action_ok, null).create());
    }

    @Override
    public void showMessage(int title, int message, int okBtnText) {
        // Unlike the other overloads, this one builds and shows the dialog directly, so it skips
        // the visibility check and the accent tint in showDialog.
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okBtnText, null).create().show();
    }

    @Override
    public void showMessage(int message) {
        showDialog(new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.dialog_action_ok, null).create());
    }

    /**
     * Show alert dialog.
     */
    @Override
    public void showDialog(final AlertDialog dialog) {
        Activity currentActivity = getLifecycleActivity();
        // The dialog is dropped without being shown when there is no activity, the activity is
        // finishing or the fragment is not visible, so callers get neither a dialog nor an error
        // in those states.
        if (currentActivity != null && !currentActivity.isFinishing() && isVisible()) {
            // The buttons are reached only once the dialog is showing, so the accent colour is
            // applied from the show listener.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // Each button is tinted in its own try block, so a failure on one button does
                    // not skip the others.
                    try {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.colorAccent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return getLifecycleActivity();
    }

    @Override
    public void launchActivity(Intent intent) {
        Timber.e("launchActivity: " + intent);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // Does nothing while the fragment is not visible, so a later hideProgress may find no
        // dialog at all.
        if (!isVisible()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setIndeterminate(true);
            // The user cannot cancel this dialog, so every path that shows it must end in
            // hideProgress, as showErrorOccured and checkResponse do.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    protected abstract void createViewState(View rootView, Bundle savedInstanceState);

    protected void disposeOnDestroy(Disposable job) {
        // A disposed CompositeDisposable immediately disposes anything added to it, so a fresh one
        // is created when the old one is null or already disposed.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(job);
    }

    protected void unbindOnDestroy(View rootView) {
        // Binds this fragment's annotated views to rootView; subclasses call it in onCreateView
        // before they touch any bound view.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view goes away, while the fragment itself may live
        // on and create a new view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Rx work is disposed only here and not in onDestroyView, so it outlives a recreated view
        // for as long as the fragment lives.
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    /**
     * The cast assumes the host is an AppCompatActivity; without an activity the call does
     * nothing.
     */
    protected void setToolbar(Toolbar toolbar) {
        if (getLifecycleActivity() != null) {
            ((AppCompatActivity) getLifecycleActivity()).setSupportActionBar(toolbar);
        }
    }

    protected void setToolbarTitle(String title) {
        // Both the activity and its support action bar must exist, otherwise the title is left
        // unchanged.
        if (getLifecycleActivity() != null && ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar().setTitle(title);
        }
    }

    protected void setToolbarSubTitle(String title) {
        if (getLifecycleActivity() != null && ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar().setSubtitle(title);
        }
    }

    protected void setToolbarTitle(int title) {
        if (getLifecycleActivity() != null && ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar().setTitle(title);
        }
    }

    void showErrorOccured() {
        hideProgress();
        showMessage(R.string.error_occured);
    }

    /**
     * Always closes the progress dialog first. On success it returns true; on failure it shows the
     * response's description only when that text is non-empty and returns false, so an empty
     * description produces no message.
     */
    boolean checkResponse(BaseResponse20 response) {
        hideProgress();
        if (!response.isSuccessfull()) {
            if(!TextUtils.isEmpty(response.getRequestDescription()))
            showMessage(response.getRequestDescription());
        } else return true;
        return false;
    }

    void handleError(Throwable throwable) {
        // Replaces any progress shown with the generic error message, then logs the throwable.
        showErrorOccured();
        Timber.e(throwable);
    }

    /**
     * Single access point to the host activity for every helper here; it returns null while the
     * fragment is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Implemented by the host activity to push another fragment; onAttach picks it up.
     */
    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);
    }
}
