/*
 * Fills a BuyBatteryActivity's injected dependencies from four providers. The fragment injector
 * and the sound notificator are set through the base classes' static injectors, and the fragment
 * stack manager and session manager are set on the activity's own fields. create builds the
 * injector from the providers. injectMembers must run before the activity uses sessionManager or
 * fragmentStackManager, because both are plain fields that stay null until it does.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;
import ua.com.sysabex.www.isee.utils.view.FragmentStackManager;

public final class BuyBatteryActivity_MembersInjector implements MembersInjector<BuyBatteryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  private final Provider<FragmentStackManager> fragmentStackManagerProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  public BuyBatteryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<FragmentStackManager> fragmentStackManagerProvider,
      Provider<ISessionManager> sessionManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
    this.fragmentStackManagerProvider = fragmentStackManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BuyBatteryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<FragmentStackManager> fragmentStackManagerProvider,
      Provider<ISessionManager> sessionManagerProvider) {
    return new BuyBatteryActivity_MembersInjector(
        fragmentInjectorProvider,
        soundNotificatorProvider,
        fragmentStackManagerProvider,
        sessionManagerProvider);
  }

  /**
   * Calls get on each provider once per injection, setting base-class members first and then the
   * fields declared in BuyBatteryActivity.
   */
  @Override
  public void injectMembers(BuyBatteryActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, soundNotificatorProvider.get());
    injectFragmentStackManager(instance, fragmentStackManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static so a single field can be set on its own; it writes the package-private field directly,
   * which requires this class to share the activity's package.
   */
  public static void injectFragmentStackManager(
      BuyBatteryActivity instance, FragmentStackManager fragmentStackManager) {
    instance.fragmentStackManager = fragmentStackManager;
  }

  public static void injectSessionManager(
      BuyBatteryActivity instance, ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
