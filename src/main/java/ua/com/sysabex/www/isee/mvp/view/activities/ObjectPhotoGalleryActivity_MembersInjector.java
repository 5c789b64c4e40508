/*
 * Fills the injectable fields of a photo gallery activity from three providers that are held from
 * construction onward. injectMembers asks each provider for a value at the moment of injection and
 * assigns the values in a fixed order: the fragment injector declared on BaseActivity, then the
 * sound notificator on BaseSyncActivity, then the activity's own photosManager. The static create
 * and injectPhotosManager helpers let callers build an injector, or set that one field, without
 * holding an instance.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.PhotosManager;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class ObjectPhotoGalleryActivity_MembersInjector implements MembersInjector<ObjectPhotoGalleryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  private final Provider<PhotosManager> photosManagerProvider;

  public ObjectPhotoGalleryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<PhotosManager> photosManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
    this.photosManagerProvider = photosManagerProvider;
  }

  public static MembersInjector<ObjectPhotoGalleryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<PhotosManager> photosManagerProvider) {
    return new ObjectPhotoGalleryActivity_MembersInjector(
        fragmentInjectorProvider, soundNotificatorProvider, photosManagerProvider);
  }

  @Override
  public void injectMembers(ObjectPhotoGalleryActivity instance) {
    // Base-class fields are set first, through the base injectors' static helpers rather than
    // directly.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, soundNotificatorProvider.get());
    // get() runs on every injection, so the provider's scope decides whether instances are shared
    // between activities.
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectPhotosManager(ObjectPhotoGalleryActivity instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
