/*
 * Supplies an IDocumentsManager to Dagger by resolving the ISessionManager provider and passing
 * that value to IseeModule.iDocumentsManager. The result is rejected if it is null. The static
 * create and provideInstance methods mirror get() for code that holds only the provider.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDocumentsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class IseeModule_IDocumentsManagerFactory implements Factory<IDocumentsManager> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  public IseeModule_IDocumentsManagerFactory(Provider<ISessionManager> iSessionManagerProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  @Override
  public IDocumentsManager get() {
    return provideInstance(iSessionManagerProvider);
  }

  /**
   * Each call resolves the provider again and calls the module method again; no instance is kept
   * between calls.
   */
  public static IDocumentsManager provideInstance(Provider<ISessionManager> iSessionManagerProvider) {
    return proxyIDocumentsManager(iSessionManagerProvider.get());
  }

  public static IseeModule_IDocumentsManagerFactory create(Provider<ISessionManager> iSessionManagerProvider) {
    return new IseeModule_IDocumentsManagerFactory(iSessionManagerProvider);
  }

  public static IDocumentsManager proxyIDocumentsManager(ISessionManager iSessionManager) {
    // checkNotNull throws a NullPointerException with this message when IseeModule yields null, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        IseeModule.iDocumentsManager(iSessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
