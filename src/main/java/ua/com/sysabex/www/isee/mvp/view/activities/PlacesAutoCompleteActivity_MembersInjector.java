/*
 * Fills a PlacesAutoCompleteActivity's injected fields from two providers: the fragment injector
 * declared on BaseActivity and the PlacesAutoCompletePresenter. create and the constructor only
 * store the providers, so no instance is fetched until injectMembers runs.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.PlacesAutoCompletePresenter;

public final class PlacesAutoCompleteActivity_MembersInjector implements MembersInjector<PlacesAutoCompleteActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<PlacesAutoCompletePresenter> presenterProvider;

  public PlacesAutoCompleteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PlacesAutoCompletePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlacesAutoCompleteActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PlacesAutoCompletePresenter> presenterProvider) {
    return new PlacesAutoCompleteActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlacesAutoCompleteActivity instance) {
    // The base-class field is set before the presenter, and each call gets fresh values from the
    // providers. The presenter must be set before onCreate, which passes it to the map fragment
    // and calls loadCars.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned to an activity without an injector instance or its
   * providers.
   */
  public static void injectPresenter(PlacesAutoCompleteActivity instance,
      PlacesAutoCompletePresenter presenter) {
    instance.presenter = presenter;
  }
}
