/*
 * Supplies an IMainCarManager from SharedPreferences, an ISessionManager and a Context via
 * CommonModule.mainCarManager. get() passes the three providers to provideInstance, which resolves
 * them left to right and calls proxyMainCarManager. That method invokes the module and turns a
 * null result into a NullPointerException. No result is stored, so each get() resolves the
 * providers and calls the module method again.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class CommonModule_MainCarManagerFactory implements Factory<IMainCarManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  /**
   * Context comes last here but first in the GeoFenceManager factory, because each factory follows
   * its own module method's parameter order. The three types differ, so a wrong order fails to
   * compile.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_MainCarManagerFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IMainCarManager get() {
    return provideInstance(sharedPreferencesProvider, iSessionManagerProvider, contextProvider);
  }

  public static IMainCarManager provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<Context> contextProvider) {
    return proxyMainCarManager(
        sharedPreferencesProvider.get(), iSessionManagerProvider.get(), contextProvider.get());
  }

  public static CommonModule_MainCarManagerFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<Context> contextProvider) {
    return new CommonModule_MainCarManagerFactory(
        sharedPreferencesProvider, iSessionManagerProvider, contextProvider);
  }

  /**
   * Public and static, so callers can build the manager straight from values they already hold,
   * bypassing the providers but keeping the null check.
   */
  public static IMainCarManager proxyMainCarManager(
      SharedPreferences sharedPreferences,
      ISessionManager iSessionManager,
      Context context) {
    return Preconditions.checkNotNull(
        CommonModule.mainCarManager(sharedPreferences, iSessionManager, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
