/*
 * Sets the session manager field of a FragmentCalculationPay from a provider. The provider is kept
 * from construction. injectMembers takes one value from it on each call and passes it to the
 * static injectISessionManager, which assigns the package-visible field directly. A caller that
 * already holds a session manager can call that static setter itself.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class FragmentCalculationPay_MembersInjector
    implements MembersInjector<FragmentCalculationPay> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  public FragmentCalculationPay_MembersInjector(
      Provider<ISessionManager> iSessionManagerProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  public static MembersInjector<FragmentCalculationPay> create(
      Provider<ISessionManager> iSessionManagerProvider) {
    return new FragmentCalculationPay_MembersInjector(iSessionManagerProvider);
  }

  @Override
  public void injectMembers(FragmentCalculationPay instance) {
    // The provider is asked at injection time, not at construction, so it is consulted once for
    // each fragment injected.
    injectISessionManager(instance, iSessionManagerProvider.get());
  }

  public static void injectISessionManager(
      FragmentCalculationPay instance,
      ISessionManager iSessionManager) {
    instance.iSessionManager = iSessionManager;
  }
}
