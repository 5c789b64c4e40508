/*
 * Fills a PartnersActivity's injected fields from two providers: the fragment injector declared on
 * BaseActivity and the PartnersPresenter. create and the constructor only store the providers;
 * nothing is fetched from them until injectMembers runs.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.PartnersPresenter;

public final class PartnersActivity_MembersInjector implements MembersInjector<PartnersActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<PartnersPresenter> presenterProvider;

  public PartnersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PartnersPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartnersActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PartnersPresenter> presenterProvider) {
    return new PartnersActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PartnersActivity instance) {
    // The base-class field is set first, then the subclass's presenter. Each call asks the
    // providers again, so whether instances are shared depends on how the providers are scoped.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned to an activity without an injector instance or its
   * providers.
   */
  public static void injectPresenter(PartnersActivity instance, PartnersPresenter presenter) {
    instance.presenter = presenter;
  }
}
