/*
 * Supplies the user screen's MVP pair: UserActivity is bound as IUserActivityView, and a static
 * provider builds UserActivityPresenter from that view, the user manager and the session manager,
 * with both bindings under the activity scope.
 */
package ua.com.sysabex.www.isee.dagger.modules.user;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserManager;
import ua.com.sysabex.www.isee.mvp.presenter.UserActivityPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.UserActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IUserActivityView;

@Module
public interface UserActivityModule {

    @ActivityScope
    @Binds
    IUserActivityView iUserActivityView(UserActivity userActivity);

    @ActivityScope
    @Provides
    static UserActivityPresenter userActivityPresenter(IUserActivityView iUserActivityView, IUserManager iUserManager, ISessionManager iSessionManager){
        // Parameters already match the constructor's order, so they pass straight through.
        return new UserActivityPresenter(iUserActivityView, iUserManager, iSessionManager);
    }
}
