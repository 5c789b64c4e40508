/*
 * Injects an AdvicesActivity by calling the static field setters of its two superclass injectors.
 * The activity gets the fragment injector declared in BaseActivity and the sound notifier declared
 * in BaseSyncActivity, and each provider is queried once per injectMembers call.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class AdvicesActivity_MembersInjector implements MembersInjector<AdvicesActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<SoundNotificator> soundNotificatorProvider;

    public AdvicesActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SoundNotificator> soundNotificatorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.soundNotificatorProvider = soundNotificatorProvider;
    }

    /**
     * A static factory with the same effect as the constructor.
     */
    public static MembersInjector<AdvicesActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SoundNotificator> soundNotificatorProvider) {
        return new AdvicesActivity_MembersInjector(fragmentInjectorProvider, soundNotificatorProvider);
    }

    @Override
    public void injectMembers(AdvicesActivity instance) {
        // The order follows the class hierarchy: the BaseActivity field first, then the
        // BaseSyncActivity field.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, soundNotificatorProvider.get());
    }

}
