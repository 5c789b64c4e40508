/*
 * Creates BeaconDescriptionPresenter instances from four providers: the fragment's view plus three
 * managers. Control runs from get to the static provideInstance, which calls each provider's get
 * once, and then to proxyBeaconDescriptionPresenter, which calls
 * BeaconDescriptionModule.beaconDescriptionPresenter and rejects a null result. For example, one
 * get call queries the providers in the order view, services, devices, objects status, then yields
 * one presenter. The factory keeps only these four providers and caches nothing. Reuse across
 * calls depends on the scope wrapped around it.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.presenter.BeaconDescriptionPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBeaconDescriptionView;

public final class BeaconDescriptionModule_BeaconDescriptionPresenterFactory
    implements Factory<BeaconDescriptionPresenter> {

  /**
   * The four provider fields are never resolved in the constructor. They are queried fresh on
   * every get, so an unbound or failing dependency shows up at injection time, not at factory
   * creation.
   */
  private final Provider<IBeaconDescriptionView> iBeaconDescriptionViewProvider;

  private final Provider<ServicesManager> servicesManagerProvider;

  private final Provider<IDevicesManager20> iDevicesManager20Provider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  public BeaconDescriptionModule_BeaconDescriptionPresenterFactory(
      Provider<IBeaconDescriptionView> iBeaconDescriptionViewProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    this.iBeaconDescriptionViewProvider = iBeaconDescriptionViewProvider;
    this.servicesManagerProvider = servicesManagerProvider;
    this.iDevicesManager20Provider = iDevicesManager20Provider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
  }

  /**
   * Delegates to the static path so that instance and static callers share one construction route.
   */
  @Override
  public BeaconDescriptionPresenter get() {
    return provideInstance(
      iBeaconDescriptionViewProvider,
      servicesManagerProvider,
      iDevicesManager20Provider,
      iObjectsStatusManagerProvider);
  }

  /**
   * The argument order here must match the module method's parameter order. A swap between two
   * manager providers of different types would not compile, which keeps the mapping checked.
   */
  public static BeaconDescriptionPresenter provideInstance(
      Provider<IBeaconDescriptionView> iBeaconDescriptionViewProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    return proxyBeaconDescriptionPresenter(
      iBeaconDescriptionViewProvider.get(),
      servicesManagerProvider.get(),
      iDevicesManager20Provider.get(),
      iObjectsStatusManagerProvider.get());
  }

  /**
   * Static creator that is equivalent to the constructor. It stores the providers without calling
   * them.
   */
  public static BeaconDescriptionModule_BeaconDescriptionPresenterFactory create(
      Provider<IBeaconDescriptionView> iBeaconDescriptionViewProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    return new BeaconDescriptionModule_BeaconDescriptionPresenterFactory(
      iBeaconDescriptionViewProvider,
      servicesManagerProvider,
      iDevicesManager20Provider,
      iObjectsStatusManagerProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
   * module returns null, so callers can rely on a non-null presenter.
   */
  public static BeaconDescriptionPresenter proxyBeaconDescriptionPresenter(
      IBeaconDescriptionView iBeaconDescriptionView, ServicesManager servicesManager,
      IDevicesManager20 iDevicesManager20, IObjectsStatusManager iObjectsStatusManager) {
    return Preconditions.checkNotNull(
        BeaconDescriptionModule.beaconDescriptionPresenter(iBeaconDescriptionView, servicesManager, iDevicesManager20, iObjectsStatusManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
