/*
 * Wires the splash screen's presenter for dependency injection: SplashActivity is bound as the
 * ISplashView, and that view plus the session manager, loader manager and user getter are passed
 * into a new SplashPresenter. Both bindings carry the activity scope.
 */
package ua.com.sysabex.www.isee.dagger.modules.splash;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.model.managers.LoaderManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.SplashPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISplashView;

@Module
public interface SplashActivityModule {

    @ActivityScope
    @Provides
    static SplashPresenter splashPresenter(ISessionManager iSessionManager, LoaderManager loaderManager, ISplashView iSplashView, IGetUser iGetUser){
        // Arguments arrive in the method's parameter order, but the constructor takes the view
        // first.
        return new SplashPresenter(iSplashView, iSessionManager, loaderManager, iGetUser);
    }

    @ActivityScope
    @Binds
    ISplashView splashView(SplashActivity splashActivity);
}
