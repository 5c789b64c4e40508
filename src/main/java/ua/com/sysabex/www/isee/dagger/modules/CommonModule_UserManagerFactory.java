/*
 * Supplies UserManager by combining four dependencies: get() forwards the four stored providers to
 * provideInstance, which resolves each one once and passes the results to proxyUserManager, where
 * CommonModule.userManager builds the manager and a null return is rejected with a
 * NullPointerException. No instance is kept, so each get() resolves all four providers again and
 * calls the module method anew.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.UserSettingsDao;
import ua.com.sysabex.www.isee.mvp.model.managers.UserManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_UserManagerFactory implements Factory<UserManager> {
  // The four providers are held unresolved, so their values are fetched only when get() runs, not
  // when the factory is built.
  private final Provider<UserSettingsDao> userSettingsDaoProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<IUserInfo> userInfoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonModule_UserManagerFactory(Provider<UserSettingsDao> userSettingsDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider, Provider<IUserInfo> userInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.userSettingsDaoProvider = userSettingsDaoProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.userInfoProvider = userInfoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserManager get() {
    return provideInstance(userSettingsDaoProvider, iSessionManagerProvider, userInfoProvider, sharedPreferencesProvider);
  }

  public static UserManager provideInstance(Provider<UserSettingsDao> userSettingsDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider, Provider<IUserInfo> userInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Providers are resolved left to right, settings DAO first and shared preferences last,
    // matching the parameter order of CommonModule.userManager.
    return proxyUserManager(userSettingsDaoProvider.get(), iSessionManagerProvider.get(), userInfoProvider.get(), sharedPreferencesProvider.get());
  }

  public static CommonModule_UserManagerFactory create(
      Provider<UserSettingsDao> userSettingsDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider, Provider<IUserInfo> userInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonModule_UserManagerFactory(userSettingsDaoProvider, iSessionManagerProvider, userInfoProvider, sharedPreferencesProvider);
  }

  // Usable without providers when the caller already holds all four values; the null check on the
  // result still applies.
  public static UserManager proxyUserManager(UserSettingsDao userSettingsDao,
      ISessionManager iSessionManager, IUserInfo iUserInfo, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(CommonModule.userManager(userSettingsDao, iSessionManager, iUserInfo, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
