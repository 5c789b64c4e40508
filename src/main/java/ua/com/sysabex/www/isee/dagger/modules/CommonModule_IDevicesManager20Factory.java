/*
 * Supplies an IDevicesManager20 by passing two DAOs (DevicesDao and DeviceInfoDao) and the
 * session, object-status and objects managers to CommonModule.iDevicesManager20. create or the
 * constructor stores the five providers. get() forwards them to the static provideInstance, which
 * resolves each one and passes the values to proxyIDevicesManager20, where a null result is
 * refused. The factory holds no result, so each get() requests the dependencies again and makes a
 * new module call.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.DeviceInfoDao;
import ua.com.sysabex.www.isee.mvp.model.db.DevicesDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class CommonModule_IDevicesManager20Factory implements Factory<IDevicesManager20> {
  /**
   * The five fields follow the module method's parameter order. Each has a distinct type, so
   * passing them to the constructor, create or the proxy in the wrong order fails to compile
   * rather than binding the wrong object.
   */
  private final Provider<DevicesDao> devicesDaoProvider;

  private final Provider<DeviceInfoDao> deviceInfoDaoProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  private final Provider<IObjectsManager> iObjectsManagerProvider;

  public CommonModule_IDevicesManager20Factory(
      Provider<DevicesDao> devicesDaoProvider,
      Provider<DeviceInfoDao> deviceInfoDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<IObjectsManager> iObjectsManagerProvider) {
    this.devicesDaoProvider = devicesDaoProvider;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
    this.iObjectsManagerProvider = iObjectsManagerProvider;
  }

  @Override
  public IDevicesManager20 get() {
    return provideInstance(
        devicesDaoProvider,
        deviceInfoDaoProvider,
        iSessionManagerProvider,
        iObjectsStatusManagerProvider,
        iObjectsManagerProvider);
  }

  /**
   * Static, so code that already holds the providers can build a manager without a factory object;
   * get() is this same call made with its own fields.
   */
  public static IDevicesManager20 provideInstance(
      Provider<DevicesDao> devicesDaoProvider,
      Provider<DeviceInfoDao> deviceInfoDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<IObjectsManager> iObjectsManagerProvider) {
    // Arguments are evaluated left to right, so devicesDao is resolved first and iObjectsManager
    // last. If any provider throws, the later ones are not called and iDevicesManager20 never
    // runs.
    return proxyIDevicesManager20(
        devicesDaoProvider.get(),
        deviceInfoDaoProvider.get(),
        iSessionManagerProvider.get(),
        iObjectsStatusManagerProvider.get(),
        iObjectsManagerProvider.get());
  }

  public static CommonModule_IDevicesManager20Factory create(
      Provider<DevicesDao> devicesDaoProvider,
      Provider<DeviceInfoDao> deviceInfoDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<IObjectsManager> iObjectsManagerProvider) {
    return new CommonModule_IDevicesManager20Factory(
        devicesDaoProvider,
        deviceInfoDaoProvider,
        iSessionManagerProvider,
        iObjectsStatusManagerProvider,
        iObjectsManagerProvider);
  }

  public static IDevicesManager20 proxyIDevicesManager20(
      DevicesDao devicesDao,
      DeviceInfoDao deviceInfoDao,
      ISessionManager iSessionManager,
      IObjectsStatusManager iObjectsStatusManager,
      IObjectsManager iObjectsManager) {
    // Turns a null return into a NullPointerException with this message, so the failure shows up
    // at provision time rather than when the manager is first used.
    return Preconditions.checkNotNull(
        CommonModule.iDevicesManager20(
            devicesDao, deviceInfoDao, iSessionManager, iObjectsStatusManager, iObjectsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
