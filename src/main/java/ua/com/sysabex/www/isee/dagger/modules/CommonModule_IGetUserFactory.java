/*
 * Produces an IGetUser from SharedPreferences and a UserDao through CommonModule.iGetUser,
 * rejecting a null result. The calls form a chain: get() passes the stored providers to
 * provideInstance, which resolves them into values, and proxyIGetUser hands those values to the
 * module. Nothing is cached here, so two get() calls mean two module calls.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.UserDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;

public final class CommonModule_IGetUserFactory implements Factory<IGetUser> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserDao> userDaoProvider;

  public CommonModule_IGetUserFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserDao> userDaoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public IGetUser get() {
    return provideInstance(sharedPreferencesProvider, userDaoProvider);
  }

  public static IGetUser provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserDao> userDaoProvider) {
    // SharedPreferences is resolved before UserDao because arguments are evaluated left to right;
    // if the first provider throws, the DAO is never requested.
    return proxyIGetUser(sharedPreferencesProvider.get(), userDaoProvider.get());
  }

  public static CommonModule_IGetUserFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserDao> userDaoProvider) {
    return new CommonModule_IGetUserFactory(sharedPreferencesProvider, userDaoProvider);
  }

  public static IGetUser proxyIGetUser(SharedPreferences sharedPreferences, UserDao userDao) {
    return Preconditions.checkNotNull(
        CommonModule.iGetUser(sharedPreferences, userDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
