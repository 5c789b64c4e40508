/*
 * Registers how to inject SchedulleFragment. The subcomponent's builder is added to a map keyed by
 * the fragment class, and dagger.android looks it up when the fragment is injected. The
 * subcomponent installs SchedulleModule, which binds the seeded fragment as its ISchedulleView.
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
import ua.com.sysabex.www.isee.mvp.view.fragments.SchedulleFragment;

@Module(subcomponents = DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent.class)
public abstract class DeviceDetailsActivityModule_SchedulleFragment {
  private DeviceDetailsActivityModule_SchedulleFragment() {}

  /**
   * The key must equal the fragment's runtime class, or no factory will be found for it.
   */
  @Binds
  @IntoMap
  @ClassKey(SchedulleFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SchedulleFragmentSubcomponent.Builder builder);

  /**
   * Fragment scope confines scoped bindings to one subcomponent, which is built anew for each
   * injection.
   */
  @FragmentScope
  @Subcomponent(modules = SchedulleModule.class)
  public interface SchedulleFragmentSubcomponent extends AndroidInjector<SchedulleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchedulleFragment> {}
  }
}
