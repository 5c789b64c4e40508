/*
 * Creates MapPresenter instances for Dagger from six providers, one for each parameter of
 * MapFragmentModule.mapPresenter. get() delegates to the static provideInstance, which resolves
 * the view, objects status, map, main car, devices and geofence providers from left to right. It
 * hands the results to proxyMapPresenter, which calls the module and throws if the module returns
 * null. Nothing is cached here, so each get() builds a new presenter and pulls each dependency
 * afresh from its provider.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMapManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.MapPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapView;

public final class MapFragmentModule_MapPresenterFactory implements Factory<MapPresenter> {
  /**
   * Each provider field is held for the factory's lifetime and queried only through get(); none is
   * checked for null, so a null provider surfaces as a NullPointerException on the first get().
   */
  private final Provider<IMapView> iMapViewProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  private final Provider<IMapManager> iMapManagerProvider;

  private final Provider<IMainCarManager> iMainCarManagerProvider;

  private final Provider<IDevicesManager20> iDevicesManager20Provider;

  private final Provider<IGeoFenceManager> iGeoFenceManagerProvider;

  /**
   * Only stores the six providers, so building the factory creates no presenter or manager.
   */
  public MapFragmentModule_MapPresenterFactory(
      Provider<IMapView> iMapViewProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<IMapManager> iMapManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider,
      Provider<IGeoFenceManager> iGeoFenceManagerProvider) {
    this.iMapViewProvider = iMapViewProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
    this.iMapManagerProvider = iMapManagerProvider;
    this.iMainCarManagerProvider = iMainCarManagerProvider;
    this.iDevicesManager20Provider = iDevicesManager20Provider;
    this.iGeoFenceManagerProvider = iGeoFenceManagerProvider;
  }

  @Override
  public MapPresenter get() {
    return provideInstance(
        iMapViewProvider,
        iObjectsStatusManagerProvider,
        iMapManagerProvider,
        iMainCarManagerProvider,
        iDevicesManager20Provider,
        iGeoFenceManagerProvider);
  }

  /**
   * Static so a presenter can be built from providers without a factory instance; Java evaluates
   * the get() arguments left to right, so an exception from one provider stops the providers after
   * it from being asked.
   */
  public static MapPresenter provideInstance(
      Provider<IMapView> iMapViewProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<IMapManager> iMapManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider,
      Provider<IGeoFenceManager> iGeoFenceManagerProvider) {
    return proxyMapPresenter(
        iMapViewProvider.get(),
        iObjectsStatusManagerProvider.get(),
        iMapManagerProvider.get(),
        iMainCarManagerProvider.get(),
        iDevicesManager20Provider.get(),
        iGeoFenceManagerProvider.get());
  }

  /**
   * Static creation point used in place of the constructor; it adds no checks.
   */
  public static MapFragmentModule_MapPresenterFactory create(
      Provider<IMapView> iMapViewProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<IMapManager> iMapManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider,
      Provider<IGeoFenceManager> iGeoFenceManagerProvider) {
    return new MapFragmentModule_MapPresenterFactory(
        iMapViewProvider,
        iObjectsStatusManagerProvider,
        iMapManagerProvider,
        iMainCarManagerProvider,
        iDevicesManager20Provider,
        iGeoFenceManagerProvider);
  }

  public static MapPresenter proxyMapPresenter(
      IMapView iMapView,
      IObjectsStatusManager iObjectsStatusManager,
      IMapManager iMapManager,
      IMainCarManager iMainCarManager,
      IDevicesManager20 iDevicesManager20,
      IGeoFenceManager iGeoFenceManager) {
    return Preconditions.checkNotNull(
        MapFragmentModule.mapPresenter(
            iMapView,
            iObjectsStatusManager,
            iMapManager,
            iMainCarManager,
            iDevicesManager20,
            iGeoFenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
