/*
 * Produces a ServicesDao by resolving a Context and passing it to IseeModule.servicesDao. The path
 * runs from get() through provideInstance to proxyServicesDao, and the null check there turns a
 * null result into an exception.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.ServicesDao;

public final class IseeModule_ServicesDaoFactory implements Factory<ServicesDao> {
  private final Provider<Context> contextProvider;

  /**
   * Stores the provider unresolved; no Context is fetched until get().
   */
  public IseeModule_ServicesDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServicesDao get() {
    return provideInstance(contextProvider);
  }

  /**
   * Nothing is cached here. Every call resolves the Context again and calls IseeModule.servicesDao
   * anew.
   */
  public static ServicesDao provideInstance(Provider<Context> contextProvider) {
    return proxyServicesDao(contextProvider.get());
  }

  /**
   * A static equivalent of the constructor.
   */
  public static IseeModule_ServicesDaoFactory create(Provider<Context> contextProvider) {
    return new IseeModule_ServicesDaoFactory(contextProvider);
  }

  public static ServicesDao proxyServicesDao(Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(IseeModule.servicesDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
