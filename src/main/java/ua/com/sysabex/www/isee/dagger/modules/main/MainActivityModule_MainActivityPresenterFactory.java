/*
 * Builds MainActivityPresenter objects from three providers: the main activity view, an
 * IMainCarManager and an IObjectsStatusManager. The create method stores the providers. Each get
 * call resolves them and passes the values through provideInstance to proxyMainActivityPresenter,
 * which calls MainActivityModule.mainActivityPresenter and refuses null. The factory itself caches
 * nothing, so each get call invokes the module method again.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.MainActivityPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainActivityView;

public final class MainActivityModule_MainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  /**
   * Providers are kept so that each dependency is resolved at get time rather than at
   * construction.
   */
  private final Provider<IMainActivityView> iMainActivityViewProvider;

  /**
   * Despite its name, this field provides an IMainCarManager, and it is passed to the presenter as
   * its second argument.
   */
  private final Provider<IMainCarManager> iMainCarStatusProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  public MainActivityModule_MainActivityPresenterFactory(
      Provider<IMainActivityView> iMainActivityViewProvider,
      Provider<IMainCarManager> iMainCarStatusProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    this.iMainActivityViewProvider = iMainActivityViewProvider;
    this.iMainCarStatusProvider = iMainCarStatusProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // Delegates to the static path with the stored providers, so both routes stay the same.
    return provideInstance(iMainActivityViewProvider, iMainCarStatusProvider, iObjectsStatusManagerProvider);
  }

  public static MainActivityPresenter provideInstance(
      Provider<IMainActivityView> iMainActivityViewProvider,
      Provider<IMainCarManager> iMainCarStatusProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    // Resolves view, car manager and status manager in that order; if any provider throws, no
    // presenter is created.
    return proxyMainActivityPresenter(iMainActivityViewProvider.get(), iMainCarStatusProvider.get(), iObjectsStatusManagerProvider.get());
  }

  /**
   * Only stores the three providers; the argument order must match the constructor.
   */
  public static MainActivityModule_MainActivityPresenterFactory create(
      Provider<IMainActivityView> iMainActivityViewProvider,
      Provider<IMainCarManager> iMainCarStatusProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    return new MainActivityModule_MainActivityPresenterFactory(iMainActivityViewProvider, iMainCarStatusProvider, iObjectsStatusManagerProvider);
  }

  public static MainActivityPresenter proxyMainActivityPresenter(
      IMainActivityView iMainActivityView, IMainCarManager iMainCar,
      IObjectsStatusManager iObjectStatusManager) {
    // A null from mainActivityPresenter becomes a NullPointerException with this message, so get
    // never returns null.
    return Preconditions.checkNotNull(MainActivityModule.mainActivityPresenter(iMainActivityView, iMainCar, iObjectStatusManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
