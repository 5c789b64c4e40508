/*
 * Hooks DeviceDetailsActivity into dagger.android injection. It declares an activity-scoped
 * subcomponent that installs DeviceDetailsActivityModule and binds its Builder into the Activity
 * injector factory map. That map lookup is how the activity gets a new subcomponent and its fields
 * filled.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.DeviceDetailsActivity;

@dagger.Module(
    subcomponents = CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent.class
)
public abstract class CommonModule_DeviceDetailsActivityInjector {
  private CommonModule_DeviceDetailsActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DeviceDetailsActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = DeviceDetailsActivityModule.class
  )
  public interface DeviceDetailsActivitySubcomponent extends AndroidInjector<DeviceDetailsActivity> {
    public abstract class Builder extends AndroidInjector.Builder<DeviceDetailsActivity> {
    }
  }
}
