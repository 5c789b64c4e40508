/*
 * Fills TrackerDescriptionFragment's @Inject presenter for Dagger. The provider given to create or
 * the constructor is kept. Each injectMembers call obtains one presenter from it and assigns it to
 * the fragment's package-private field. The static injectPresenter allows assigning a presenter
 * obtained another way.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.TrackerDescriptionPresenter;

public final class TrackerDescriptionFragment_MembersInjector
    implements MembersInjector<TrackerDescriptionFragment> {
  private final Provider<TrackerDescriptionPresenter> presenterProvider;

  public TrackerDescriptionFragment_MembersInjector(
      Provider<TrackerDescriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrackerDescriptionFragment> create(
      Provider<TrackerDescriptionPresenter> presenterProvider) {
    return new TrackerDescriptionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrackerDescriptionFragment instance) {
    // Calls get() for each injection, so a recreated fragment may get a different presenter,
    // depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TrackerDescriptionFragment instance, TrackerDescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
