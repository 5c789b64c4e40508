/*
 * Lets Dagger inject UserActivity: the nested subcomponent's Builder goes into the activity
 * injector factory map, and the subcomponent, scoped with ActivityScope, draws its bindings from
 * UserActivityModule.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.user.UserActivityModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.UserActivity;

@Module(subcomponents = CommonModule_UserActivityInjector.UserActivitySubcomponent.class)
public abstract class CommonModule_UserActivityInjector {
    /**
     * Private constructor keeps anyone from creating or extending the module; only its annotations
     * matter.
     */
    private CommonModule_UserActivityInjector() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserActivitySubcomponent.Builder builder);

    /**
     * Scoped bindings inside UserActivityModule are created once per subcomponent, that is once
     * per injected activity.
     */
    @ActivityScope
    @Subcomponent(modules = {
            UserActivityModule.class
    })
    public interface UserActivitySubcomponent extends AndroidInjector<UserActivity> {
        abstract class Builder extends AndroidInjector.Builder<UserActivity> {}
    }
}
