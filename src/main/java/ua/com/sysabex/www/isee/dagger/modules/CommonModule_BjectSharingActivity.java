/*
 * Registers ObjectSharingActivity in the activity injector map. The holder is named after the
 * method bjectSharingActivity, while the subcomponent and key follow the activity type. Each
 * injected activity gets its own @ActivityScope subcomponent, built from the Builder seeded with
 * that activity.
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
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectSharingActivity;

@Module(subcomponents = CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent.class)
public abstract class CommonModule_BjectSharingActivity {
    private CommonModule_BjectSharingActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ObjectSharingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ObjectSharingActivitySubcomponent.Builder builder);

    /**
     * This module is implemented by Dagger as a {@code dagger.Subcomponent}.
     */
    @ActivityScope
    @Subcomponent
    public interface ObjectSharingActivitySubcomponent extends AndroidInjector<ObjectSharingActivity> {
        abstract class Builder extends AndroidInjector.Builder<ObjectSharingActivity> {}
    }
}
