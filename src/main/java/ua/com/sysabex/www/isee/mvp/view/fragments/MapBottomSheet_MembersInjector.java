/*
 * Supplies MapBottomSheet with its presenter through Dagger field injection: each injectMembers
 * call asks the provider for one MapBottomSheetPresenter and writes it straight into the sheet's
 * presenter field.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.MapBottomSheetPresenter;

public final class MapBottomSheet_MembersInjector implements MembersInjector<MapBottomSheet> {
  private final Provider<MapBottomSheetPresenter> presenterProvider;

  public MapBottomSheet_MembersInjector(Provider<MapBottomSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapBottomSheet> create(
      Provider<MapBottomSheetPresenter> presenterProvider) {
    return new MapBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can assign an already obtained presenter without a Provider; it writes
   * the field directly, so that field cannot be private.
   */
  public static void injectPresenter(MapBottomSheet instance, MapBottomSheetPresenter presenter) {
    instance.presenter = presenter;
  }
}
