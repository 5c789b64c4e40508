/*
 * Registers how to inject BeaconDescriptionFragment. The subcomponent's builder is placed into a
 * map keyed by the fragment class. When such a fragment is injected, dagger.android takes that
 * builder, seeds it with the fragment, builds a fragment-scoped subcomponent using
 * BeaconDescriptionModule, and injects the fragment.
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
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconDescriptionFragment;

@Module(subcomponents = DeviceDetailsActivityModule_BeaconDescriptionFragment.BeaconDescriptionFragmentSubcomponent.class)
public abstract class DeviceDetailsActivityModule_BeaconDescriptionFragment {
  /**
   * Private constructor: the class only carries binding declarations and is never instantiated.
   */
  private DeviceDetailsActivityModule_BeaconDescriptionFragment() {}

  /**
   * The class key must equal the fragment's runtime class, or the map lookup will not find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BeaconDescriptionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BeaconDescriptionFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = BeaconDescriptionModule.class)
  public interface BeaconDescriptionFragmentSubcomponent extends AndroidInjector<BeaconDescriptionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BeaconDescriptionFragment> {}
  }
}
