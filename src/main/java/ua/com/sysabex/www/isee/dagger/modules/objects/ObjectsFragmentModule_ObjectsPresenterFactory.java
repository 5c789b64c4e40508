/*
 * Builds ObjectsPresenter for Dagger from a view provider and an objects status manager provider.
 * get() forwards to provideInstance, which resolves the view before the manager and passes both
 * through proxyObjectsPresenter to ObjectsFragmentModule.ObjectsPresenter. The factory holds only
 * providers, so each get() returns a new presenter.
 */
package ua.com.sysabex.www.isee.dagger.modules.objects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.ObjectsPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectsView;

public final class ObjectsFragmentModule_ObjectsPresenterFactory implements Factory<ObjectsPresenter> {
  private final Provider<IObjectsView> iObjectsViewProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  /**
   * Stores the two providers without calling them, so constructing the factory creates no
   * dependency.
   */
  public ObjectsFragmentModule_ObjectsPresenterFactory(
      Provider<IObjectsView> iObjectsViewProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    this.iObjectsViewProvider = iObjectsViewProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
  }

  @Override
  public ObjectsPresenter get() {
    return provideInstance(iObjectsViewProvider, iObjectsStatusManagerProvider);
  }

  public static ObjectsPresenter provideInstance(
      Provider<IObjectsView> iObjectsViewProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    return proxyObjectsPresenter(iObjectsViewProvider.get(), iObjectsStatusManagerProvider.get());
  }

  public static ObjectsFragmentModule_ObjectsPresenterFactory create(
      Provider<IObjectsView> iObjectsViewProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    return new ObjectsFragmentModule_ObjectsPresenterFactory(
        iObjectsViewProvider, iObjectsStatusManagerProvider);
  }

  public static ObjectsPresenter proxyObjectsPresenter(
      IObjectsView iObjectsView, IObjectsStatusManager iObjectsStatusManager) {
    return Preconditions.checkNotNull(
        ObjectsFragmentModule.ObjectsPresenter(iObjectsView, iObjectsStatusManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
