/*
 * Injects ChangeSettingActivity by setting only the fragment injector, through BaseActivity's
 * static injector; create wraps the single provider in a new injector.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangeSettingActivity_MembersInjector implements MembersInjector<ChangeSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ChangeSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ChangeSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ChangeSettingActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ChangeSettingActivity instance) {
    // The provider's get is called once on each injection.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
