/*
 * Creates ObjectDetailsPresenter instances for Dagger from three providers that match the
 * parameters of ObjectDetailsFragmentModule.ObjectDetailsPresenter. get() delegates to
 * provideInstance, which resolves the view, the objects manager and the devices manager in that
 * order. It passes them to proxyObjectDetailsPresenter, which calls the module and rejects null.
 * No presenter is stored, so each get() builds a new one.
 */
package ua.com.sysabex.www.isee.dagger.modules.objects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.presenter.ObjectDetailsPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectDetailsView;

public final class ObjectDetailsFragmentModule_ObjectDetailsPresenterFactory implements Factory<ObjectDetailsPresenter> {
  private final Provider<IObjectDetailsView> iObjectDetailsViewProvider;

  private final Provider<IObjectsManager> iObjectsManagerProvider;

  private final Provider<IDevicesManager20> iDevicesManager20Provider;

  /**
   * Stores the providers unresolved; a null provider is not caught here and only fails as a
   * NullPointerException once get() reaches it.
   */
  public ObjectDetailsFragmentModule_ObjectDetailsPresenterFactory(
      Provider<IObjectDetailsView> iObjectDetailsViewProvider,
      Provider<IObjectsManager> iObjectsManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    this.iObjectDetailsViewProvider = iObjectDetailsViewProvider;
    this.iObjectsManagerProvider = iObjectsManagerProvider;
    this.iDevicesManager20Provider = iDevicesManager20Provider;
  }

  @Override
  public ObjectDetailsPresenter get() {
    return provideInstance(
        iObjectDetailsViewProvider, iObjectsManagerProvider, iDevicesManager20Provider);
  }

  /**
   * Static so a presenter can be built from providers without keeping a factory; arguments are
   * resolved left to right, so an exception from the view provider keeps the managers from being
   * requested.
   */
  public static ObjectDetailsPresenter provideInstance(
      Provider<IObjectDetailsView> iObjectDetailsViewProvider,
      Provider<IObjectsManager> iObjectsManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    return proxyObjectDetailsPresenter(
        iObjectDetailsViewProvider.get(),
        iObjectsManagerProvider.get(),
        iDevicesManager20Provider.get());
  }

  public static ObjectDetailsFragmentModule_ObjectDetailsPresenterFactory create(
      Provider<IObjectDetailsView> iObjectDetailsViewProvider,
      Provider<IObjectsManager> iObjectsManagerProvider,
      Provider<IDevicesManager20> iDevicesManager20Provider) {
    return new ObjectDetailsFragmentModule_ObjectDetailsPresenterFactory(
        iObjectDetailsViewProvider, iObjectsManagerProvider, iDevicesManager20Provider);
  }

  public static ObjectDetailsPresenter proxyObjectDetailsPresenter(
      IObjectDetailsView iObjectDetailsView,
      IObjectsManager iObjectsManager,
      IDevicesManager20 iDevicesManager20) {
    return Preconditions.checkNotNull(
        ObjectDetailsFragmentModule.ObjectDetailsPresenter(
            iObjectDetailsView, iObjectsManager, iDevicesManager20),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
