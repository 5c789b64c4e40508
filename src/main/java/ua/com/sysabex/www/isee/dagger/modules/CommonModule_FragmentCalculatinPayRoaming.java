/*
 * Registers FragmentCalculatinPayRoaming for injection. A fragment-scoped subcomponent is
 * declared, and its Builder is bound into the androidx Fragment injector factory map, where
 * dagger.android finds it when the fragment requests injection.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculatinPayRoaming;

@dagger.Module(
    subcomponents = CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.class
)
public abstract class CommonModule_FragmentCalculatinPayRoaming {
  private CommonModule_FragmentCalculatinPayRoaming() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentCalculatinPayRoamingSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface FragmentCalculatinPayRoamingSubcomponent extends AndroidInjector<FragmentCalculatinPayRoaming> {
    public abstract class Builder extends AndroidInjector.Builder<FragmentCalculatinPayRoaming> {
    }
  }
}
