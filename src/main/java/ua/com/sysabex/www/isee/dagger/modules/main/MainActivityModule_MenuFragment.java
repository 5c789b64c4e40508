package ua.com.sysabex.www.isee.dagger.modules.main;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.MenuFragment;

/**
 * Listing the subcomponent makes its Builder injectable, so the map entry keyed by MenuFragment
 * can hand it out as the injector factory.
 */
@Module(subcomponents = MainActivityModule_MenuFragment.MenuFragmentSubcomponent.class)
public abstract class MainActivityModule_MenuFragment {

    /**
     * Never instantiated, since it holds only abstract bindings.
     */
    private MainActivityModule_MenuFragment() {
    }

    /**
     * Tells Dagger which Subcomponent to use whenever injecting the MenuFragment.
     *
     * @param builder builder.
     * @return factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(MenuFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MenuFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent that injects the MenuFragment; it needs no modules.
     */
    @FragmentScope
    @Subcomponent
    public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {

        /**
         * Seeds the MenuFragment instance. With no modules, anything it needs must come from the
         * parent graph.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MenuFragment> {
        }
    }
}
