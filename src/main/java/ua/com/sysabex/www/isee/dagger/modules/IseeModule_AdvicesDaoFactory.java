/*
 * Supplies AdvicesDao: get() resolves a Context through the held provider and passes it to
 * proxyAdvicesDao, which calls IseeModule.advicesDao to fetch the DAO from MyDataBase and throws a
 * NullPointerException if it returns null. No result is cached, so each get() looks the database
 * up again.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.AdvicesDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IseeModule_AdvicesDaoFactory implements Factory<AdvicesDao> {
  private final Provider<Context> contextProvider;

  public IseeModule_AdvicesDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvicesDao get() {
    return provideInstance(contextProvider);
  }

  public static AdvicesDao provideInstance(Provider<Context> contextProvider) {
    return proxyAdvicesDao(contextProvider.get());
  }

  public static IseeModule_AdvicesDaoFactory create(Provider<Context> contextProvider) {
    return new IseeModule_AdvicesDaoFactory(contextProvider);
  }

  // Direct entry point when a Context is already at hand.
  public static AdvicesDao proxyAdvicesDao(Context context) {
    return Preconditions.checkNotNull(IseeModule.advicesDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
