/*
 * Builds an IStartManager from an IUserInfo and an IDevicesManager20, each fetched from a stored
 * provider when get() runs. The two values are passed to IseeModule.iStartManager and the result
 * is null-checked. It depends on IDevicesManager20 rather than the IDevicesManager supplied by
 * IseeModule_IDevicesManagerFactory, so the two bindings are separate and one cannot stand in for
 * the other.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IStartManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;

public final class IseeModule_IStartManagerFactory implements Factory<IStartManager> {
  private final Provider<IUserInfo> iUserInfoProvider;

  private final Provider<IDevicesManager20> iDevicesManager20Provider;

  /**
   * Stores both providers as given; neither dependency is resolved until get() or provideInstance
   * runs.
   */
  public IseeModule_IStartManagerFactory(Provider<IUserInfo> iUserInfoProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    this.iUserInfoProvider = iUserInfoProvider;
    this.iDevicesManager20Provider = iDevicesManager20Provider;
  }

  @Override
  public IStartManager get() {
    return provideInstance(iUserInfoProvider, iDevicesManager20Provider);
  }

  public static IStartManager provideInstance(Provider<IUserInfo> iUserInfoProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    // The user info is resolved before the IDevicesManager20, following left-to-right argument
    // evaluation; a failure in the first provider means the second is never queried.
    return proxyIStartManager(iUserInfoProvider.get(), iDevicesManager20Provider.get());
  }

  public static IseeModule_IStartManagerFactory create(Provider<IUserInfo> iUserInfoProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    return new IseeModule_IStartManagerFactory(iUserInfoProvider, iDevicesManager20Provider);
  }

  public static IStartManager proxyIStartManager(IUserInfo iUserInfo,
      IDevicesManager20 iDevicesManager20) {
    // A null from IseeModule.iStartManager is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        IseeModule.iStartManager(iUserInfo, iDevicesManager20),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
