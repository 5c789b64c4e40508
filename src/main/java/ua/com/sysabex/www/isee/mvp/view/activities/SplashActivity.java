package ua.com.sysabex.www.isee.mvp.view.activities;

import android.os.Bundle;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.presenter.SplashPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISplashView;

/**
 * The launcher. Being a SplashActivity marks the app as initialized in BaseActivity; the presenter
 * then logs in with the saved account or opens the login screen.
 */
public class SplashActivity extends BaseActivity implements ISplashView {

    @Inject
    SplashPresenter splashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashPresenter.tryLogIn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashPresenter.onDestroy();
    }
}
