/*
 * Registers an injector for ObjectPhotoGalleryActivity. The @Binds @IntoMap method adds the
 * subcomponent's Builder to the map of activity injector factories, and the subcomponent built
 * from it injects the activity's members.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.mvp.view.activities.ObjectPhotoGalleryActivity;

@dagger.Module(subcomponents = CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent.class)
public abstract class CommonModule_ObjectPhotoGalleryActivity {
  private CommonModule_ObjectPhotoGalleryActivity() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ObjectPhotoGalleryActivitySubcomponent.Builder builder);

  /**
   * With no scope annotation, this subcomponent cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface ObjectPhotoGalleryActivitySubcomponent
      extends AndroidInjector<ObjectPhotoGalleryActivity> {
    abstract class Builder extends AndroidInjector.Builder<ObjectPhotoGalleryActivity> {}
  }
}
