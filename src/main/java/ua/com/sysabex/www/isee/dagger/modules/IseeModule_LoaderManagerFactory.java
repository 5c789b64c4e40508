/*
 * Assembles a LoaderManager from nine manager dependencies by resolving one instance from each
 * provider and passing them all to IseeModule.loaderManager. Control flows from get() through
 * provideInstance, then proxyLoaderManager, then the module method. Each step can also be entered
 * directly: a caller holding providers uses provideInstance, and a caller holding resolved
 * instances uses proxyLoaderManager. The only state is the nine provider references, set once in
 * the constructor. No result is cached, so every get() builds anew from whatever the providers
 * return.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.LoaderManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IAdvicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDocumentsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IStartManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;

public final class IseeModule_LoaderManagerFactory implements Factory<LoaderManager> {
  /**
   * Providers are stored unresolved and queried again on each get(). Whether the LoaderManager's
   * dependencies are shared between calls therefore depends on how these providers are scoped, not
   * on this class.
   */
  private final Provider<ServicesManager> serviceManagerProvider;

  private final Provider<IAdvicesManager> iAdvicesManagerProvider;

  private final Provider<IEventsManager> iEventsManagerProvider;

  private final Provider<IDocumentsManager> iDocumentsManagerProvider;

  private final Provider<IPartnersManager> iPartnersManagerProvider;

  private final Provider<IStartManager> iStartManagerProvider;

  private final Provider<IObjectsManager> iObjectsManagerProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  private final Provider<IGeoFenceManager> iGeoFenceManagerProvider;

  /**
   * Only stores references and does no null checks. A null provider fails with a
   * NullPointerException at the first get(), not here.
   */
  public IseeModule_LoaderManagerFactory(Provider<ServicesManager> serviceManagerProvider,
      Provider<IAdvicesManager> iAdvicesManagerProvider,
      Provider<IEventsManager> iEventsManagerProvider,
      Provider<IDocumentsManager> iDocumentsManagerProvider,
      Provider<IPartnersManager> iPartnersManagerProvider,
      Provider<IStartManager> iStartManagerProvider,
      Provider<IObjectsManager> iObjectsManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<IGeoFenceManager> iGeoFenceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.iAdvicesManagerProvider = iAdvicesManagerProvider;
    this.iEventsManagerProvider = iEventsManagerProvider;
    this.iDocumentsManagerProvider = iDocumentsManagerProvider;
    this.iPartnersManagerProvider = iPartnersManagerProvider;
    this.iStartManagerProvider = iStartManagerProvider;
    this.iObjectsManagerProvider = iObjectsManagerProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
    this.iGeoFenceManagerProvider = iGeoFenceManagerProvider;
  }

  @Override
  public LoaderManager get() {
    // Routes through the static path so that instance and static callers share a single
    // construction sequence.
    return provideInstance(serviceManagerProvider, iAdvicesManagerProvider, iEventsManagerProvider, iDocumentsManagerProvider, iPartnersManagerProvider, iStartManagerProvider, iObjectsManagerProvider, iObjectsStatusManagerProvider, iGeoFenceManagerProvider);
  }

  public static LoaderManager provideInstance(Provider<ServicesManager> serviceManagerProvider,
      Provider<IAdvicesManager> iAdvicesManagerProvider,
      Provider<IEventsManager> iEventsManagerProvider,
      Provider<IDocumentsManager> iDocumentsManagerProvider,
      Provider<IPartnersManager> iPartnersManagerProvider,
      Provider<IStartManager> iStartManagerProvider,
      Provider<IObjectsManager> iObjectsManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<IGeoFenceManager> iGeoFenceManagerProvider) {
    // Java evaluates the arguments left to right, so the providers are queried in this order. If
    // one throws, the later providers are never called and no LoaderManager is created.
    return proxyLoaderManager(serviceManagerProvider.get(), iAdvicesManagerProvider.get(), iEventsManagerProvider.get(), iDocumentsManagerProvider.get(), iPartnersManagerProvider.get(), iStartManagerProvider.get(), iObjectsManagerProvider.get(), iObjectsStatusManagerProvider.get(), iGeoFenceManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor with the same argument order, leaving the caller free
   * to pick either form.
   */
  public static IseeModule_LoaderManagerFactory create(
      Provider<ServicesManager> serviceManagerProvider,
      Provider<IAdvicesManager> iAdvicesManagerProvider,
      Provider<IEventsManager> iEventsManagerProvider,
      Provider<IDocumentsManager> iDocumentsManagerProvider,
      Provider<IPartnersManager> iPartnersManagerProvider,
      Provider<IStartManager> iStartManagerProvider,
      Provider<IObjectsManager> iObjectsManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<IGeoFenceManager> iGeoFenceManagerProvider) {
    return new IseeModule_LoaderManagerFactory(serviceManagerProvider, iAdvicesManagerProvider, iEventsManagerProvider, iDocumentsManagerProvider, iPartnersManagerProvider, iStartManagerProvider, iObjectsManagerProvider, iObjectsStatusManagerProvider, iGeoFenceManagerProvider);
  }

  /**
   * Takes already-resolved instances, letting a caller that holds the dependencies skip the
   * providers entirely.
   */
  public static LoaderManager proxyLoaderManager(ServicesManager serviceManager,
      IAdvicesManager iAdvicesManager, IEventsManager iEventsManager,
      IDocumentsManager iDocumentsManager, IPartnersManager iPartnersManager,
      IStartManager iStartManager, IObjectsManager iObjectsManager,
      IObjectsStatusManager iObjectsStatusManager, IGeoFenceManager iGeoFenceManager) {
    // The arguments must follow IseeModule.loaderManager's parameter order. Because all nine types
    // differ, a swap fails to compile. Preconditions.checkNotNull throws a NullPointerException
    // with this message if the module returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(IseeModule.loaderManager(serviceManager, iAdvicesManager, iEventsManager, iDocumentsManager, iPartnersManager, iStartManager, iObjectsManager, iObjectsStatusManager, iGeoFenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
