/*
 * Injects the fragment's IObjectsManager. injectMembers takes one value from the provider on each
 * call and passes it to injectIObjectsManager, which writes the package-visible field directly.
 * create only wraps the given provider in a new injector.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;

public final class AddCarFragment_MembersInjector implements MembersInjector<AddCarFragment> {
  private final Provider<IObjectsManager> iObjectsManagerProvider;

  public AddCarFragment_MembersInjector(Provider<IObjectsManager> iObjectsManagerProvider) {
    this.iObjectsManagerProvider = iObjectsManagerProvider;
  }

  public static MembersInjector<AddCarFragment> create(
      Provider<IObjectsManager> iObjectsManagerProvider) {
    return new AddCarFragment_MembersInjector(iObjectsManagerProvider);
  }

  @Override
  public void injectMembers(AddCarFragment instance) {
    injectIObjectsManager(instance, iObjectsManagerProvider.get());
  }

  public static void injectIObjectsManager(
      AddCarFragment instance, IObjectsManager iObjectsManager) {
    instance.iObjectsManager = iObjectsManager;
  }
}
