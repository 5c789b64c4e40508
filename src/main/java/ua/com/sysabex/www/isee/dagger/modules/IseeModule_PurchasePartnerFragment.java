/*
 * Registers PurchasePartnerFragment for dagger.android injection, contributing its subcomponent
 * builder to the fragment injector factory map. Each injection builds a FragmentScope subcomponent
 * with no modules of its own, relying only on inherited bindings.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.PurchasePartnerFragment;

@dagger.Module(subcomponents = IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.class)
public abstract class IseeModule_PurchasePartnerFragment {
  /**
   * The private constructor stops instantiation; Dagger reads only the abstract binding.
   */
  private IseeModule_PurchasePartnerFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PurchasePartnerFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface PurchasePartnerFragmentSubcomponent extends AndroidInjector<PurchasePartnerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PurchasePartnerFragment> {}
  }
}
