/*
 * Builds an IEventsManager from three collaborators. get() resolves the session manager, main car
 * manager and photos manager providers in that order, passes them to CommonModule.eventsManager,
 * and rejects a null result with a NullPointerException. The factory holds only the three
 * providers and caches nothing, so every get() resolves all three dependencies again and makes a
 * new module call.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.PhotosManager;

public final class CommonModule_EventsManagerFactory implements Factory<IEventsManager> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<IMainCarManager> iMainCarManagerProvider;

  private final Provider<PhotosManager> photosManagerProvider;

  /**
   * Each provider is stored as given. Resolving one may itself build objects, which happens only
   * when get() runs, not here.
   */
  public CommonModule_EventsManagerFactory(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<PhotosManager> photosManagerProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.iMainCarManagerProvider = iMainCarManagerProvider;
    this.photosManagerProvider = photosManagerProvider;
  }

  @Override
  public IEventsManager get() {
    return provideInstance(iSessionManagerProvider, iMainCarManagerProvider, photosManagerProvider);
  }

  /**
   * Static form of get(). The argument order here must match CommonModule.eventsManager's
   * parameter order.
   */
  public static IEventsManager provideInstance(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<PhotosManager> photosManagerProvider) {
    return proxyEventsManager(
        iSessionManagerProvider.get(), iMainCarManagerProvider.get(), photosManagerProvider.get());
  }

  public static CommonModule_EventsManagerFactory create(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<PhotosManager> photosManagerProvider) {
    return new CommonModule_EventsManagerFactory(
        iSessionManagerProvider, iMainCarManagerProvider, photosManagerProvider);
  }

  /**
   * Takes already-resolved managers, so callers that have instances can skip the providers.
   */
  public static IEventsManager proxyEventsManager(
      ISessionManager iSessionManager,
      IMainCarManager iMainCarManager,
      PhotosManager photosManager) {
    return Preconditions.checkNotNull(
        CommonModule.eventsManager(iSessionManager, iMainCarManager, photosManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
