/*
 * Supplies an ISharingsManager from an ISessionManager and a CarSharingDao through
 * CommonModule.iSharingsManager. create keeps both providers. get() calls provideInstance, which
 * resolves the session manager and then the DAO, and proxyISharingsManager passes them on and
 * rejects null. Nothing is cached, so each get() asks both providers again and makes a new module
 * call.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.CarSharingDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;

public final class CommonModule_ISharingsManagerFactory implements Factory<ISharingsManager> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<CarSharingDao> carSharingDaoProvider;

  public CommonModule_ISharingsManagerFactory(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<CarSharingDao> carSharingDaoProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.carSharingDaoProvider = carSharingDaoProvider;
  }

  @Override
  public ISharingsManager get() {
    return provideInstance(iSessionManagerProvider, carSharingDaoProvider);
  }

  public static ISharingsManager provideInstance(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<CarSharingDao> carSharingDaoProvider) {
    // If iSessionManagerProvider.get() throws, the DAO provider is never called, because Java
    // evaluates arguments left to right.
    return proxyISharingsManager(iSessionManagerProvider.get(), carSharingDaoProvider.get());
  }

  public static CommonModule_ISharingsManagerFactory create(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<CarSharingDao> carSharingDaoProvider) {
    return new CommonModule_ISharingsManagerFactory(iSessionManagerProvider, carSharingDaoProvider);
  }

  public static ISharingsManager proxyISharingsManager(
      ISessionManager iSessionManager, CarSharingDao carSharingDao) {
    // A null return becomes a NullPointerException here instead of a null field in the class being
    // injected.
    return Preconditions.checkNotNull(
        CommonModule.iSharingsManager(iSessionManager, carSharingDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
