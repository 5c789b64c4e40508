/*
 * Supplies an IAdvicesManager to Dagger by passing the current ISessionManager from the stored
 * provider to IseeModule.iAdvicesManager. The result is null-checked before it is returned. The
 * static create and provideInstance methods let other code build this factory, or resolve one
 * instance, from a provider alone.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IAdvicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class IseeModule_IAdvicesManagerFactory implements Factory<IAdvicesManager> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  public IseeModule_IAdvicesManagerFactory(Provider<ISessionManager> iSessionManagerProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  @Override
  public IAdvicesManager get() {
    return provideInstance(iSessionManagerProvider);
  }

  /**
   * The session manager is fetched on every call and nothing is cached here, so each get() runs
   * the module method again.
   */
  public static IAdvicesManager provideInstance(Provider<ISessionManager> iSessionManagerProvider) {
    return proxyIAdvicesManager(iSessionManagerProvider.get());
  }

  public static IseeModule_IAdvicesManagerFactory create(Provider<ISessionManager> iSessionManagerProvider) {
    return new IseeModule_IAdvicesManagerFactory(iSessionManagerProvider);
  }

  public static IAdvicesManager proxyIAdvicesManager(ISessionManager iSessionManager) {
    // If IseeModule returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        IseeModule.iAdvicesManager(iSessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
