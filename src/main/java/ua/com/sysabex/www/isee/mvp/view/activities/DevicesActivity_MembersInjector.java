/*
 * Fills the dependency fields of a DevicesActivity from three providers captured at construction.
 * injectMembers sets the fields declared in the base activity classes first, through their own
 * injectors, and then the activity's presenter. Each call takes a fresh get() from every provider,
 * so the instance receives whatever those providers return at that moment.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.DevicesPresenter;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class DevicesActivity_MembersInjector implements MembersInjector<DevicesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  private final Provider<DevicesPresenter> devicesPresenterProvider;

  public DevicesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<DevicesPresenter> devicesPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
    this.devicesPresenterProvider = devicesPresenterProvider;
  }

  public static MembersInjector<DevicesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<DevicesPresenter> devicesPresenterProvider) {
    return new DevicesActivity_MembersInjector(
        fragmentInjectorProvider, soundNotificatorProvider, devicesPresenterProvider);
  }

  /**
   * Order follows the class hierarchy: BaseActivity's fragment injector, then BaseSyncActivity's
   * sound notifier, then the field declared on DevicesActivity itself.
   */
  @Override
  public void injectMembers(DevicesActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(
        instance, soundNotificatorProvider.get());
    injectDevicesPresenter(instance, devicesPresenterProvider.get());
  }

  /**
   * Static and public so the presenter alone can be set without building an injector; it assigns
   * the field directly, which needs devicesPresenter to stay visible from this package.
   */
  public static void injectDevicesPresenter(
      DevicesActivity instance, DevicesPresenter devicesPresenter) {
    instance.devicesPresenter = devicesPresenter;
  }
}
