/*
 * Sets up the login screen bindings. ILoginView resolves to the LoginActivity being injected, and
 * LoginPresenter is built from that view together with an ISessionManager, a LoaderManager and an
 * IGetUser. Both bindings carry ActivityScope.
 */
package ua.com.sysabex.www.isee.dagger.modules.login;

import dagger.Binds;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.model.managers.LoaderManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.LoginPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ILoginView;

@dagger.Module
public interface LoginActivityModule {

    /**
     * Any code that asks for ILoginView gets the activity instance, so the presenter talks back to
     * the same activity that requested injection.
     */
    @Binds @ActivityScope
    ILoginView loginView(LoginActivity loginActivity);

    /**
     * Static so that it can live in an interface module. With ActivityScope, requests inside one
     * scoped component share a single presenter instead of building a new one each time.
     */
    @Provides
    @ActivityScope
    public static LoginPresenter loginPresenter(ILoginView iLoginView
            , ISessionManager iSessionManager
            , LoaderManager loaderManager
            , IGetUser iGetUser) {

        return new LoginPresenter(iLoginView, iSessionManager, loaderManager, iGetUser);
    }
}
