/*
 * Lets Dagger inject DescriptionPartnerFragment, an androidx Fragment: the Builder of the nested
 * subcomponent is bound into the fragment injector factory map, and the FragmentScope subcomponent
 * lists no modules of its own, so the fragment's dependencies come from parent components.
 */
package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.view.fragments.DescriptionPartnerFragment;

@Module(subcomponents = IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.class)
public abstract class IseeModule_DescriptionPartnerFragment {
    /**
     * Private constructor: only the annotations are read.
     */
    private IseeModule_DescriptionPartnerFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(DescriptionPartnerFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface DescriptionPartnerFragmentSubcomponent extends AndroidInjector<DescriptionPartnerFragment> {
        abstract class Builder extends AndroidInjector.Builder<DescriptionPartnerFragment> {}
    }
}
