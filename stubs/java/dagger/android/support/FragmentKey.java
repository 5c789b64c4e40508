// Stand-in for FragmentKey of dagger-android-support (dagger.android.support), written from this
// app's calls: the served 2.16 artifact keys on android.support.v4 Fragment, the app on androidx.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import dagger.MapKey;

/** Map key of a fragment's injector factory: the fragment's class. */
@MapKey
@Target(ElementType.METHOD)
public @interface FragmentKey {
    Class<? extends Fragment> value();
}
