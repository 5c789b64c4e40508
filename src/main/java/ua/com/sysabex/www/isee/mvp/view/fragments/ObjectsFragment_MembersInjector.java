/*
 * Sets ObjectsFragment's package-visible presenter field from a Provider. injectMembers asks the
 * provider for a value on every call, so whether fragments share a presenter depends on how the
 * provider is scoped.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.ObjectsPresenter;

public final class ObjectsFragment_MembersInjector implements MembersInjector<ObjectsFragment> {
  private final Provider<ObjectsPresenter> presenterProvider;

  public ObjectsFragment_MembersInjector(Provider<ObjectsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ObjectsFragment> create(
      Provider<ObjectsPresenter> presenterProvider) {
    return new ObjectsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ObjectsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static form lets a caller set a presenter it already has without going through a Provider.
   */
  public static void injectPresenter(ObjectsFragment instance, ObjectsPresenter presenter) {
    instance.presenter = presenter;
  }
}
