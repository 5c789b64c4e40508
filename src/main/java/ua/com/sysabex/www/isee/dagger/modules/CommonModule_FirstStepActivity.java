/*
 * Enables injection for FirstStepActivity. An activity-scoped subcomponent without extra modules
 * is declared, and its Builder is bound into the Activity injector factory map.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.FirstStepActivity;

@dagger.Module(
    subcomponents = CommonModule_FirstStepActivity.FirstStepActivitySubcomponent.class
)
public abstract class CommonModule_FirstStepActivity {
  private CommonModule_FirstStepActivity() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FirstStepActivitySubcomponent.Builder builder);

  /**
   * Each injection builds a new instance of this subcomponent. Scoped bindings live for that
   * instance.
   */
  @ActivityScope
  @Subcomponent
  public interface FirstStepActivitySubcomponent extends AndroidInjector<FirstStepActivity> {
    public abstract class Builder extends AndroidInjector.Builder<FirstStepActivity> {
    }
  }
}
