/*
 * Builds a GeoFenceManager on demand from a Context and an ISessionManager, which it takes from
 * providers and passes to CommonModule.geoFenceManager. get() hands both provider fields to the
 * static provideInstance. That method resolves them, and proxyGeoFenceManager rejects a null
 * result. The factory stores no manager, so every get() runs the module method again.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.GeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class CommonModule_GeoFenceManagerFactory implements Factory<GeoFenceManager> {
  /**
   * Kept as a provider, not a value, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  public CommonModule_GeoFenceManagerFactory(
      Provider<Context> contextProvider, Provider<ISessionManager> iSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  @Override
  public GeoFenceManager get() {
    return provideInstance(contextProvider, iSessionManagerProvider);
  }

  public static GeoFenceManager provideInstance(
      Provider<Context> contextProvider, Provider<ISessionManager> iSessionManagerProvider) {
    return proxyGeoFenceManager(contextProvider.get(), iSessionManagerProvider.get());
  }

  public static CommonModule_GeoFenceManagerFactory create(
      Provider<Context> contextProvider, Provider<ISessionManager> iSessionManagerProvider) {
    return new CommonModule_GeoFenceManagerFactory(contextProvider, iSessionManagerProvider);
  }

  public static GeoFenceManager proxyGeoFenceManager(
      Context context, ISessionManager iSessionManager) {
    // A null from the module method becomes a NullPointerException carrying this message, so it
    // never reaches the class being injected.
    return Preconditions.checkNotNull(
        CommonModule.geoFenceManager(context, iSessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
