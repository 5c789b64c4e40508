/*
 * Builds an ISessionManager from SharedPreferences alone through CommonModule.iSessionManager,
 * turning a null result into a NullPointerException. get() resolves the single provider through
 * provideInstance on every call, and the factory stores no manager. Several factories here take a
 * Provider<ISessionManager>; whether they share one session manager depends on how that provider
 * is bound, not on this class.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class CommonModule_ISessionManagerFactory implements Factory<ISessionManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonModule_ISessionManagerFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ISessionManager get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static ISessionManager provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyISessionManager(sharedPreferencesProvider.get());
  }

  public static CommonModule_ISessionManagerFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonModule_ISessionManagerFactory(sharedPreferencesProvider);
  }

  public static ISessionManager proxyISessionManager(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        CommonModule.iSessionManager(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
