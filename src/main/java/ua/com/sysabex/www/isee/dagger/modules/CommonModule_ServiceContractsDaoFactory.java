/*
 * Supplies a ServiceContractsDao by passing the Context from its provider to
 * CommonModule.serviceContractsDao. get goes through the static provideInstance, which resolves
 * the Context and calls proxyServiceContractsDao, and create wraps a provider in a new factory.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.ServiceContractsDao;

public final class CommonModule_ServiceContractsDaoFactory implements Factory<ServiceContractsDao> {
  private final Provider<Context> contextProvider;

  public CommonModule_ServiceContractsDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceContractsDao get() {
    return provideInstance(contextProvider);
  }

  public static ServiceContractsDao provideInstance(Provider<Context> contextProvider) {
    // Each call resolves the Context again and builds a result, so any sharing of the DAO must
    // come from the module method or from scoping elsewhere.
    return proxyServiceContractsDao(contextProvider.get());
  }

  public static CommonModule_ServiceContractsDaoFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ServiceContractsDaoFactory(contextProvider);
  }

  public static ServiceContractsDao proxyServiceContractsDao(Context context) {
    // A null DAO throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        CommonModule.serviceContractsDao(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
