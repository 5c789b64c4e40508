/*
 * Registers how to inject BeaconSettingsFragment. The subcomponent's builder is added to a
 * class-keyed map of injector factories, and dagger.android looks it up by the fragment's class.
 * The builder is seeded with the fragment, so BeaconSettingsModule can bind that fragment as its
 * IBeaconSettingView.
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
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconSettingsFragment;

@Module(subcomponents = DeviceDetailsActivityModule_BeaconSettingsFragment.BeaconSettingsFragmentSubcomponent.class)
public abstract class DeviceDetailsActivityModule_BeaconSettingsFragment {
  private DeviceDetailsActivityModule_BeaconSettingsFragment() {}

  /**
   * The map key is the fragment class. Two entries with the same key in one map would be rejected
   * by Dagger as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(BeaconSettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BeaconSettingsFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built per injection, so fragment-scoped bindings live only as long as
   * that one fragment's graph.
   */
  @FragmentScope
  @Subcomponent(modules = BeaconSettingsModule.class)
  public interface BeaconSettingsFragmentSubcomponent extends AndroidInjector<BeaconSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BeaconSettingsFragment> {}
  }
}
