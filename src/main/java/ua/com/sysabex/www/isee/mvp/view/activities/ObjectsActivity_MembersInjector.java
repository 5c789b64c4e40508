/*
 * Fills the objects activity's injected fields from three providers supplied at construction.
 * injectMembers asks each provider for a value every time it runs and assigns them in
 * base-to-subclass order. The fragment injector and the sound notificator are set through the base
 * injectors' static helpers, and the activity's own fragmentStackManager comes last. create is a
 * static shortcut for the constructor.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;
import ua.com.sysabex.www.isee.utils.view.FragmentStackManager;

public final class ObjectsActivity_MembersInjector implements MembersInjector<ObjectsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  private final Provider<FragmentStackManager> fragmentStackManagerProvider;

  public ObjectsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<FragmentStackManager> fragmentStackManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
    this.fragmentStackManagerProvider = fragmentStackManagerProvider;
  }

  public static MembersInjector<ObjectsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<FragmentStackManager> fragmentStackManagerProvider) {
    return new ObjectsActivity_MembersInjector(
        fragmentInjectorProvider, soundNotificatorProvider, fragmentStackManagerProvider);
  }

  @Override
  public void injectMembers(ObjectsActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, soundNotificatorProvider.get());
    // onCreate reaches pushFragment, which uses fragmentStackManager, so this assignment must have
    // happened before that call.
    injectFragmentStackManager(instance, fragmentStackManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the activity's
   * package.
   */
  public static void injectFragmentStackManager(ObjectsActivity instance,
      FragmentStackManager fragmentStackManager) {
    instance.fragmentStackManager = fragmentStackManager;
  }
}
