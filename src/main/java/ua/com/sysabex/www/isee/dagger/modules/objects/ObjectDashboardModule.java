/*
 * Wires the dashboard activity for Dagger: DashboardActivity is bound as IDashboardView, and
 * devicesPresenter builds a DashboardPresenter from that view and the session manager. Unlike the
 * fragment modules, both bindings use the activity scope, so one activity component shares a
 * single instance of each.
 */
package ua.com.sysabex.www.isee.dagger.modules.objects;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.DashboardPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.DashboardActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDashboardView;

@Module
public interface ObjectDashboardModule {

    @Binds
    @ActivityScope
    IDashboardView iDevicesView(DashboardActivity dashboardActivity);

    @Provides
    @ActivityScope
    static DashboardPresenter devicesPresenter(IDashboardView iDevicesView,
                                               ISessionManager iSessionManager) {
        return new DashboardPresenter(iDevicesView,
                iSessionManager);
    }
}
