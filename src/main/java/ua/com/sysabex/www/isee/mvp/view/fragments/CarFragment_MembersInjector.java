/*
 * Fills CarFragment's two @Inject fields from Providers. create and the constructor store one
 * provider per dependency, and injectMembers asks each for a value every time it runs: the
 * presenter first, then the status manager. The static inject methods write straight to the
 * fragment's package-visible fields, so each field can also be set on its own.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.CarPresenter;

public final class CarFragment_MembersInjector implements MembersInjector<CarFragment> {
  private final Provider<CarPresenter> carPresenterProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  public CarFragment_MembersInjector(
      Provider<CarPresenter> carPresenterProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    this.carPresenterProvider = carPresenterProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
  }

  public static MembersInjector<CarFragment> create(
      Provider<CarPresenter> carPresenterProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    return new CarFragment_MembersInjector(carPresenterProvider, iObjectsStatusManagerProvider);
  }

  @Override
  public void injectMembers(CarFragment instance) {
    // Every injection calls get() again, so whether the fragment shares an instance depends on
    // each provider.
    injectCarPresenter(instance, carPresenterProvider.get());
    injectIObjectsStatusManager(instance, iObjectsStatusManagerProvider.get());
  }

  public static void injectCarPresenter(CarFragment instance, CarPresenter carPresenter) {
    instance.carPresenter = carPresenter;
  }

  public static void injectIObjectsStatusManager(CarFragment instance,
      IObjectsStatusManager iObjectsStatusManager) {
    instance.iObjectsStatusManager = iObjectsStatusManager;
  }
}
