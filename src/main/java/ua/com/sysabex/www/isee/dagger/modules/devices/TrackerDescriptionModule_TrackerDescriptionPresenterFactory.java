/*
 * Produces TrackerDescriptionPresenter objects by pulling a tracker description view, a
 * ServicesManager, an IDevicesManager20 and an IObjectsStatusManager from four providers and
 * handing them to TrackerDescriptionModule.trackerDescriptionPresenter. The create method only
 * stores the providers. Each later get call asks all four providers again and passes the results
 * through provideInstance and then proxyTrackerDescriptionPresenter. That last step refuses a null
 * presenter, so nothing here caches a result and every get call runs the module method once.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.presenter.TrackerDescriptionPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ITrackerDescriptionView;

public final class TrackerDescriptionModule_TrackerDescriptionPresenterFactory implements Factory<TrackerDescriptionPresenter> {
  /**
   * Providers are kept instead of their values, so every dependency is looked up at the moment get
   * runs rather than when the factory is built.
   */
  private final Provider<ITrackerDescriptionView> iTrackerDescriptionViewProvider;

  private final Provider<ServicesManager> servicesManagerProvider;

  private final Provider<IDevicesManager20> iDevicesManager20Provider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  public TrackerDescriptionModule_TrackerDescriptionPresenterFactory(
      Provider<ITrackerDescriptionView> iTrackerDescriptionViewProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    this.iTrackerDescriptionViewProvider = iTrackerDescriptionViewProvider;
    this.servicesManagerProvider = servicesManagerProvider;
    this.iDevicesManager20Provider = iDevicesManager20Provider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
  }

  @Override
  public TrackerDescriptionPresenter get() {
    // Delegates to the static path with its own stored providers, so the instance and static
    // routes always build the presenter the same way.
    return provideInstance(iTrackerDescriptionViewProvider, servicesManagerProvider, iDevicesManager20Provider, iObjectsStatusManagerProvider);
  }

  public static TrackerDescriptionPresenter provideInstance(
      Provider<ITrackerDescriptionView> iTrackerDescriptionViewProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    // The providers are resolved left to right in the module method's parameter order. If one of
    // them throws, the module method never runs and no presenter is created.
    return proxyTrackerDescriptionPresenter(iTrackerDescriptionViewProvider.get(), servicesManagerProvider.get(), iDevicesManager20Provider.get(), iObjectsStatusManagerProvider.get());
  }

  /**
   * Resolves nothing and only stores the providers; building is deferred until get is called on
   * the returned factory.
   */
  public static TrackerDescriptionModule_TrackerDescriptionPresenterFactory create(
      Provider<ITrackerDescriptionView> iTrackerDescriptionViewProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    return new TrackerDescriptionModule_TrackerDescriptionPresenterFactory(iTrackerDescriptionViewProvider, servicesManagerProvider, iDevicesManager20Provider, iObjectsStatusManagerProvider);
  }

  public static TrackerDescriptionPresenter proxyTrackerDescriptionPresenter(
      ITrackerDescriptionView iTrackerDescriptionView, ServicesManager servicesManager,
      IDevicesManager20 iDevicesManager20IFace, IObjectsStatusManager iObjectsStatusManager) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers of get never see a null presenter.
    return Preconditions.checkNotNull(TrackerDescriptionModule.trackerDescriptionPresenter(iTrackerDescriptionView, servicesManager, iDevicesManager20IFace, iObjectsStatusManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
