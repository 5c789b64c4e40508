/*
 * Supplies an IObjectsStatusManager by resolving a DeviceInfoDao, an ISessionManager and an
 * IMainCarManager from stored providers and passing them to IseeModule.iObjectsStatusManager. The
 * result is null-checked. The returned type is the one IseeModule_IObjectsManagerFactory takes as
 * its fourth dependency, so this factory may be exercised whenever an objects manager is
 * requested.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.DeviceInfoDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class IseeModule_IObjectsStatusManagerFactory implements Factory<IObjectsStatusManager> {
  private final Provider<DeviceInfoDao> deviceInfoDaoProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<IMainCarManager> iMainCarManagerProvider;

  /**
   * Keeps the providers without querying them; the DAO and both managers are only fetched inside
   * provideInstance.
   */
  public IseeModule_IObjectsStatusManagerFactory(Provider<DeviceInfoDao> deviceInfoDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider) {
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.iMainCarManagerProvider = iMainCarManagerProvider;
  }

  @Override
  public IObjectsStatusManager get() {
    return provideInstance(deviceInfoDaoProvider, iSessionManagerProvider, iMainCarManagerProvider);
  }

  public static IObjectsStatusManager provideInstance(Provider<DeviceInfoDao> deviceInfoDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider) {
    // Left-to-right evaluation fetches the DeviceInfoDao first and the main car manager last; if
    // any provider throws, the later ones and the module method are skipped. Each get() repeats
    // all three lookups.
    return proxyIObjectsStatusManager(deviceInfoDaoProvider.get(), iSessionManagerProvider.get(), iMainCarManagerProvider.get());
  }

  public static IseeModule_IObjectsStatusManagerFactory create(
      Provider<DeviceInfoDao> deviceInfoDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider) {
    return new IseeModule_IObjectsStatusManagerFactory(deviceInfoDaoProvider, iSessionManagerProvider, iMainCarManagerProvider);
  }

  public static IObjectsStatusManager proxyIObjectsStatusManager(DeviceInfoDao deviceInfoDao,
      ISessionManager iSessionManager, IMainCarManager iMainCarManager) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        IseeModule.iObjectsStatusManager(deviceInfoDao, iSessionManager, iMainCarManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
