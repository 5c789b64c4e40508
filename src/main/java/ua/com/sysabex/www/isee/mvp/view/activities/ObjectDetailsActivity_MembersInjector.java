/*
 * Injects the two dependencies ObjectDetailsActivity inherits, the fragment injector from
 * BaseActivity and the sound notificator from BaseSyncActivity; the activity declares no injected
 * fields of its own. create only stores the two Providers. injectMembers calls get() on each one
 * and passes the value to the base class setters, BaseActivity first.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class ObjectDetailsActivity_MembersInjector implements MembersInjector<ObjectDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  public ObjectDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
  }

  public static MembersInjector<ObjectDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    return new ObjectDetailsActivity_MembersInjector(fragmentInjectorProvider, soundNotificatorProvider);
  }

  @Override
  public void injectMembers(ObjectDetailsActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, soundNotificatorProvider.get());
  }
}
