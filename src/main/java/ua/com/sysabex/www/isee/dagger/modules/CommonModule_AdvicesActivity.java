/*
 * Puts AdvicesActivity into the activity injector map: its Builder is bound under the activity's
 * class, so injecting that activity builds an @ActivityScope subcomponent, one per injected
 * instance. A private constructor keeps the holder class itself from being instantiated.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.AdvicesActivity;

@Module(subcomponents = CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.class)
public abstract class CommonModule_AdvicesActivity {
    private CommonModule_AdvicesActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AdvicesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AdvicesActivitySubcomponent.Builder builder);

    /**
     * This module is implemented by Dagger as a {@code dagger.Subcomponent}.
     */
    @ActivityScope
    @Subcomponent
    public interface AdvicesActivitySubcomponent extends AndroidInjector<AdvicesActivity> {
        abstract class Builder extends AndroidInjector.Builder<AdvicesActivity> {}
    }
}
