// Stand-in for HasSupportFragmentInjector of dagger-android-support (dagger.android.support),
// written from this app's calls, over androidx fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Implemented by whatever hands its injector to the fragments it hosts. */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
