/*
 * Produces UserActivityPresenter instances for the injection framework from three stored
 * providers. get() delegates to provideInstance, which resolves the view, user manager and session
 * manager once each and passes them to proxyUserActivityPresenter; that method calls
 * UserActivityModule.userActivityPresenter and fails on a null result.
 */
package ua.com.sysabex.www.isee.dagger.modules.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserManager;
import ua.com.sysabex.www.isee.mvp.presenter.UserActivityPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IUserActivityView;

public final class UserActivityModule_UserActivityPresenterFactory implements Factory<UserActivityPresenter> {
  private final Provider<IUserActivityView> iUserActivityViewProvider;

  private final Provider<IUserManager> iUserManagerProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  public UserActivityModule_UserActivityPresenterFactory(
      Provider<IUserActivityView> iUserActivityViewProvider,
      Provider<IUserManager> iUserManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    this.iUserActivityViewProvider = iUserActivityViewProvider;
    this.iUserManagerProvider = iUserManagerProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  /**
   * No instance is kept: every call yields a fresh presenter built from whatever the providers
   * return at that moment.
   */
  @Override
  public UserActivityPresenter get() {
    return provideInstance(iUserActivityViewProvider, iUserManagerProvider, iSessionManagerProvider);
  }

  public static UserActivityPresenter provideInstance(
      Provider<IUserActivityView> iUserActivityViewProvider,
      Provider<IUserManager> iUserManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    // The get() calls follow the module signature's order: view, then user manager, then session
    // manager.
    return proxyUserActivityPresenter(iUserActivityViewProvider.get(), iUserManagerProvider.get(), iSessionManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; the providers are stored as given, with no null check
   * here.
   */
  public static UserActivityModule_UserActivityPresenterFactory create(
      Provider<IUserActivityView> iUserActivityViewProvider,
      Provider<IUserManager> iUserManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    return new UserActivityModule_UserActivityPresenterFactory(iUserActivityViewProvider, iUserManagerProvider, iSessionManagerProvider);
  }

  public static UserActivityPresenter proxyUserActivityPresenter(
      IUserActivityView iUserActivityView, IUserManager iUserManager,
      ISessionManager iSessionManager) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // method returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(UserActivityModule.userActivityPresenter(iUserActivityView, iUserManager, iSessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
