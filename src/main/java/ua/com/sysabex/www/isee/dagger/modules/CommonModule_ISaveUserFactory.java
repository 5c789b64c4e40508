/*
 * Produces an ISaveUser through CommonModule.iSaveUser from the same two inputs the IGetUser
 * factory uses, SharedPreferences and a UserDao. get() goes through provideInstance, which
 * resolves both providers, to proxyISaveUser, which calls the module and rejects null. The factory
 * stores no instance, so each call repeats these steps.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.UserDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISaveUser;

public final class CommonModule_ISaveUserFactory implements Factory<ISaveUser> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserDao> userDaoProvider;

  public CommonModule_ISaveUserFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserDao> userDaoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public ISaveUser get() {
    return provideInstance(sharedPreferencesProvider, userDaoProvider);
  }

  public static ISaveUser provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserDao> userDaoProvider) {
    return proxyISaveUser(sharedPreferencesProvider.get(), userDaoProvider.get());
  }

  public static CommonModule_ISaveUserFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserDao> userDaoProvider) {
    return new CommonModule_ISaveUserFactory(sharedPreferencesProvider, userDaoProvider);
  }

  /**
   * Public and static, so an ISaveUser can be built from plain values without providers; the null
   * check still applies, and a null from iSaveUser throws NullPointerException.
   */
  public static ISaveUser proxyISaveUser(SharedPreferences sharedPreferences, UserDao userDao) {
    return Preconditions.checkNotNull(
        CommonModule.iSaveUser(sharedPreferences, userDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
