/*
 * Registers an injector for PlacesAutoCompleteActivity. The @Binds @IntoMap method adds the
 * subcomponent's Builder to the map of activity injector factories, and the ActivityScope
 * subcomponent built from it injects the activity from the parent's bindings plus those of
 * PlacesAutoCompleteActivityModule.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.places.PlacesAutoCompleteActivityModule;
import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.view.activities.PlacesAutoCompleteActivity;

@dagger.Module(subcomponents = CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent.class)
public abstract class CommonModule_PlacesAutoCompleteActivity {
  private CommonModule_PlacesAutoCompleteActivity() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PlacesAutoCompleteActivitySubcomponent.Builder builder);

  /**
   * PlacesAutoCompleteActivityModule supplies bindings that exist only inside this activity's
   * subcomponent, and the ActivityScope lets them live for one injected activity.
   */
  @Subcomponent(modules = PlacesAutoCompleteActivityModule.class)
  @ActivityScope
  public interface PlacesAutoCompleteActivitySubcomponent
      extends AndroidInjector<PlacesAutoCompleteActivity> {
    abstract class Builder extends AndroidInjector.Builder<PlacesAutoCompleteActivity> {}
  }
}
