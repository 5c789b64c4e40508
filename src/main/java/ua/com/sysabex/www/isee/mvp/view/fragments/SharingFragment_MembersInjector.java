/*
 * Fills SharingFragment's @Inject ISharingsManager for Dagger. create and the constructor store a
 * provider. Each injectMembers call asks it for one manager and assigns it to the fragment's
 * package-private field. The static injectISharingsManager lets a caller assign an existing
 * manager directly.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;

public final class SharingFragment_MembersInjector implements MembersInjector<SharingFragment> {
  private final Provider<ISharingsManager> iSharingsManagerProvider;

  public SharingFragment_MembersInjector(Provider<ISharingsManager> iSharingsManagerProvider) {
    this.iSharingsManagerProvider = iSharingsManagerProvider;
  }

  public static MembersInjector<SharingFragment> create(
      Provider<ISharingsManager> iSharingsManagerProvider) {
    return new SharingFragment_MembersInjector(iSharingsManagerProvider);
  }

  @Override
  public void injectMembers(SharingFragment instance) {
    // A new get() happens per injection; sharing between fragments depends on the provider's
    // scope.
    injectISharingsManager(instance, iSharingsManagerProvider.get());
  }

  public static void injectISharingsManager(
      SharingFragment instance, ISharingsManager iSharingsManager) {
    instance.iSharingsManager = iSharingsManager;
  }
}
