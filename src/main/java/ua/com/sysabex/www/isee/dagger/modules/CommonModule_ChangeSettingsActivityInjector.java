/*
 * Wires ChangeSettingActivity into activity injection. It declares an activity-scoped subcomponent
 * and binds the subcomponent's Builder into the map of Activity injector factories, which
 * dagger.android consults when the activity asks to be injected.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.ChangeSettingActivity;

@dagger.Module(
    subcomponents = CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent.class
)
public abstract class CommonModule_ChangeSettingsActivityInjector {
  private CommonModule_ChangeSettingsActivityInjector() {}

  /**
   * The Builder is bound as the factory, so each injection request starts a new subcomponent
   * instance.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChangeSettingActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ChangeSettingActivitySubcomponent extends AndroidInjector<ChangeSettingActivity> {
    public abstract class Builder extends AndroidInjector.Builder<ChangeSettingActivity> {
    }
  }
}
