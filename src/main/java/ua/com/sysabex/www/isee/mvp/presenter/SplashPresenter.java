/*
 * Decides on the splash screen whether to try automatic login. With a live view and a network
 * connection it calls tryAutomaticLogin from BaseLoginPresenter. Otherwise it schedules
 * launchLoginAgtivity after 1500 ms on a Handler bound to the calling thread's looper, so tryLogIn
 * has to run on a thread that has a looper, such as the main thread.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.os.Handler;

import ua.com.sysabex.www.isee.mvp.model.managers.LoaderManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBaseView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISplashView;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;

@SuppressWarnings("Convert2MethodRef")

public class SplashPresenter extends BaseLoginPresenter<ISplashView> {
    public SplashPresenter(IBaseView view, ISessionManager iSessionManager, LoaderManager loaderManager, IGetUser iGetUser) {
        super(view, iSessionManager, loaderManager, iGetUser);
    }

    public void tryLogIn() {
        if (isViewAlive() && NetworkUtil.isNetworkConnected(getView().getViewContext())) {
            tryAutomaticLogin();
        } else {
            Handler handler = new Handler();
            handler.postDelayed(() -> launchLoginAgtivity(), 1500);
        }
    }
}
