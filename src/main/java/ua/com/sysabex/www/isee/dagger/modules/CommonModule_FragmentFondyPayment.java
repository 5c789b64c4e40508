/*
 * Registers FondyPaymentFragment for injection. It declares a fragment-scoped subcomponent and
 * places its Builder in the androidx Fragment injector factory map.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.FondyPaymentFragment;

@dagger.Module(
    subcomponents = CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.class
)
public abstract class CommonModule_FragmentFondyPayment {
  private CommonModule_FragmentFondyPayment() {}

  /**
   * Binding the Builder means every injection of the fragment starts a fresh subcomponent.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FondyPaymentFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface FondyPaymentFragmentSubcomponent extends AndroidInjector<FondyPaymentFragment> {
    public abstract class Builder extends AndroidInjector.Builder<FondyPaymentFragment> {
    }
  }
}
