/*
 * Registers how to inject NewBeaconTimersFragment. The subcomponent's builder is added to a map
 * keyed by the fragment class, and dagger.android picks it when that fragment asks for injection.
 * The subcomponent installs no modules, so injection relies on parent bindings and the seeded
 * fragment instance.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.NewBeaconTimersFragment;

@Module(subcomponents = DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent.class)
public abstract class DeviceDetailsActivityModule_NewBeaconTimersFragment {
  private DeviceDetailsActivityModule_NewBeaconTimersFragment() {}

  /**
   * The fragment's runtime class must match this key for the lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(NewBeaconTimersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NewBeaconTimersFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed here. Any dependency the fragment needs must therefore come from an
   * ancestor component.
   */
  @FragmentScope
  @Subcomponent
  public interface NewBeaconTimersFragmentSubcomponent extends AndroidInjector<NewBeaconTimersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewBeaconTimersFragment> {}
  }
}
