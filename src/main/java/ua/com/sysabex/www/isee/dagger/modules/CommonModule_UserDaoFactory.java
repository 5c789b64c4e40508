/*
 * Supplies UserDao to the graph: get() calls provideInstance, which asks the held provider for a
 * Context and hands it to proxyUserDao, where CommonModule.userDao builds the DAO and a null
 * result raises a NullPointerException. Nothing is cached, so every get() repeats the module call.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.UserDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_UserDaoFactory implements Factory<UserDao> {
  private final Provider<Context> contextProvider;

  public CommonModule_UserDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(contextProvider);
  }

  public static UserDao provideInstance(Provider<Context> contextProvider) {
    return proxyUserDao(contextProvider.get());
  }

  public static CommonModule_UserDaoFactory create(Provider<Context> contextProvider) {
    return new CommonModule_UserDaoFactory(contextProvider);
  }

  // Direct entry point for callers that already hold a Context; a null from the module method
  // still throws.
  public static UserDao proxyUserDao(Context context) {
    return Preconditions.checkNotNull(CommonModule.userDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
