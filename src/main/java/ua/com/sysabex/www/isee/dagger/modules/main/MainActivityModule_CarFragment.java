/*
 * Registers the injector used for CarFragment. Its Builder is bound into a multibound map of
 * fragment injector factories, and that map is used to look up the child graph for a CarFragment.
 * The child graph carries FragmentScope and installs CarFragmentModule, so the car view and
 * presenter bindings are available there.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.CarFragment;

@dagger.Module(subcomponents = MainActivityModule_CarFragment.CarFragmentSubcomponent.class)
public abstract class MainActivityModule_CarFragment {
  /**
   * The private constructor prevents instances; the class exists only to declare bindings.
   */
  private MainActivityModule_CarFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CarFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = CarFragmentModule.class
  )
  @FragmentScope
  public interface CarFragmentSubcomponent extends AndroidInjector<CarFragment> {
    /**
     * Extends AndroidInjector.Builder for CarFragment, so building it with a fragment instance
     * seeds that fragment into the child graph.
     */
    abstract class Builder extends AndroidInjector.Builder<CarFragment> {}
  }
}
