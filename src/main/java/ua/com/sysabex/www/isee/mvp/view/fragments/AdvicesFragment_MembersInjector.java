/*
 * Injects the fragment's IAdvicesManager. injectMembers takes one value from the provider on each
 * call and passes it to injectIAdvicesManager, which writes the package-visible field directly.
 * create only wraps the given provider in a new injector.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IAdvicesManager;

public final class AdvicesFragment_MembersInjector implements MembersInjector<AdvicesFragment> {
  private final Provider<IAdvicesManager> iAdvicesManagerProvider;

  public AdvicesFragment_MembersInjector(Provider<IAdvicesManager> iAdvicesManagerProvider) {
    this.iAdvicesManagerProvider = iAdvicesManagerProvider;
  }

  public static MembersInjector<AdvicesFragment> create(
      Provider<IAdvicesManager> iAdvicesManagerProvider) {
    return new AdvicesFragment_MembersInjector(iAdvicesManagerProvider);
  }

  @Override
  public void injectMembers(AdvicesFragment instance) {
    injectIAdvicesManager(instance, iAdvicesManagerProvider.get());
  }

  public static void injectIAdvicesManager(
      AdvicesFragment instance, IAdvicesManager iAdvicesManager) {
    instance.iAdvicesManager = iAdvicesManager;
  }
}
