/*
 * Registers how to inject TrackerDescriptionFragment. Its subcomponent's builder goes into a map
 * keyed by the fragment class, and dagger.android fetches it when the fragment is injected. The
 * subcomponent installs TrackerDescriptionModule, giving the fragment its view binding and a
 * fragment-scoped TrackerDescriptionPresenter.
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
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerDescriptionFragment;

@Module(subcomponents = DeviceDetailsActivityModule_TrackerDescriptionFragment.TrackerDescriptionFragmentSubcomponent.class)
public abstract class DeviceDetailsActivityModule_TrackerDescriptionFragment {
  private DeviceDetailsActivityModule_TrackerDescriptionFragment() {}

  /**
   * The key must equal the fragment's runtime class for the injector lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(TrackerDescriptionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TrackerDescriptionFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a new subcomponent, so each fragment instance gets its own presenter.
   */
  @FragmentScope
  @Subcomponent(modules = TrackerDescriptionModule.class)
  public interface TrackerDescriptionFragmentSubcomponent extends AndroidInjector<TrackerDescriptionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrackerDescriptionFragment> {}
  }
}
