/*
 * Builds CarPresenter objects from six providers: the car view, the main car manager, the object
 * status manager, the session manager, a Context and a SoundNotificator. The create method only
 * stores the providers. Each get call resolves all six and passes them through provideInstance to
 * proxyCarPresenter, which calls CarFragmentModule.carPresenter and rejects a null result. No
 * presenter is cached here, so repeated get calls run the module method again.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.CarPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ICarView;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class CarFragmentModule_CarPresenterFactory implements Factory<CarPresenter> {
  /**
   * Providers are stored instead of values, so each dependency is looked up only when get is
   * called.
   */
  private final Provider<ICarView> iCarViewProvider;

  private final Provider<IMainCarManager> iMainCarManagerProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  /**
   * The Context comes from whatever the enclosing graph binds for Context; this factory does not
   * choose which one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  public CarFragmentModule_CarPresenterFactory(Provider<ICarView> iCarViewProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider, Provider<Context> contextProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    this.iCarViewProvider = iCarViewProvider;
    this.iMainCarManagerProvider = iMainCarManagerProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.contextProvider = contextProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
  }

  @Override
  public CarPresenter get() {
    // Forwards the stored providers to the static path, so instance and static construction stay
    // the same.
    return provideInstance(iCarViewProvider, iMainCarManagerProvider, iObjectsStatusManagerProvider, iSessionManagerProvider, contextProvider, soundNotificatorProvider);
  }

  public static CarPresenter provideInstance(Provider<ICarView> iCarViewProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider, Provider<Context> contextProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    // All six providers are resolved left to right before the module method runs. If any provider
    // throws, no CarPresenter is created.
    return proxyCarPresenter(iCarViewProvider.get(), iMainCarManagerProvider.get(), iObjectsStatusManagerProvider.get(), iSessionManagerProvider.get(), contextProvider.get(), soundNotificatorProvider.get());
  }

  /**
   * Wraps the six providers without resolving them; the argument order must match the
   * constructor's order.
   */
  public static CarFragmentModule_CarPresenterFactory create(Provider<ICarView> iCarViewProvider,
      Provider<IMainCarManager> iMainCarManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider, Provider<Context> contextProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    return new CarFragmentModule_CarPresenterFactory(iCarViewProvider, iMainCarManagerProvider, iObjectsStatusManagerProvider, iSessionManagerProvider, contextProvider, soundNotificatorProvider);
  }

  public static CarPresenter proxyCarPresenter(ICarView iCarView,
      IMainCarManager iMainCarManager, IObjectsStatusManager iObjectsStatusManager,
      ISessionManager iSessionManager, Context context, SoundNotificator soundNotificator) {
    // A null from carPresenter is turned into a NullPointerException with this message, so get
    // never yields null.
    return Preconditions.checkNotNull(CarFragmentModule.carPresenter(iCarView, iMainCarManager, iObjectsStatusManager, iSessionManager, context, soundNotificator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
