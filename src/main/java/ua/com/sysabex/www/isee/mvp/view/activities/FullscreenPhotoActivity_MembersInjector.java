/*
 * Fills the injected fields of a FullscreenPhotoActivity from three providers, calling get() on
 * each at injection time. injectMembers first sets the inherited fields through the base
 * activities' injectors, the fragment injector and then the sound notifier, and sets the photos
 * manager last. The static injectPhotosManager assigns the activity's package-visible
 * photosManager field directly.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.PhotosManager;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class FullscreenPhotoActivity_MembersInjector implements MembersInjector<FullscreenPhotoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  private final Provider<PhotosManager> photosManagerProvider;

  public FullscreenPhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<PhotosManager> photosManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
    this.photosManagerProvider = photosManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same three providers in the same
   * order.
   */
  public static MembersInjector<FullscreenPhotoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<PhotosManager> photosManagerProvider) {
    return new FullscreenPhotoActivity_MembersInjector(fragmentInjectorProvider, soundNotificatorProvider, photosManagerProvider);
  }

  @Override
  public void injectMembers(FullscreenPhotoActivity instance) {
    // Superclass fields are filled through their own injectors before this class's field.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, soundNotificatorProvider.get());
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectPhotosManager(FullscreenPhotoActivity instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
