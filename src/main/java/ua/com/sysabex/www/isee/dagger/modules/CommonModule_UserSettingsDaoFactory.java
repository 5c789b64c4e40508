/*
 * Supplies UserSettingsDao to the graph: get() passes through provideInstance, which resolves a
 * Context from the held provider and gives it to proxyUserSettingsDao, where
 * CommonModule.userSettingsDao builds the DAO and a null result is turned into a
 * NullPointerException. Each get() repeats this, since nothing is stored.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.UserSettingsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_UserSettingsDaoFactory implements Factory<UserSettingsDao> {
  private final Provider<Context> contextProvider;

  public CommonModule_UserSettingsDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsDao get() {
    return provideInstance(contextProvider);
  }

  public static UserSettingsDao provideInstance(Provider<Context> contextProvider) {
    return proxyUserSettingsDao(contextProvider.get());
  }

  public static CommonModule_UserSettingsDaoFactory create(Provider<Context> contextProvider) {
    return new CommonModule_UserSettingsDaoFactory(contextProvider);
  }

  // Can be called directly with a Context; a null from the module method still throws.
  public static UserSettingsDao proxyUserSettingsDao(Context context) {
    return Preconditions.checkNotNull(CommonModule.userSettingsDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
