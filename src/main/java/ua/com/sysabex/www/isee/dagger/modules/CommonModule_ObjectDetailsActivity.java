/*
 * Registers an injector for ObjectDetailsActivity with Dagger's Android injection. The @Binds
 * @IntoMap method adds the subcomponent's Builder to the map of activity injector factories, and
 * the ActivityScope subcomponent built from it injects the activity's members.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectDetailsActivity;

@dagger.Module(subcomponents = CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent.class)
public abstract class CommonModule_ObjectDetailsActivity {
  /**
   * The private constructor blocks instances, since the class only declares abstract bindings.
   */
  private CommonModule_ObjectDetailsActivity() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ObjectDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface ObjectDetailsActivitySubcomponent
      extends AndroidInjector<ObjectDetailsActivity> {
    abstract class Builder extends AndroidInjector.Builder<ObjectDetailsActivity> {}
  }
}
