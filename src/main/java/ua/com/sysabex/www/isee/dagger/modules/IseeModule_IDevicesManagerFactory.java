/*
 * Builds an IDevicesManager from two dependencies, an ISessionManager and a DevicesDao, each
 * pulled from its own provider when get() runs. Both are handed to IseeModule.iDevicesManager, and
 * the result is null-checked. Creating the factory resolves nothing; providers are only asked for
 * values inside provideInstance, so the factory can be wired up before its dependencies exist.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.DevicesDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class IseeModule_IDevicesManagerFactory implements Factory<IDevicesManager> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<DevicesDao> devicesDaoProvider;

  /**
   * Providers are stored as given with no null check; a null provider shows up only when get()
   * dereferences it.
   */
  public IseeModule_IDevicesManagerFactory(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<DevicesDao> devicesDaoProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.devicesDaoProvider = devicesDaoProvider;
  }

  @Override
  public IDevicesManager get() {
    return provideInstance(iSessionManagerProvider, devicesDaoProvider);
  }

  public static IDevicesManager provideInstance(Provider<ISessionManager> iSessionManagerProvider,
      Provider<DevicesDao> devicesDaoProvider) {
    // Java evaluates arguments left to right, so the session manager is resolved before the
    // DevicesDao, and if either provider throws, IseeModule.iDevicesManager is never reached.
    return proxyIDevicesManager(iSessionManagerProvider.get(), devicesDaoProvider.get());
  }

  public static IseeModule_IDevicesManagerFactory create(
      Provider<ISessionManager> iSessionManagerProvider, Provider<DevicesDao> devicesDaoProvider) {
    return new IseeModule_IDevicesManagerFactory(iSessionManagerProvider, devicesDaoProvider);
  }

  public static IDevicesManager proxyIDevicesManager(ISessionManager iSessionManager,
      DevicesDao devicesDao) {
    // A null from the module method becomes a NullPointerException carrying this message rather
    // than a null result.
    return Preconditions.checkNotNull(
        IseeModule.iDevicesManager(iSessionManager, devicesDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
