/*
 * Registers how to inject TrackerSettingsFragment. The subcomponent's builder is added to a map
 * keyed by the fragment class, and dagger.android retrieves it when such a fragment is injected.
 * It then seeds the builder with the fragment and builds a fragment-scoped subcomponent with
 * TrackerSettingsModule installed.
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
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerSettingsFragment;

@Module(subcomponents = DeviceDetailsActivityModule_TrackerSettingsFragment.TrackerSettingsFragmentSubcomponent.class)
public abstract class DeviceDetailsActivityModule_TrackerSettingsFragment {
  private DeviceDetailsActivityModule_TrackerSettingsFragment() {}

  /**
   * The class key has to match the fragment's runtime class, or the injector map has no entry for
   * it.
   */
  @Binds
  @IntoMap
  @ClassKey(TrackerSettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TrackerSettingsFragmentSubcomponent.Builder builder);

  /**
   * A fresh subcomponent is made per injection, which bounds the lifetime of fragment-scoped
   * objects to one fragment.
   */
  @FragmentScope
  @Subcomponent(modules = TrackerSettingsModule.class)
  public interface TrackerSettingsFragmentSubcomponent extends AndroidInjector<TrackerSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrackerSettingsFragment> {}
  }
}
