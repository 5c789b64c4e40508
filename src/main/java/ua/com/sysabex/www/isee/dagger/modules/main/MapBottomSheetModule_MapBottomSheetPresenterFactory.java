/*
 * Builds MapBottomSheetPresenter on demand for Dagger from three providers. get() and the static
 * provideInstance resolve the view, the geofence manager and the devices manager in that order.
 * proxyMapBottomSheetPresenter then passes them to MapBottomSheetModule.mapBottomSheetPresenter
 * and rejects a null result. The factory holds only the providers, so each get() yields a fresh
 * presenter, and any reuse within the fragment scope has to come from whatever wraps this factory.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.GeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.presenter.MapBottomSheetPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapBottomSheetView;

public final class MapBottomSheetModule_MapBottomSheetPresenterFactory implements Factory<MapBottomSheetPresenter> {
  private final Provider<IMapBottomSheetView> viewProvider;

  private final Provider<GeoFenceManager> geoFenceManagerProvider;

  private final Provider<IDevicesManager20> devicesManager20Provider;

  /**
   * Stores the providers without resolving them, so building the factory does no work and no
   * dependency is created until get() is called.
   */
  public MapBottomSheetModule_MapBottomSheetPresenterFactory(
      Provider<IMapBottomSheetView> viewProvider,
      Provider<GeoFenceManager> geoFenceManagerProvider,
      Provider<IDevicesManager20> devicesManager20Provider) {
    this.viewProvider = viewProvider;
    this.geoFenceManagerProvider = geoFenceManagerProvider;
    this.devicesManager20Provider = devicesManager20Provider;
  }

  @Override
  public MapBottomSheetPresenter get() {
    return provideInstance(viewProvider, geoFenceManagerProvider, devicesManager20Provider);
  }

  public static MapBottomSheetPresenter provideInstance(
      Provider<IMapBottomSheetView> viewProvider,
      Provider<GeoFenceManager> geoFenceManagerProvider,
      Provider<IDevicesManager20> devicesManager20Provider) {
    return proxyMapBottomSheetPresenter(
        viewProvider.get(), geoFenceManagerProvider.get(), devicesManager20Provider.get());
  }

  /**
   * Static creation point with the same effect as the constructor; it adds no checks.
   */
  public static MapBottomSheetModule_MapBottomSheetPresenterFactory create(
      Provider<IMapBottomSheetView> viewProvider,
      Provider<GeoFenceManager> geoFenceManagerProvider,
      Provider<IDevicesManager20> devicesManager20Provider) {
    return new MapBottomSheetModule_MapBottomSheetPresenterFactory(
        viewProvider, geoFenceManagerProvider, devicesManager20Provider);
  }

  public static MapBottomSheetPresenter proxyMapBottomSheetPresenter(
      IMapBottomSheetView view,
      GeoFenceManager geoFenceManager,
      IDevicesManager20 iDevicesManager20) {
    return Preconditions.checkNotNull(
        MapBottomSheetModule.mapBottomSheetPresenter(view, geoFenceManager, iDevicesManager20),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
