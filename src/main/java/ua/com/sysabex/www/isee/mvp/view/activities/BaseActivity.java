/*
 * Common base for the app's screens. It injects dependencies before the platform onCreate, wraps
 * the context with ViewPump, and sends the user to SplashActivity while the static initialized
 * flag is still false. It also supplies the IBaseView helpers: alert dialogs with accent-colored
 * buttons, a reused progress dialog, keyboard control and response checks. Rx subscriptions passed
 * to disposeOnDestroy are collected in one CompositeDisposable and disposed in onDestroy, together
 * with the progress dialog.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBaseView;

public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector, IBaseView {
    /**
     * Static, so it lives as long as the process. Only SplashActivity sets it, so in a new process
     * it starts out false and every other screen restarts through the splash.
     */
    public static boolean initialized;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    private ProgressDialog progressDialog;
    private InputMethodManager inputMethodManager;
    CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields, such as the fragment
        // injector, are ready when the fragment manager restores fragments.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        checkIfNeedAndRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check is repeated on every start, which covers screens that come back to the
        // foreground without being created again.
        checkIfNeedAndRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    private void checkIfNeedAndRestart() {
        if (this instanceof SplashActivity) {
            initialized = true;
        } else if (!initialized) {
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK combined with CLEAR_TASK discards the current task, this activity included,
            // so the splash starts in a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchActivity(intent);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public void showMessage(String message) {
        showDialog(new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_action_ok, null)
                .create());
    }

    @Override
    public void showMessage(int titleId, int message, int ok) {
        showDialog(new AlertDialog.Builder(this)
                .setTitle(titleId)
                .setMessage(message)
                .setPositiveButton(ok, null)
                .create());
    }

    @Override
    public void showMessage(int titleId, int message) {
        showDialog(new AlertDialog.Builder(this)
                .setTitle(titleId)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_action_ok, null)
                .create());
    }

    @Override
    public void showMessage(int message) {
        showDialog(new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_action_ok, null)
                .create());
    }

    @Override
    public void showDialog(AlertDialog dialog) {
        // Nothing is shown while the activity is finishing, which keeps the dialog off a window
        // that is going away.
        if (!isFinishing()) {
            // Button colors are set in the show listener because the buttons exist only once the
            // dialog is shown. Each button has its own try, so a dialog without, say, a negative
            // button still has its other buttons colored.
            dialog.setOnShowListener(dialogInterface -> {
                try {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor
                            (R.color.colorAccent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor
                            (R.color.colorAccent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor
                            (R.color.colorAccent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Timber.e("launchActivity: " + intent);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        hideKeyboard();
        // The dialog is created once and reused, with only the message reset on each call. The
        // user cannot cancel it, so every showProgress needs a matching hideProgress.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // hide keeps the dialog for reuse; it is dismissed only in onDestroy.
            progressDialog.hide();
        }
    }

    /**
     * Add disposable task to watch whenever onDestroy will occurs
     */
    protected void disposeOnDestroy(Disposable dispose) {
        // A new container is made when none exists or the old one is already disposed, because a
        // disposed CompositeDisposable disposes anything added to it at once.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(dispose);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * The title goes through Activity.setTitle, which the support action bar set just above
     * displays.
     */
    void setUpToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            setTitle(title);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            toolbar.setNavigationOnClickListener($ -> onBackPressed());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super has handled the press, the activity is also finished when no fragment back
        // stack entries remain.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
    }

    void showErrorOccured() {
        hideProgress();
        showMessage(R.string.error_occured);
    }

    /**
     * Progress is always hidden first, so callers need not do it. On a failed response the
     * server's description is shown only when it is non-empty, and either way false tells the
     * caller to stop.
     */
    boolean checkResponse(BaseResponse20 response) {
        hideProgress();
        if (response.isSuccessfull()) {
            return true;
        }
        if (!TextUtils.isEmpty(response.getRequestDescription())) {
            showMessage(response.getRequestDescription());
        }
        return false;
    }

    void handleError(Throwable e) {
        showErrorOccured();
        Timber.e(e);
    }

    void showKeyboard(View view) {
        // Depends on onCreate having run, since inputMethodManager is assigned there.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        view.requestFocus();
    }

    public void hideKeyboard() {
        final View view = getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            // The manager is null until onCreate has assigned it.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    boolean isAutotracking() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.e("onOptionsItemSelected " + item.getTitle());
        // The toolbar home item finishes the activity outright instead of going through
        // onBackPressed, and the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
