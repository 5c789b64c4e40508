/*
 * Builds a ServicesManager from an ISessionManager and a ServiceContractsDao by calling
 * CommonModule.ServicesManager. get delegates to the static provideInstance, which resolves the
 * session manager and then the DAO and passes both to proxyServicesManager, and create wraps the
 * two providers in a new factory. The DAO provider can be backed by
 * CommonModule_ServiceContractsDaoFactory, which links the database layer to this manager. Nothing
 * is cached between calls.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.ServiceContractsDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;

public final class CommonModule_ServicesManagerFactory implements Factory<ServicesManager> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  /**
   * Asked for a fresh value on every get, so whether the manager shares one DAO with other code
   * depends on how this provider is scoped.
   */
  private final Provider<ServiceContractsDao> serviceContractsDaoProvider;

  public CommonModule_ServicesManagerFactory(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<ServiceContractsDao> serviceContractsDaoProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.serviceContractsDaoProvider = serviceContractsDaoProvider;
  }

  @Override
  public ServicesManager get() {
    return provideInstance(iSessionManagerProvider, serviceContractsDaoProvider);
  }

  public static ServicesManager provideInstance(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<ServiceContractsDao> serviceContractsDaoProvider) {
    // The order is fixed, session manager first and DAO second, which matches the parameter order
    // of CommonModule.ServicesManager.
    return proxyServicesManager(
        iSessionManagerProvider.get(), serviceContractsDaoProvider.get());
  }

  public static CommonModule_ServicesManagerFactory create(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<ServiceContractsDao> serviceContractsDaoProvider) {
    return new CommonModule_ServicesManagerFactory(iSessionManagerProvider, serviceContractsDaoProvider);
  }

  public static ServicesManager proxyServicesManager(
      ISessionManager iSessionManager, ServiceContractsDao serviceContractsDao) {
    // A null from the module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        CommonModule.ServicesManager(iSessionManager, serviceContractsDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
