/*
 * Builds an IMapManager by pulling an ISessionManager and an IMainCarManager from their providers
 * and passing them to CommonModule.mapManager. get delegates to the static provideInstance, which
 * resolves both providers and hands the results to proxyMapManager, while create wraps the two
 * providers in a new factory. Nothing is cached here, so every get call runs the module method
 * again.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMapManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class CommonModule_MapManagerFactory implements Factory<IMapManager> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<IMainCarManager> iMainCarManagerProvider;

  public CommonModule_MapManagerFactory(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.iMainCarManagerProvider = iMainCarManagerProvider;
  }

  @Override
  public IMapManager get() {
    return provideInstance(iSessionManagerProvider, iMainCarManagerProvider);
  }

  public static IMapManager provideInstance(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider) {
    // Both providers are asked for a value on each call, session first, so any reuse of those
    // objects depends only on how the passed providers are scoped.
    return proxyMapManager(iSessionManagerProvider.get(), iMainCarManagerProvider.get());
  }

  public static CommonModule_MapManagerFactory create(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider) {
    return new CommonModule_MapManagerFactory(iSessionManagerProvider, iMainCarManagerProvider);
  }

  public static IMapManager proxyMapManager(
      ISessionManager iSessionManager, IMainCarManager iMainCarManager) {
    // A null result from CommonModule.mapManager is turned into a NullPointerException carrying
    // this message rather than handed to the caller.
    return Preconditions.checkNotNull(
        CommonModule.mapManager(iSessionManager, iMainCarManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
