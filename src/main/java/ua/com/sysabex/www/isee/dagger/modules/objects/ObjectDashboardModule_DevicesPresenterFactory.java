/*
 * Produces DashboardPresenter for Dagger from a view provider and a session manager provider.
 * get() forwards to provideInstance, which resolves the view and then the session manager and
 * passes both through proxyDevicesPresenter to ObjectDashboardModule.devicesPresenter. The factory
 * keeps no presenter, so each get() constructs a new one, and activity-scoped sharing must be
 * applied by whatever holds this factory.
 */
package ua.com.sysabex.www.isee.dagger.modules.objects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.DashboardPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDashboardView;

public final class ObjectDashboardModule_DevicesPresenterFactory implements Factory<DashboardPresenter> {
  private final Provider<IDashboardView> iDashboardViewProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  /**
   * Only stores the two providers; no dependency is created until get() runs.
   */
  public ObjectDashboardModule_DevicesPresenterFactory(
      Provider<IDashboardView> iDashboardViewProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    this.iDashboardViewProvider = iDashboardViewProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  @Override
  public DashboardPresenter get() {
    return provideInstance(iDashboardViewProvider, iSessionManagerProvider);
  }

  public static DashboardPresenter provideInstance(
      Provider<IDashboardView> iDashboardViewProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    return proxyDevicesPresenter(iDashboardViewProvider.get(), iSessionManagerProvider.get());
  }

  public static ObjectDashboardModule_DevicesPresenterFactory create(
      Provider<IDashboardView> iDashboardViewProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    return new ObjectDashboardModule_DevicesPresenterFactory(
        iDashboardViewProvider, iSessionManagerProvider);
  }

  public static DashboardPresenter proxyDevicesPresenter(
      IDashboardView iDevicesView, ISessionManager iSessionManager) {
    return Preconditions.checkNotNull(
        ObjectDashboardModule.devicesPresenter(iDevicesView, iSessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
