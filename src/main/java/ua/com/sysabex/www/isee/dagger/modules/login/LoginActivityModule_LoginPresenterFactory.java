/*
 * Creates LoginPresenter objects from four providers: the login view, the session manager, the
 * loader manager and the IGetUser. The create method stores the providers, and each get call
 * resolves all four and forwards them through provideInstance to proxyLoginPresenter. That last
 * step calls LoginActivityModule.loginPresenter and refuses a null result; this factory keeps no
 * instance of its own between calls.
 */
package ua.com.sysabex.www.isee.dagger.modules.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.LoaderManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.LoginPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ILoginView;

public final class LoginActivityModule_LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Held as a provider so the view is fetched at get time, which means the bound activity must
   * already be available when the presenter is requested.
   */
  private final Provider<ILoginView> iLoginViewProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  private final Provider<IGetUser> iGetUserProvider;

  public LoginActivityModule_LoginPresenterFactory(Provider<ILoginView> iLoginViewProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<LoaderManager> loaderManagerProvider, Provider<IGetUser> iGetUserProvider) {
    this.iLoginViewProvider = iLoginViewProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.loaderManagerProvider = loaderManagerProvider;
    this.iGetUserProvider = iGetUserProvider;
  }

  @Override
  public LoginPresenter get() {
    // The instance method reuses the static path, so both routes build the presenter in the same
    // way.
    return provideInstance(iLoginViewProvider, iSessionManagerProvider, loaderManagerProvider, iGetUserProvider);
  }

  public static LoginPresenter provideInstance(Provider<ILoginView> iLoginViewProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<LoaderManager> loaderManagerProvider, Provider<IGetUser> iGetUserProvider) {
    // Resolves the providers in the module method's argument order; an exception from any provider
    // stops construction before LoginPresenter is created.
    return proxyLoginPresenter(iLoginViewProvider.get(), iSessionManagerProvider.get(), loaderManagerProvider.get(), iGetUserProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is touched until get runs.
   */
  public static LoginActivityModule_LoginPresenterFactory create(
      Provider<ILoginView> iLoginViewProvider, Provider<ISessionManager> iSessionManagerProvider,
      Provider<LoaderManager> loaderManagerProvider, Provider<IGetUser> iGetUserProvider) {
    return new LoginActivityModule_LoginPresenterFactory(iLoginViewProvider, iSessionManagerProvider, loaderManagerProvider, iGetUserProvider);
  }

  public static LoginPresenter proxyLoginPresenter(ILoginView iLoginView,
      ISessionManager iSessionManager, LoaderManager loaderManager, IGetUser iGetUser) {
    // A null from loginPresenter becomes a NullPointerException with this message, so get never
    // returns null.
    return Preconditions.checkNotNull(LoginActivityModule.loginPresenter(iLoginView, iSessionManager, loaderManager, iGetUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
