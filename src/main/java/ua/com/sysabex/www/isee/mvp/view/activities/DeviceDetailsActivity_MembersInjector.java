/*
 * Fills a DeviceDetailsActivity's injected fields from two providers kept since construction. Each
 * injectMembers call hands a fragment injector to the BaseActivity helper and a sound notifier to
 * the BaseSyncActivity helper. The activity has no injected field of its own, so there is no
 * setter here.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class DeviceDetailsActivity_MembersInjector implements MembersInjector<DeviceDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  public DeviceDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
  }

  public static MembersInjector<DeviceDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider) {
    return new DeviceDetailsActivity_MembersInjector(
        fragmentInjectorProvider, soundNotificatorProvider);
  }

  @Override
  public void injectMembers(DeviceDetailsActivity instance) {
    // Fields are set from the topmost base class down, BaseActivity before BaseSyncActivity.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(
        instance, soundNotificatorProvider.get());
  }
}
