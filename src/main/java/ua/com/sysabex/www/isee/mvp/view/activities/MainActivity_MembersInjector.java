/*
 * Fills a MainActivity's dependency fields from six Providers handed in at construction. Nothing
 * is resolved when the injector is built; each value is taken with get() only when injectMembers
 * runs. injectMembers first sets the fields owned by BaseActivity and BaseSyncActivity through
 * their own injectors, then the MainActivity fields through the static setters below. Those
 * setters are plain field assignments, so any one of them can also be called alone to set a single
 * field.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.contacts.ContactService;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.MainActivityPresenter;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * This provider is read twice in injectMembers, once for the BaseSyncActivity field and once for
   * MainActivity's own soundNotificator field. Whether the two fields get the same object depends
   * on how the Provider is scoped.
   */
  private final Provider<SoundNotificator> soundNotificatorProvider;

  private final Provider<MainActivityPresenter> presenterProvider;

  private final Provider<ContactService> contactServiceProvider;

  private final Provider<INewsManager> iNewsManagerProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<ContactService> contactServiceProvider,
      Provider<INewsManager> iNewsManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundNotificatorProvider = soundNotificatorProvider;
    this.presenterProvider = presenterProvider;
    this.contactServiceProvider = contactServiceProvider;
    this.iNewsManagerProvider = iNewsManagerProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
  }

  /**
   * Same as calling the constructor: the providers are stored but not called, so a missing binding
   * only surfaces when injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundNotificator> soundNotificatorProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<ContactService> contactServiceProvider,
      Provider<INewsManager> iNewsManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider) {
    return new MainActivity_MembersInjector(fragmentInjectorProvider, soundNotificatorProvider, presenterProvider, contactServiceProvider, iNewsManagerProvider, iObjectsStatusManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base class fields go in first, BaseActivity before BaseSyncActivity, and then the
    // MainActivity fields follow.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, soundNotificatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectContactService(instance, contactServiceProvider.get());
    injectINewsManager(instance, iNewsManagerProvider.get());
    // MainActivity has its own soundNotificator field besides the one set by
    // BaseSyncActivity_MembersInjector, so the provider is queried again here.
    injectSoundNotificator(instance, soundNotificatorProvider.get());
    injectIObjectsStatusManager(instance, iObjectsStatusManagerProvider.get());
  }

  /**
   * Assigns the value as given, with no null check, so a null presenter is stored unchanged.
   */
  public static void injectPresenter(MainActivity instance, MainActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContactService(MainActivity instance, ContactService contactService) {
    instance.contactService = contactService;
  }

  public static void injectINewsManager(MainActivity instance, INewsManager iNewsManager) {
    instance.iNewsManager = iNewsManager;
  }

  public static void injectSoundNotificator(MainActivity instance,
      SoundNotificator soundNotificator) {
    instance.soundNotificator = soundNotificator;
  }

  public static void injectIObjectsStatusManager(MainActivity instance,
      IObjectsStatusManager iObjectsStatusManager) {
    instance.iObjectsStatusManager = iObjectsStatusManager;
  }
}
