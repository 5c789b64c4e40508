/*
 * Registers an injector for PayAllServicesFragment. The @Binds @IntoMap method adds the
 * PayAllServicesFragmentSubcomponent Builder to the map of fragment injector factories, and that
 * FragmentScope subcomponent injects the fragment from its parent's bindings.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.PayAllServicesFragment;

@dagger.Module(subcomponents = CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.class)
public abstract class CommonModule_PayAllSerivceFragment {
  private CommonModule_PayAllSerivceFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PayAllServicesFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface PayAllServicesFragmentSubcomponent
      extends AndroidInjector<PayAllServicesFragment> {
    /**
     * The framework creates the subcomponent through this Builder, seeded with the fragment
     * instance.
     */
    abstract class Builder extends AndroidInjector.Builder<PayAllServicesFragment> {}
  }
}
