/*
 * Registers an injector for ObjectsFragment. The @Binds @IntoMap method adds the subcomponent's
 * Builder to the map of fragment injector factories, and the FragmentScope subcomponent built from
 * it injects the fragment using the parent's bindings plus those of ObjectsFragmentModule.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.objects.ObjectsFragmentModule;
import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment;

@dagger.Module(subcomponents = CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.class)
public abstract class CommonModule_ObjectsFragment {
  private CommonModule_ObjectsFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ObjectsFragmentSubcomponent.Builder builder);

  /**
   * ObjectsFragmentModule contributes bindings visible inside this subcomponent only.
   */
  @Subcomponent(modules = ObjectsFragmentModule.class)
  @FragmentScope
  public interface ObjectsFragmentSubcomponent extends AndroidInjector<ObjectsFragment> {
    abstract class Builder extends AndroidInjector.Builder<ObjectsFragment> {}
  }
}
