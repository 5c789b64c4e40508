/*
 * Maps AdvicesFragment's class to the Builder of a @FragmentScope subcomponent. When that fragment
 * is injected, the dispatcher seeds the Builder with the instance and builds a child of the app
 * component. The subcomponent lists no modules, so every binding it uses comes from the parent
 * graph.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.AdvicesFragment;

@Module(subcomponents = CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.class)
public abstract class CommonModule_AdvicesFragment {
    private CommonModule_AdvicesFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(AdvicesFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AdvicesFragmentSubcomponent.Builder builder);

    /**
     * This module is implemented by Dagger as a {@code dagger.Subcomponent}.
     */
    @FragmentScope
    @Subcomponent
    public interface AdvicesFragmentSubcomponent extends AndroidInjector<AdvicesFragment> {
        abstract class Builder extends AndroidInjector.Builder<AdvicesFragment> {}
    }
}
