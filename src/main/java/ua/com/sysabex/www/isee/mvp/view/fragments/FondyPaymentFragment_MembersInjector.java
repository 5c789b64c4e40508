/*
 * Fills the fragment's iSessionManager field from a provider; each injectMembers call takes a
 * fresh value from provider.get() and assigns it directly, so the field must stay non-private.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class FondyPaymentFragment_MembersInjector implements MembersInjector<FondyPaymentFragment> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  public FondyPaymentFragment_MembersInjector(Provider<ISessionManager> iSessionManagerProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  public static MembersInjector<FondyPaymentFragment> create(
      Provider<ISessionManager> iSessionManagerProvider) {
    return new FondyPaymentFragment_MembersInjector(iSessionManagerProvider);
  }

  @Override
  public void injectMembers(FondyPaymentFragment instance) {
    injectISessionManager(instance, iSessionManagerProvider.get());
  }

  /**
   * Static form of the assignment, usable with a value that was already obtained.
   */
  public static void injectISessionManager(FondyPaymentFragment instance,
      ISessionManager iSessionManager) {
    instance.iSessionManager = iSessionManager;
  }
}
