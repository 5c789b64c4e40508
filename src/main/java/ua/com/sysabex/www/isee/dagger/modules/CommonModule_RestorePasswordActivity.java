/*
 * Registers an injector for RestorePasswordActivity. The @Binds @IntoMap method adds the
 * subcomponent's Builder to the map of activity injector factories, and the ActivityScope
 * subcomponent built from it injects the activity's members.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.RestorePasswordActivity;

@dagger.Module(subcomponents = CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.class)
public abstract class CommonModule_RestorePasswordActivity {
  private CommonModule_RestorePasswordActivity() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RestorePasswordActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface RestorePasswordActivitySubcomponent
      extends AndroidInjector<RestorePasswordActivity> {
    /**
     * The framework builds the subcomponent through this Builder, seeded with the activity
     * instance.
     */
    abstract class Builder extends AndroidInjector.Builder<RestorePasswordActivity> {}
  }
}
