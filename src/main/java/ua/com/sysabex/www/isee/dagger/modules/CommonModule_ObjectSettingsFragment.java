/*
 * Registers an injector for ObjectSettingsFragment. The @Binds @IntoMap method adds the
 * subcomponent's Builder to the map of fragment injector factories, and the FragmentScope
 * subcomponent built from it injects the fragment from the parent's bindings.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectSettingsFragment;

@dagger.Module(subcomponents = CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.class)
public abstract class CommonModule_ObjectSettingsFragment {
  private CommonModule_ObjectSettingsFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ObjectSettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface ObjectSettingsFragmentSubcomponent
      extends AndroidInjector<ObjectSettingsFragment> {
    /**
     * The framework builds the subcomponent through this Builder, seeded with the fragment being
     * injected.
     */
    abstract class Builder extends AndroidInjector.Builder<ObjectSettingsFragment> {}
  }
}
