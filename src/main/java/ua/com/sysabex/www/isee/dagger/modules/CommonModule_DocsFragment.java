/*
 * Registers DocsFragment for injection. A fragment-scoped subcomponent is declared, and its
 * Builder is bound into the map of androidx Fragment injector factories that dagger.android
 * consults.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.DocsFragment;

@dagger.Module(
    subcomponents = CommonModule_DocsFragment.DocsFragmentSubcomponent.class
)
public abstract class CommonModule_DocsFragment {
  private CommonModule_DocsFragment() {}

  /**
   * The key type is androidx Fragment, so this entry goes into the support fragment map, not the
   * framework one.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DocsFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface DocsFragmentSubcomponent extends AndroidInjector<DocsFragment> {
    public abstract class Builder extends AndroidInjector.Builder<DocsFragment> {
    }
  }
}
