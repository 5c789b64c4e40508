/*
 * Fills the two injectable fields of the sharing activity, both declared on its base classes.
 * injectMembers takes a value from each provider at injection time and sets the fragment injector
 * through BaseActivity's helper, then the sound notificator through BaseSyncActivity's helper. The
 * activity declares no injected field of its own, so this class has no per-field helper.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class ObjectSharingActivity_MembersInjector implements MembersInjector<ObjectSharingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  public ObjectSharingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
  }

  public static MembersInjector<ObjectSharingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    // Static factory equivalent to calling the constructor.
    return new ObjectSharingActivity_MembersInjector(fragmentInjectorProvider, soundNotificatorProvider);
  }

  @Override
  public void injectMembers(ObjectSharingActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, soundNotificatorProvider.get());
  }
}
