/*
 * Registers MainPartnerFragment for dagger.android injection by contributing its subcomponent
 * builder to the fragment injector factory map. Unlike a bare subcomponent, this one installs
 * MainPartnerFragmentModule, so that module's bindings exist only within this fragment's
 * FragmentScope graph.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.partners.MainPartnerFragmentModule;
import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment;

@dagger.Module(subcomponents = IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.class)
public abstract class IseeModule_MainPartnerFragment {
  /**
   * The private constructor stops instantiation; only the abstract binding is used.
   */
  private IseeModule_MainPartnerFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainPartnerFragmentSubcomponent.Builder builder);

  /**
   * Bindings from MainPartnerFragmentModule are visible only here, not to sibling fragment
   * subcomponents.
   */
  @Subcomponent(
      modules = MainPartnerFragmentModule.class
  )
  @FragmentScope
  public interface MainPartnerFragmentSubcomponent extends AndroidInjector<MainPartnerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainPartnerFragment> {}
  }
}
