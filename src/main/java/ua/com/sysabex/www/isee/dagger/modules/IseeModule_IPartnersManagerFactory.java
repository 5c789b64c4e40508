/*
 * Supplies an IPartnersManager to Dagger by resolving the ISessionManager provider and handing
 * that value to IseeModule.iPartnersManager. The result is null-checked. The static create and
 * provideInstance methods give the same path to code holding only the provider.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class IseeModule_IPartnersManagerFactory implements Factory<IPartnersManager> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  public IseeModule_IPartnersManagerFactory(Provider<ISessionManager> iSessionManagerProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  @Override
  public IPartnersManager get() {
    return provideInstance(iSessionManagerProvider);
  }

  /**
   * Resolves the session manager on every call and calls the module method each time; nothing is
   * cached in this class.
   */
  public static IPartnersManager provideInstance(
      Provider<ISessionManager> iSessionManagerProvider) {
    return proxyIPartnersManager(iSessionManagerProvider.get());
  }

  public static IseeModule_IPartnersManagerFactory create(
      Provider<ISessionManager> iSessionManagerProvider) {
    return new IseeModule_IPartnersManagerFactory(iSessionManagerProvider);
  }

  public static IPartnersManager proxyIPartnersManager(ISessionManager iSessionManager) {
    // checkNotNull throws a NullPointerException with this message if IseeModule returns null, so
    // callers can rely on a non-null manager.
    return Preconditions.checkNotNull(
        IseeModule.iPartnersManager(iSessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
