/*
 * Builds a SplashPresenter on demand for the injection framework. Four providers are held from
 * construction; get() pulls one value from each and hands them to proxySplashPresenter, which
 * calls SplashActivityModule.splashPresenter and rejects a null result. create() and
 * provideInstance() are static entry points to the same path, for callers that have the providers
 * but no factory yet.
 */
package ua.com.sysabex.www.isee.dagger.modules.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.LoaderManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.SplashPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISplashView;

public final class SplashActivityModule_SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  private final Provider<ISplashView> iSplashViewProvider;

  private final Provider<IGetUser> iGetUserProvider;

  public SplashActivityModule_SplashPresenterFactory(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<ISplashView> iSplashViewProvider,
      Provider<IGetUser> iGetUserProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.loaderManagerProvider = loaderManagerProvider;
    this.iSplashViewProvider = iSplashViewProvider;
    this.iGetUserProvider = iGetUserProvider;
  }

  /**
   * Each call resolves all four providers afresh and builds a new presenter; the factory caches
   * nothing, so any single-instance behaviour has to come from whatever wraps it.
   */
  @Override
  public SplashPresenter get() {
    return provideInstance(iSessionManagerProvider, loaderManagerProvider, iSplashViewProvider, iGetUserProvider);
  }

  public static SplashPresenter provideInstance(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<ISplashView> iSplashViewProvider,
      Provider<IGetUser> iGetUserProvider) {
    // Providers are resolved in the module method's parameter order: session manager, loader
    // manager, view, user getter.
    return proxySplashPresenter(iSessionManagerProvider.get(), loaderManagerProvider.get(), iSplashViewProvider.get(), iGetUserProvider.get());
  }

  public static SplashActivityModule_SplashPresenterFactory create(
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<ISplashView> iSplashViewProvider,
      Provider<IGetUser> iGetUserProvider) {
    return new SplashActivityModule_SplashPresenterFactory(iSessionManagerProvider, loaderManagerProvider, iSplashViewProvider, iGetUserProvider);
  }

  public static SplashPresenter proxySplashPresenter(ISessionManager iSessionManager,
      LoaderManager loaderManager, ISplashView iSplashView, IGetUser iGetUser) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // rather than injecting null into the activity.
    return Preconditions.checkNotNull(SplashActivityModule.splashPresenter(iSessionManager, loaderManager, iSplashView, iGetUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
