/*
 * Builds an IGeoFenceManager from an Android Context and an ISessionManager, each taken from a
 * stored provider when get() is called. The two values are passed to IseeModule.iGeoFenceManager
 * and its result is null-checked. The static create and provideInstance methods offer the same
 * path without an instance.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class IseeModule_IGeoFenceManagerFactory implements Factory<IGeoFenceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  public IseeModule_IGeoFenceManagerFactory(Provider<Context> contextProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  @Override
  public IGeoFenceManager get() {
    return provideInstance(contextProvider, iSessionManagerProvider);
  }

  public static IGeoFenceManager provideInstance(Provider<Context> contextProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    // Context is resolved before the session manager, because arguments are evaluated left to
    // right. A failure in the context provider therefore stops the call before the session manager
    // is touched.
    return proxyIGeoFenceManager(contextProvider.get(), iSessionManagerProvider.get());
  }

  public static IseeModule_IGeoFenceManagerFactory create(Provider<Context> contextProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    return new IseeModule_IGeoFenceManagerFactory(contextProvider, iSessionManagerProvider);
  }

  public static IGeoFenceManager proxyIGeoFenceManager(Context context,
      ISessionManager iSessionManager) {
    // A null from the module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        IseeModule.iGeoFenceManager(context, iSessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
