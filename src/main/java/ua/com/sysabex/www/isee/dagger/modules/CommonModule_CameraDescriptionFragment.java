package ua.com.sysabex.www.isee.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ua.com.sysabex.www.isee.mvp.view.fragments.CameraDescriptionFragment;

@Module(subcomponents = CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.class)
public abstract class CommonModule_CameraDescriptionFragment {
    private CommonModule_CameraDescriptionFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(CameraDescriptionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CameraDescriptionFragmentSubcomponent.Builder builder);

    /**
     * This module is implemented by Dagger as a {@code dagger.Subcomponent}.
     */
    @Subcomponent
    public interface CameraDescriptionFragmentSubcomponent extends AndroidInjector<CameraDescriptionFragment> {
        /**
         * The builder receives the fragment instance through the seed step of
         * AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<CameraDescriptionFragment> {}
    }
}
