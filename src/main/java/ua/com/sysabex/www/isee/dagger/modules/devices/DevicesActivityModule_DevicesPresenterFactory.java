/*
 * Creates DevicesPresenter instances from a view provider and a device manager provider. Control
 * runs from get to the static provideInstance, which resolves the view first and the manager
 * second, and then to proxyDevicesPresenter, which calls DevicesActivityModule.devicesPresenter
 * and rejects a null result. The factory caches nothing itself. Sharing of the presenter depends
 * on the scope that wraps this factory.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.presenter.DevicesPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDevicesView;

public final class DevicesActivityModule_DevicesPresenterFactory
    implements Factory<DevicesPresenter> {
  /**
   * Both providers are only queried inside provideInstance, once per get call, never in the
   * constructor.
   */
  private final Provider<IDevicesView> iDevicesViewProvider;

  private final Provider<IDevicesManager20> iDevicesManager20Provider;

  public DevicesActivityModule_DevicesPresenterFactory(
      Provider<IDevicesView> iDevicesViewProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    this.iDevicesViewProvider = iDevicesViewProvider;
    this.iDevicesManager20Provider = iDevicesManager20Provider;
  }

  /**
   * Every call builds a new presenter from freshly resolved dependencies unless a scope wrapper
   * caches the result.
   */
  @Override
  public DevicesPresenter get() {
    return provideInstance(iDevicesViewProvider, iDevicesManager20Provider);
  }

  /**
   * Static so that the presenter can be built from providers without a factory instance.
   */
  public static DevicesPresenter provideInstance(
      Provider<IDevicesView> iDevicesViewProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    return proxyDevicesPresenter(
      iDevicesViewProvider.get(), iDevicesManager20Provider.get());
  }

  public static DevicesActivityModule_DevicesPresenterFactory create(
      Provider<IDevicesView> iDevicesViewProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    return new DevicesActivityModule_DevicesPresenterFactory(
      iDevicesViewProvider, iDevicesManager20Provider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * method returns null.
   */
  public static DevicesPresenter proxyDevicesPresenter(
      IDevicesView iDevicesView, IDevicesManager20 iDevicesManager20) {
    return Preconditions.checkNotNull(
        DevicesActivityModule.devicesPresenter(iDevicesView, iDevicesManager20), "Cannot return null from a non-@Nullable @Provides method");
  }
}
