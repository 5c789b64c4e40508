/*
 * Uses the same arrangement for MainActivity: its builder is bound as an AndroidInjector.Factory
 * into a map, and the subcomponent is scoped with ActivityScope and installs MainActivityModule.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;

/**
 * This is the module is being used to generate AndroidInjector for {@link MainActivity}
 */
@dagger.Module(subcomponents = { CommonModule_MainActivityInjector.MainActivitySubcomponent.class })
public abstract class CommonModule_MainActivityInjector {
  private CommonModule_MainActivityInjector() {}

  // With @Binds and no body, the map value is the subcomponent builder itself, typed as
  // AndroidInjector.Factory.
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  // Bindings marked ActivityScope in MainActivityModule get one instance per subcomponent, and
  // each injector create() builds a new subcomponent.
  @Subcomponent(modules = MainActivityModule.class)
  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
