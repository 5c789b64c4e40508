/*
 * Sets PayAllServicesFragment's package-visible iSessionManager field. The instance comes either
 * from the Provider given to the constructor or create, which injectMembers queries on each call,
 * or directly through the static injectISessionManager. The field must not be private, or this
 * assignment would not compile.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class PayAllServicesFragment_MembersInjector implements MembersInjector<PayAllServicesFragment> {
  private final Provider<ISessionManager> iSessionManagerProvider;

  public PayAllServicesFragment_MembersInjector(Provider<ISessionManager> iSessionManagerProvider) {
    this.iSessionManagerProvider = iSessionManagerProvider;
  }

  public static MembersInjector<PayAllServicesFragment> create(
      Provider<ISessionManager> iSessionManagerProvider) {
    return new PayAllServicesFragment_MembersInjector(iSessionManagerProvider);
  }

  @Override
  public void injectMembers(PayAllServicesFragment instance) {
    // A fresh provider.get() per call means the provider's scoping decides whether fragments share
    // one session manager.
    injectISessionManager(instance, iSessionManagerProvider.get());
  }

  public static void injectISessionManager(PayAllServicesFragment instance,
      ISessionManager iSessionManager) {
    instance.iSessionManager = iSessionManager;
  }
}
