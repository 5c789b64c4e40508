/*
 * Wires ObjectsActivity into dagger.android injection. It declares an activity-scoped subcomponent
 * with no extra modules and binds its Builder into the Activity injector factory map.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectsActivity;

@dagger.Module(
    subcomponents = CommonModule_GarageActivity.ObjectsActivitySubcomponent.class
)
public abstract class CommonModule_GarageActivity {
  private CommonModule_GarageActivity() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ObjectsActivitySubcomponent.Builder builder);

  /**
   * The injected type is ObjectsActivity, not the type named in the module's class name.
   */
  @ActivityScope
  @Subcomponent
  public interface ObjectsActivitySubcomponent extends AndroidInjector<ObjectsActivity> {
    public abstract class Builder extends AndroidInjector.Builder<ObjectsActivity> {
    }
  }
}
