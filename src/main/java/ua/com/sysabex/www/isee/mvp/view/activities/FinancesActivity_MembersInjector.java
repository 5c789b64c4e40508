/*
 * Fills FinancesActivity's injected fields from three providers: the fragment injector and sound
 * notifier declared in its base activities, then its own FragmentStackManager. Providers are
 * stored at construction and read with get() on each injectMembers call.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;
import ua.com.sysabex.www.isee.utils.view.FragmentStackManager;

public final class FinancesActivity_MembersInjector implements MembersInjector<FinancesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundNotificator> soundNotificatorProvider;

  private final Provider<FragmentStackManager> fragmentStackManagerProvider;

  public FinancesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<FragmentStackManager> fragmentStackManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
    this.fragmentStackManagerProvider = fragmentStackManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<FinancesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<FragmentStackManager> fragmentStackManagerProvider) {
    return new FinancesActivity_MembersInjector(
        fragmentInjectorProvider, soundNotificatorProvider, fragmentStackManagerProvider);
  }

  /**
   * Base-class fields are set through the base injectors' static methods before the subclass
   * field, following the hierarchy from BaseActivity down.
   */
  @Override
  public void injectMembers(FinancesActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(
        instance, soundNotificatorProvider.get());
    injectFragmentStackManager(instance, fragmentStackManagerProvider.get());
  }

  /**
   * Plain field assignment, which needs fragmentStackManager to stay non-private; if it were made
   * private this line would no longer compile.
   */
  public static void injectFragmentStackManager(
      FinancesActivity instance, FragmentStackManager fragmentStackManager) {
    instance.fragmentStackManager = fragmentStackManager;
  }
}
