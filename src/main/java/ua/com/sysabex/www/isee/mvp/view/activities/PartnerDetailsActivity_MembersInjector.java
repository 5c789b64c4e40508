/*
 * Injects the partner details activity's only injectable field, the fragment injector declared on
 * BaseActivity. It takes a value from the provider each time injectMembers runs and passes it to
 * BaseActivity's static helper. The activity adds no injected fields of its own, so only this
 * provider is held.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PartnerDetailsActivity_MembersInjector implements MembersInjector<PartnerDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public PartnerDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<PartnerDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new PartnerDetailsActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PartnerDetailsActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
