/*
 * Fills ServicesListFragment's @Inject field for Dagger. The provider from create or the
 * constructor is held. Each injectMembers call takes one ServicesManager from it and assigns it to
 * the fragment's package-private field. The static injectServicesManager does the same assignment
 * with a manager obtained elsewhere.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;

public final class ServicesListFragment_MembersInjector
    implements MembersInjector<ServicesListFragment> {
  private final Provider<ServicesManager> servicesManagerProvider;

  public ServicesListFragment_MembersInjector(Provider<ServicesManager> servicesManagerProvider) {
    this.servicesManagerProvider = servicesManagerProvider;
  }

  public static MembersInjector<ServicesListFragment> create(
      Provider<ServicesManager> servicesManagerProvider) {
    return new ServicesListFragment_MembersInjector(servicesManagerProvider);
  }

  @Override
  public void injectMembers(ServicesListFragment instance) {
    // get() is called on every injection, so whether fragments share a manager depends on the
    // provider's scope.
    injectServicesManager(instance, servicesManagerProvider.get());
  }

  public static void injectServicesManager(
      ServicesListFragment instance, ServicesManager servicesManager) {
    instance.servicesManager = servicesManager;
  }
}
