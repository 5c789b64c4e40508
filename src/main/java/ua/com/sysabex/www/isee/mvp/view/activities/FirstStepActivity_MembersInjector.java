/*
 * Fills FirstStepActivity's injected fields: the fragment injector declared on BaseActivity, then
 * the four managers the activity uses for session data and for the start, objects and status
 * fetches. Providers are captured at construction, and each injectMembers call takes one get()
 * from every provider and assigns the result straight to the matching field.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IStartManager;

/**
 * No sound notifier is set here, as FirstStepActivity extends BaseActivity directly rather than
 * BaseSyncActivity.
 */
public final class FirstStepActivity_MembersInjector implements MembersInjector<FirstStepActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IStartManager> iStartManagerProvider;

  private final Provider<IObjectsManager> iObjectsManagerProvider;

  private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  public FirstStepActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IStartManager> iStartManagerProvider,
      Provider<IObjectsManager> iObjectsManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.iStartManagerProvider = iStartManagerProvider;
    this.iObjectsManagerProvider = iObjectsManagerProvider;
    this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<FirstStepActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IStartManager> iStartManagerProvider,
      Provider<IObjectsManager> iObjectsManagerProvider,
      Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
      Provider<ISessionManager> iSessionManagerProvider) {
    return new FirstStepActivity_MembersInjector(
        fragmentInjectorProvider,
        iStartManagerProvider,
        iObjectsManagerProvider,
        iObjectsStatusManagerProvider,
        iSessionManagerProvider);
  }

  /**
   * Base-class field first, then the subclass fields in declaration order; the activity reads the
   * managers only later, in doConfirm, so their relative order does not matter.
   */
  @Override
  public void injectMembers(FirstStepActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectIStartManager(instance, iStartManagerProvider.get());
    injectIObjectsManager(instance, iObjectsManagerProvider.get());
    injectIObjectsStatusManager(instance, iObjectsStatusManagerProvider.get());
    injectISessionManager(instance, iSessionManagerProvider.get());
  }

  /**
   * Each static setter writes one field directly and can be used on its own to set one manager
   * without the others.
   */
  public static void injectIStartManager(
      FirstStepActivity instance, IStartManager iStartManager) {
    instance.iStartManager = iStartManager;
  }

  public static void injectIObjectsManager(
      FirstStepActivity instance, IObjectsManager iObjectsManager) {
    instance.iObjectsManager = iObjectsManager;
  }

  public static void injectIObjectsStatusManager(
      FirstStepActivity instance, IObjectsStatusManager iObjectsStatusManager) {
    instance.iObjectsStatusManager = iObjectsStatusManager;
  }

  public static void injectISessionManager(
      FirstStepActivity instance, ISessionManager iSessionManager) {
    instance.iSessionManager = iSessionManager;
  }
}
