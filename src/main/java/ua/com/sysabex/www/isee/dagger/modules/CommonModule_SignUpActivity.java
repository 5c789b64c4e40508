/*
 * Lets Dagger inject SignUpActivity: the abstract binding adds the nested subcomponent's Builder
 * to the multibound map of activity injector factories, and that subcomponent, under
 * ActivityScope, builds its object graph from SignUpActivityModule.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.signUp.SignUpActivityModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.SignUpActivity;

@Module(subcomponents = CommonModule_SignUpActivity.SignUpActivitySubcomponent.class)
public abstract class CommonModule_SignUpActivity {
    private CommonModule_SignUpActivity() {}

    /**
     * The Builder can stand in for the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory, so no method body is needed.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SignUpActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = {
            SignUpActivityModule.class
    })
    public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
        abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {}
    }
}
