/*
 * Binds the LoginActivity subcomponent's builder into a multibound map of AndroidInjector
 * factories. The subcomponent installs LoginActivityModule under ActivityScope.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.login.LoginActivityModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;

/**
 * This is the module is being used to generate AndroidInjector for {@link LoginActivity}
 */

@dagger.Module(subcomponents = CommonModule_LoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class CommonModule_LoginActivityInjector {
  /**
   * Private constructor: the module only declares bindings and is never instantiated.
   */
  private CommonModule_LoginActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent(modules = LoginActivityModule.class)
  @ActivityScope
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        /**
         * Inherits AndroidInjector.Builder, whose create(activity) seeds the activity and then
         * builds the subcomponent, so LoginActivityModule bindings can use that activity.
         */
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
  }


}
