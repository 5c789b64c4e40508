/*
 * Registers MainPartnerEmptyFragment for dagger.android injection by contributing its subcomponent
 * builder to the map of fragment injector factories. Each injection builds a FragmentScope
 * subcomponent that adds no modules of its own.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerEmptyFragment;

@dagger.Module(subcomponents = IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.class)
public abstract class IseeModule_MainPartnerEmptyFragment {
  /**
   * The private constructor stops instantiation; Dagger only reads the abstract binding.
   */
  private IseeModule_MainPartnerEmptyFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainPartnerEmptyFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface MainPartnerEmptyFragmentSubcomponent extends AndroidInjector<MainPartnerEmptyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainPartnerEmptyFragment> {}
  }
}
