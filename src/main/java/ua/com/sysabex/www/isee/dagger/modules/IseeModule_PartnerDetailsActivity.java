/*
 * Registers PartnerDetailsActivity for dagger.android injection, contributing its subcomponent
 * builder to the map of activity injector factories. Each injection creates an ActivityScope
 * subcomponent without extra modules, so it sees only the bindings inherited from its parent.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnerDetailsActivity;

@dagger.Module(subcomponents = IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent.class)
public abstract class IseeModule_PartnerDetailsActivity {
  /**
   * The private constructor stops instantiation; Dagger uses only the abstract binding.
   */
  private IseeModule_PartnerDetailsActivity() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PartnerDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface PartnerDetailsActivitySubcomponent extends AndroidInjector<PartnerDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PartnerDetailsActivity> {}
  }
}
