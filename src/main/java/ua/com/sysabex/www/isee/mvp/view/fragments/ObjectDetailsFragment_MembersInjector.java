/*
 * Dagger members injector that sets ObjectDetailsFragment's presenter field. injectMembers takes
 * one ObjectDetailsPresenter from the provider per call and hands it to the static
 * injectPresenter, which assigns the package-visible field directly.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.ObjectDetailsPresenter;

public final class ObjectDetailsFragment_MembersInjector implements MembersInjector<ObjectDetailsFragment> {
  private final Provider<ObjectDetailsPresenter> presenterProvider;

  public ObjectDetailsFragment_MembersInjector(
      Provider<ObjectDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ObjectDetailsFragment> create(
      Provider<ObjectDetailsPresenter> presenterProvider) {
    return new ObjectDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ObjectDetailsFragment instance) {
    // get() is called on every injection, so injecting again replaces the presenter with whatever
    // the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ObjectDetailsFragment instance,
      ObjectDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
