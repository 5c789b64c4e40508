/*
 * Supplies a BaseSyncActivity with its two injected fields: the fragment injector through
 * BaseActivity's setter and the sound notifier through its own. Subclass injectors, such as the
 * one for AdvicesActivity, also call the static injectSoundNotificator, so the field can be set
 * without an instance of this class.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class BaseSyncActivity_MembersInjector implements MembersInjector<BaseSyncActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<SoundNotificator> soundNotificatorProvider;

    public BaseSyncActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SoundNotificator> soundNotificatorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.soundNotificatorProvider = soundNotificatorProvider;
    }

    public static MembersInjector<BaseSyncActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SoundNotificator> soundNotificatorProvider) {
        return new BaseSyncActivity_MembersInjector(fragmentInjectorProvider, soundNotificatorProvider);
    }

    @Override
    public void injectMembers(BaseSyncActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        // Both providers are queried on every call, so each injected activity gets whatever
        // instance its provider returns at that moment.
        injectSoundNotificator(instance, soundNotificatorProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because this class is in the same
     * package as BaseSyncActivity.
     */
    public static void injectSoundNotificator(BaseSyncActivity instance, SoundNotificator soundNotificator) {
        instance.soundNotificator = soundNotificator;
    }
}
