/*
 * Wires FinancesActivity into dagger.android injection. It declares an activity-scoped
 * subcomponent with no extra modules and binds its Builder into the Activity injector factory map.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity;

@dagger.Module(
    subcomponents = CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent.class
)
public abstract class CommonModule_FinancesActivityInjector {
  private CommonModule_FinancesActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FinancesActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface FinancesActivitySubcomponent extends AndroidInjector<FinancesActivity> {
    public abstract class Builder extends AndroidInjector.Builder<FinancesActivity> {
    }
  }
}
