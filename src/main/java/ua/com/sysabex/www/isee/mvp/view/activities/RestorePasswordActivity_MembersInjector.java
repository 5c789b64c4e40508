/*
 * Fills RestorePasswordActivity's injected members by delegating to BaseActivity's injector. It
 * holds a provider of the fragment injector, and on each injectMembers call it gets a value from
 * that provider and passes it to BaseActivity_MembersInjector.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RestorePasswordActivity_MembersInjector implements MembersInjector<RestorePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public RestorePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<RestorePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new RestorePasswordActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RestorePasswordActivity instance) {
    // Only the fragment injector is set, because the activity as shown declares no injected
    // members of its own.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
