/*
 * Fills UserActivity's injected fields from two providers: the fragment injector that BaseActivity
 * needs and the UserActivityPresenter.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.UserActivityPresenter;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<UserActivityPresenter> presenterProvider;

  public UserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UserActivityPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UserActivityPresenter> presenterProvider) {
    return new UserActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // The base-class field is filled before the presenter. get is called on each provider for
    // every injection, so whether instances share a presenter depends on that provider.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so UserActivity.presenter must stay accessible from this package.
   */
  public static void injectPresenter(UserActivity instance, UserActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
