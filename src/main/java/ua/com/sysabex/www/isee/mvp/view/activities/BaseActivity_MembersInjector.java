package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the fragment injector that BaseActivity declares. Every activity's injector calls this for
 * the inherited field before its own members.
 */
public final class BaseActivity_MembersInjector {
  public static void injectFragmentInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
