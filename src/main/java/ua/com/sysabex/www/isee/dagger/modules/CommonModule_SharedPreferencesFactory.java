/*
 * Supplies SharedPreferences by passing the Context from its provider to
 * CommonModule.sharedPreferences. get goes through the static provideInstance, which resolves the
 * Context and calls proxySharedPreferences, and create wraps a provider in a new factory.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public CommonModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    // The Context is resolved on each call, and nothing keeps the returned preferences object
    // here.
    return proxySharedPreferences(contextProvider.get());
  }

  public static CommonModule_SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new CommonModule_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxySharedPreferences(Context context) {
    // A null preferences object throws a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        CommonModule.sharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
