/*
 * Registers an injector for PlacePickOnMapFragment. The @Binds @IntoMap method adds the
 * subcomponent's Builder to the map of fragment injector factories, and the FragmentScope
 * subcomponent built from it injects the fragment's members.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.PlacePickOnMapFragment;

@dagger.Module(subcomponents = CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.class)
public abstract class CommonModule_PlacePickOnMapFragment {
  private CommonModule_PlacePickOnMapFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PlacePickOnMapFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface PlacePickOnMapFragmentSubcomponent extends AndroidInjector<PlacePickOnMapFragment> {
    /**
     * The framework builds the subcomponent through this Builder, seeded with the fragment being
     * injected.
     */
    abstract class Builder extends AndroidInjector.Builder<PlacePickOnMapFragment> {}
  }
}
