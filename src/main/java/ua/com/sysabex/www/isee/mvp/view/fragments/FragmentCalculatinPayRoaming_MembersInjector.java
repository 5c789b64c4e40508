/*
 * Writes the session manager into a FragmentCalculatinPayRoaming. injectMembers takes a value from
 * the Provider on each call and assigns it to the package-visible iSessionManager field through
 * injectISessionManager, which can also be called directly with any instance. create is a static
 * shortcut for the constructor.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class FragmentCalculatinPayRoaming_MembersInjector implements MembersInjector<FragmentCalculatinPayRoaming> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  public FragmentCalculatinPayRoaming_MembersInjector(
      Provider<ISessionManager> iSessionManagerProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  public static MembersInjector<FragmentCalculatinPayRoaming> create(
      Provider<ISessionManager> iSessionManagerProvider) {
    return new FragmentCalculatinPayRoaming_MembersInjector(iSessionManagerProvider);
  }

  @Override
  public void injectMembers(FragmentCalculatinPayRoaming instance) {
    injectISessionManager(instance, iSessionManagerProvider.get());
  }

  public static void injectISessionManager(FragmentCalculatinPayRoaming instance,
      ISessionManager iSessionManager) {
    instance.iSessionManager = iSessionManager;
  }
}
