/*
 * Enables injection for FullscreenPhotoActivity. The module declares a subcomponent and binds its
 * Builder into the Activity injector factory map.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.mvp.view.activities.FullscreenPhotoActivity;

@dagger.Module(
    subcomponents = CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent.class
)
public abstract class CommonModule_FullscreenPhotoActivity {
  private CommonModule_FullscreenPhotoActivity() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FullscreenPhotoActivitySubcomponent.Builder builder);

  /**
   * Carries no scope annotation, so the subcomponent can hold no scoped bindings of its own. Each
   * request creates unscoped objects.
   */
  @Subcomponent
  public interface FullscreenPhotoActivitySubcomponent extends AndroidInjector<FullscreenPhotoActivity> {
    public abstract class Builder extends AndroidInjector.Builder<FullscreenPhotoActivity> {
    }
  }
}
