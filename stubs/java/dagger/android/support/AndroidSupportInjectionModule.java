// Stand-in for AndroidSupportInjectionModule of dagger-android-support (dagger.android.support),
// written from this app's calls: the module the app's modules include for androidx fragments.
package dagger.android.support;

import dagger.Module;
import dagger.android.AndroidInjectionModule;

@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {
    private AndroidSupportInjectionModule() {}
}
