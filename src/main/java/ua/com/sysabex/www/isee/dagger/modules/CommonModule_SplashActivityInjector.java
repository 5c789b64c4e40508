/*
 * Lets Dagger inject SplashActivity by placing the nested subcomponent's Builder into the map of
 * activity injector factories, so each injection builds an ActivityScope subcomponent whose
 * bindings come from SplashActivityModule.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.splash.SplashActivityModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity;

@Module(subcomponents = CommonModule_SplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class CommonModule_SplashActivityInjector {
    /**
     * Private constructor blocks instances and subclasses; Dagger only reads this class's
     * annotations.
     */
    private CommonModule_SplashActivityInjector() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings live as long as this subcomponent, one per injected activity.
     */
    @ActivityScope
    @Subcomponent(modules = {
            SplashActivityModule.class
    })
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }
}
