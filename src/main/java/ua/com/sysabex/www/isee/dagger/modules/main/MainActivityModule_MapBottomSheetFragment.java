/*
 * Registers the injector used for the MapBottomSheet fragment. Its Builder is placed into the
 * multibound map of fragment injector factories, and through that map a MapBottomSheet reaches a
 * FragmentScope child graph. That child graph installs MapBottomSheetModule, which holds the
 * sheet's own bindings.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapBottomSheet;

@dagger.Module(
    subcomponents = MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent.class
)
public abstract class MainActivityModule_MapBottomSheetFragment {
  /**
   * The private constructor prevents instances; the class only carries binding declarations.
   */
  private MainActivityModule_MapBottomSheetFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapBottomSheetSubcomponent.Builder builder);

  @Subcomponent(
      modules = MapBottomSheetModule.class
  )
  @FragmentScope
  public interface MapBottomSheetSubcomponent extends AndroidInjector<MapBottomSheet> {
    /**
     * Building with a MapBottomSheet instance seeds that sheet into the child graph before its
     * members are injected.
     */
    abstract class Builder extends AndroidInjector.Builder<MapBottomSheet> {}
  }
}
