/*
 * Registers an injector for ObjectDetailsFragment. The @Binds @IntoMap method adds the
 * subcomponent's Builder to the map of fragment injector factories, and the FragmentScope
 * subcomponent built from it injects the fragment using its parent's bindings plus those of
 * ObjectDetailsFragmentModule.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.modules.objects.ObjectDetailsFragmentModule;
import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment;

@dagger.Module(subcomponents = CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.class)
public abstract class CommonModule_ObjectDetailsFragment {
  private CommonModule_ObjectDetailsFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ObjectDetailsFragmentSubcomponent.Builder builder);

  /**
   * ObjectDetailsFragmentModule adds bindings that exist inside this subcomponent and not in the
   * parent graph.
   */
  @Subcomponent(modules = ObjectDetailsFragmentModule.class)
  @FragmentScope
  public interface ObjectDetailsFragmentSubcomponent
      extends AndroidInjector<ObjectDetailsFragment> {
    abstract class Builder extends AndroidInjector.Builder<ObjectDetailsFragment> {}
  }
}
