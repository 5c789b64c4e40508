/*
 * Composes an IUserInfo from an ISaveUser and an IGetUser, each taken from its own provider,
 * through CommonModule.iUserInfo. get() resolves the save provider before the get provider, and a
 * null module result fails with NullPointerException. If these providers are the ISaveUser and
 * IGetUser factories shown here, one get() also runs iSaveUser and iGetUser, each with its own
 * SharedPreferences and UserDao lookups.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISaveUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;

public final class CommonModule_IUserInfoFactory implements Factory<IUserInfo> {
  private final Provider<ISaveUser> iSaveUserProvider;

  private final Provider<IGetUser> iGetUserProvider;

  public CommonModule_IUserInfoFactory(
      Provider<ISaveUser> iSaveUserProvider, Provider<IGetUser> iGetUserProvider) {
    this.iSaveUserProvider = iSaveUserProvider;
    this.iGetUserProvider = iGetUserProvider;
  }

  @Override
  public IUserInfo get() {
    return provideInstance(iSaveUserProvider, iGetUserProvider);
  }

  public static IUserInfo provideInstance(
      Provider<ISaveUser> iSaveUserProvider, Provider<IGetUser> iGetUserProvider) {
    return proxyIUserInfo(iSaveUserProvider.get(), iGetUserProvider.get());
  }

  public static CommonModule_IUserInfoFactory create(
      Provider<ISaveUser> iSaveUserProvider, Provider<IGetUser> iGetUserProvider) {
    return new CommonModule_IUserInfoFactory(iSaveUserProvider, iGetUserProvider);
  }

  public static IUserInfo proxyIUserInfo(ISaveUser iSaveUser, IGetUser iGetUser) {
    return Preconditions.checkNotNull(
        CommonModule.iUserInfo(iSaveUser, iGetUser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
