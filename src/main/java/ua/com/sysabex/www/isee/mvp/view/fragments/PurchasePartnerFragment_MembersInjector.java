/*
 * Fills the two @Inject fields of PurchasePartnerFragment, the session manager and the user
 * getter, from Dagger providers. injectMembers fetches a fresh value from each provider and hands
 * it to the static setters, which assign the package-visible fields directly. Injection has to run
 * before pay or startLiqPay use those fields.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class PurchasePartnerFragment_MembersInjector implements MembersInjector<PurchasePartnerFragment> {
  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<IGetUser> iGetUserProvider;

  public PurchasePartnerFragment_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGetUser> iGetUserProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.iGetUserProvider = iGetUserProvider;
  }

  public static MembersInjector<PurchasePartnerFragment> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGetUser> iGetUserProvider) {
    return new PurchasePartnerFragment_MembersInjector(sessionManagerProvider, iGetUserProvider);
  }

  @Override
  public void injectMembers(PurchasePartnerFragment instance) {
    // Each call asks the provider again, so whether the same instance is returned depends on the
    // provider's scope.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectIGetUser(instance, iGetUserProvider.get());
  }

  public static void injectSessionManager(PurchasePartnerFragment instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectIGetUser(PurchasePartnerFragment instance, IGetUser iGetUser) {
    instance.iGetUser = iGetUser;
  }
}
