/*
 * Thin login presenter. The button handler passes the credentials straight to the inherited login,
 * and the constructor hands the view and the session, loader and user managers to
 * BaseLoginPresenter.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import ua.com.sysabex.www.isee.mvp.model.managers.LoaderManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBaseView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ILoginView;

public class LoginPresenter extends BaseLoginPresenter<ILoginView> {

    public LoginPresenter(IBaseView iBaseMainActivityView, ISessionManager iSessionManager, LoaderManager loaderManager,
                          IGetUser iGetUser) {
        super(iBaseMainActivityView, iSessionManager, loaderManager, iGetUser);
    }

    public void onBLogInPressed(String login, String password) {
        login(login, password);
    }

}
