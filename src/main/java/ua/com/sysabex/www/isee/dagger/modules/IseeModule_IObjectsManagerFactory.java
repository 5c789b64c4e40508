/*
 * Builds an IObjectsManager from an ObjectsDao plus three managers: session, sharings and objects
 * status. These come from four stored providers resolved on each get(), and the resulting values
 * are passed to IseeModule.iObjectsManager. The result is null-checked before it is returned. The
 * IObjectsStatusManager dependency is itself something IseeModule_IObjectsStatusManagerFactory can
 * supply, since a Dagger Factory is also a Provider. Resolving one objects manager can therefore
 * first build a status manager, which in turn needs a DeviceInfoDao, a session manager and a main
 * car manager.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.ObjectsDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;

public final class IseeModule_IObjectsManagerFactory implements Factory<IObjectsManager> {
  private final Provider<ObjectsDao> objectsDaoProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<ISharingsManager> iSharingsManagerProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  /**
   * Stores the four providers unchanged; nothing is resolved until get() runs, so building this
   * factory never triggers construction of the status manager chain.
   */
  public IseeModule_IObjectsManagerFactory(Provider<ObjectsDao> objectsDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<ISharingsManager> iSharingsManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    this.objectsDaoProvider = objectsDaoProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.iSharingsManagerProvider = iSharingsManagerProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
  }

  @Override
  public IObjectsManager get() {
    return provideInstance(objectsDaoProvider, iSessionManagerProvider, iSharingsManagerProvider, iObjectsStatusManagerProvider);
  }

  public static IObjectsManager provideInstance(Provider<ObjectsDao> objectsDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<ISharingsManager> iSharingsManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    // Providers are queried in argument order: DAO, session, sharings, then objects status. The
    // status manager is resolved last, so an exception while building it leaves the first three
    // already resolved and skips the module call.
    return proxyIObjectsManager(objectsDaoProvider.get(), iSessionManagerProvider.get(), iSharingsManagerProvider.get(), iObjectsStatusManagerProvider.get());
  }

  public static IseeModule_IObjectsManagerFactory create(Provider<ObjectsDao> objectsDaoProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<ISharingsManager> iSharingsManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    // Static entry point taking the same four providers in constructor order.
    return new IseeModule_IObjectsManagerFactory(objectsDaoProvider, iSessionManagerProvider, iSharingsManagerProvider, iObjectsStatusManagerProvider);
  }

  public static IObjectsManager proxyIObjectsManager(ObjectsDao objectsDao,
      ISessionManager iSessionManager, ISharingsManager iSharingsManager,
      IObjectsStatusManager iObjectsStatusManager) {
    // checkNotNull converts a null result from IseeModule.iObjectsManager into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        IseeModule.iObjectsManager(objectsDao, iSessionManager, iSharingsManager, iObjectsStatusManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
