package ua.com.sysabex.www.isee.dagger.modules.main;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapFragment;

/**
 * Listing the subcomponent here lets Dagger create MapFragmentSubcomponent.Builder, which the
 * binding below maps to the MapFragment key.
 */
@Module(subcomponents = MainActivityModule_MapFragment.MapFragmentSubcomponent.class)
public abstract class MainActivityModule_MapFragment {

    /**
     * Private constructor, because the module holds only abstract bindings and is never
     * instantiated.
     */
    private MainActivityModule_MapFragment() {
    }

    /**
     * Tells Dagger which Subcomponent to use whenever injecting the MapFragment.
     *
     * @param builder builder.
     * @return factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(MapFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent that injects the MapFragment, with the modules that it needs.
     */
    @FragmentScope
    @Subcomponent(modules = {
            MapFragmentModule.class
    })
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {

        // AndroidInjector.Builder seeds the fragment being injected, so MapFragmentModule can bind
        // IMapView to that same instance.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MapFragment> {
        }
    }
}
