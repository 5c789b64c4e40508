/*
 * Supplies an ObjectSettingsDao by passing the Context from its provider to
 * CommonModule.objectSettingsDao. get goes through the static provideInstance, which resolves the
 * Context and calls proxyObjectSettingsDao, and create wraps a provider in a new factory.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.ObjectSettingsDao;

public final class CommonModule_ObjectSettingsDaoFactory implements Factory<ObjectSettingsDao> {
  private final Provider<Context> contextProvider;

  public CommonModule_ObjectSettingsDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ObjectSettingsDao get() {
    return provideInstance(contextProvider);
  }

  public static ObjectSettingsDao provideInstance(Provider<Context> contextProvider) {
    // No caching happens here, so each call builds a new DAO unless the module method itself
    // returns a shared one.
    return proxyObjectSettingsDao(contextProvider.get());
  }

  public static CommonModule_ObjectSettingsDaoFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ObjectSettingsDaoFactory(contextProvider);
  }

  public static ObjectSettingsDao proxyObjectSettingsDao(Context context) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        CommonModule.objectSettingsDao(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
