/*
 * Fills a SplashActivity's injected fields from two providers in the same way as the sign-up
 * injector. injectMembers sets the base-class fragment injector through
 * BaseActivity_MembersInjector first and then the splash presenter, calling get() on each provider
 * once per call. The static setter needs the activity's splashPresenter field to be reachable from
 * this package.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.SplashPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SplashPresenter> splashPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SplashPresenter> splashPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SplashPresenter> splashPresenterProvider) {
    return new SplashActivity_MembersInjector(fragmentInjectorProvider, splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base class is injected first, then the subclass field, so the activity receives both
    // values before it uses either one.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectSplashPresenter(instance, splashPresenterProvider.get());
  }

  /**
   * Assigns the presenter directly, so code in the same package can set it without a provider.
   */
  public static void injectSplashPresenter(
      SplashActivity instance, SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }
}
