/*
 * Registers PartnersActivity for dagger.android injection by contributing its subcomponent builder
 * to the activity injector factory map. The ActivityScope subcomponent installs
 * PartnersActivitiesModule, so those bindings are confined to this activity's graph and to any
 * subcomponents under it.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.partners.PartnersActivitiesModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnersActivity;

@dagger.Module(subcomponents = IseeModule_PartnersActivity.PartnersActivitySubcomponent.class)
public abstract class IseeModule_PartnersActivity {
  /**
   * The private constructor stops instantiation; only the abstract binding matters.
   */
  private IseeModule_PartnersActivity() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PartnersActivitySubcomponent.Builder builder);

  /**
   * PartnersActivitiesModule's bindings are scoped to this subcomponent and are not exposed to
   * other activities.
   */
  @Subcomponent(
      modules = PartnersActivitiesModule.class
  )
  @ActivityScope
  public interface PartnersActivitySubcomponent extends AndroidInjector<PartnersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PartnersActivity> {}
  }
}
