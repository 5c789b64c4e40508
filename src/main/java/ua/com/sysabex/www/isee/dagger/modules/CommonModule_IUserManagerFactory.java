/*
 * Builds an IUserManager from a UserSettingsDao, an ISessionManager and an IUserInfo via
 * CommonModule.iUserManager. get() forwards the three providers to provideInstance, which resolves
 * them in that order and hands them to proxyIUserManager, where a null result throws
 * NullPointerException. The IUserInfo input sits at the top of a chain: if its provider is the
 * IUserInfo factory here, resolving it also builds an ISaveUser and an IGetUser. No instance is
 * cached, so each get() repeats every step.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.UserSettingsDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserManager;

public final class CommonModule_IUserManagerFactory implements Factory<IUserManager> {
  private final Provider<UserSettingsDao> userSettingsDaoProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<IUserInfo> iUserInfoProvider;

  public CommonModule_IUserManagerFactory(
      Provider<UserSettingsDao> userSettingsDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IUserInfo> iUserInfoProvider) {
    this.userSettingsDaoProvider = userSettingsDaoProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.iUserInfoProvider = iUserInfoProvider;
  }

  @Override
  public IUserManager get() {
    return provideInstance(userSettingsDaoProvider, iSessionManagerProvider, iUserInfoProvider);
  }

  public static IUserManager provideInstance(
      Provider<UserSettingsDao> userSettingsDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IUserInfo> iUserInfoProvider) {
    // The DAO is requested before the session manager and the user info; an exception from any
    // provider stops the chain before iUserManager is called.
    return proxyIUserManager(
        userSettingsDaoProvider.get(), iSessionManagerProvider.get(), iUserInfoProvider.get());
  }

  public static CommonModule_IUserManagerFactory create(
      Provider<UserSettingsDao> userSettingsDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IUserInfo> iUserInfoProvider) {
    return new CommonModule_IUserManagerFactory(
        userSettingsDaoProvider, iSessionManagerProvider, iUserInfoProvider);
  }

  public static IUserManager proxyIUserManager(
      UserSettingsDao userSettingsDao, ISessionManager iSessionManager, IUserInfo iUserInfo) {
    return Preconditions.checkNotNull(
        CommonModule.iUserManager(userSettingsDao, iSessionManager, iUserInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
