/*
 * Enables injection for DevicesActivity. It declares an activity-scoped subcomponent that includes
 * DevicesActivityModule and registers the subcomponent's Builder in the Activity injector factory
 * map used by dagger.android.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.devices.DevicesActivityModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity;

@dagger.Module(
    subcomponents = CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent.class
)
public abstract class CommonModule_DevicesActivityInjector {
  private CommonModule_DevicesActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DevicesActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = DevicesActivityModule.class
  )
  public interface DevicesActivitySubcomponent extends AndroidInjector<DevicesActivity> {
    public abstract class Builder extends AndroidInjector.Builder<DevicesActivity> {
    }
  }
}
