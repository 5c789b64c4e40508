/*
 * Registers an injector for SharingFragment. The @Binds @IntoMap method adds the subcomponent's
 * Builder to the map of fragment injector factories, and the FragmentScope subcomponent built from
 * it injects the fragment's members.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.SharingFragment;

@dagger.Module(subcomponents = CommonModule_SharingFragment.SharingFragmentSubcomponent.class)
public abstract class CommonModule_SharingFragment {
  private CommonModule_SharingFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SharingFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface SharingFragmentSubcomponent extends AndroidInjector<SharingFragment> {
    /**
     * The framework builds the subcomponent through this Builder, seeded with the fragment
     * instance.
     */
    abstract class Builder extends AndroidInjector.Builder<SharingFragment> {}
  }
}
