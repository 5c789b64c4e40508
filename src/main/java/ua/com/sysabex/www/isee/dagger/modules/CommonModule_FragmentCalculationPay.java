/*
 * Lets FragmentCalculationPay be injected. The module declares a fragment-scoped subcomponent and
 * binds its Builder into the androidx Fragment injector factory map that dagger.android reads.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculationPay;

@dagger.Module(
    subcomponents = CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.class
)
public abstract class CommonModule_FragmentCalculationPay {
  private CommonModule_FragmentCalculationPay() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentCalculationPaySubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface FragmentCalculationPaySubcomponent extends AndroidInjector<FragmentCalculationPay> {
    public abstract class Builder extends AndroidInjector.Builder<FragmentCalculationPay> {
    }
  }
}
