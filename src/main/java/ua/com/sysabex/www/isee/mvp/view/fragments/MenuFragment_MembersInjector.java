/*
 * Fills the four @Inject fields of a MenuFragment from providers supplied at construction. Each
 * injectMembers call asks every provider for an instance and writes it through the matching static
 * setter. The order is user, session, news manager, then contracts dao. Each setter can also be
 * called alone to set one field.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.db.ServiceContractsDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  /**
   * Providers are held rather than instances, so each injection receives whatever the provider
   * returns at that moment.
   */
  private final Provider<IGetUser> iGetUserProvider;

  private final Provider<ISessionManager> iSessionManagerProvider;

  private final Provider<INewsManager> iNewsManagerProvider;

  private final Provider<ServiceContractsDao> serviceContractsDaoProvider;

  public MenuFragment_MembersInjector(Provider<IGetUser> iGetUserProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<INewsManager> iNewsManagerProvider,
      Provider<ServiceContractsDao> serviceContractsDaoProvider) {
    this.iGetUserProvider = iGetUserProvider;
    this.iSessionManagerProvider = iSessionManagerProvider;
    this.iNewsManagerProvider = iNewsManagerProvider;
    this.serviceContractsDaoProvider = serviceContractsDaoProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<MenuFragment> create(Provider<IGetUser> iGetUserProvider,
      Provider<ISessionManager> iSessionManagerProvider,
      Provider<INewsManager> iNewsManagerProvider,
      Provider<ServiceContractsDao> serviceContractsDaoProvider) {
    return new MenuFragment_MembersInjector(iGetUserProvider, iSessionManagerProvider, iNewsManagerProvider, serviceContractsDaoProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Provider.get is called anew for every injection; whether that yields a shared or a fresh
    // object depends on the provider's binding.
    injectIGetUser(instance, iGetUserProvider.get());
    injectISessionManager(instance, iSessionManagerProvider.get());
    injectINewsManager(instance, iNewsManagerProvider.get());
    injectServiceContractsDao(instance, serviceContractsDaoProvider.get());
  }

  public static void injectIGetUser(MenuFragment instance, IGetUser iGetUser) {
    // Plain field assignment, which works because the fragment's injected fields are
    // package-private and this class shares their package.
    instance.iGetUser = iGetUser;
  }

  public static void injectISessionManager(MenuFragment instance, ISessionManager iSessionManager) {
    instance.iSessionManager = iSessionManager;
  }

  public static void injectINewsManager(MenuFragment instance, INewsManager iNewsManager) {
    instance.iNewsManager = iNewsManager;
  }

  public static void injectServiceContractsDao(MenuFragment instance,
      ServiceContractsDao serviceContractsDao) {
    instance.serviceContractsDao = serviceContractsDao;
  }
}
