/*
 * Supplies EventsFragment's eventsPresenter from a Dagger Provider. The provider is stored at
 * construction, and its get is called on each injectMembers. The provider's scoping decides
 * whether fragments share one presenter.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.presenter.EventsPresenter;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<EventsPresenter> eventsPresenterProvider;

  public EventsFragment_MembersInjector(Provider<EventsPresenter> eventsPresenterProvider) {
    this.eventsPresenterProvider = eventsPresenterProvider;
  }

  public static MembersInjector<EventsFragment> create(
      Provider<EventsPresenter> eventsPresenterProvider) {
    return new EventsFragment_MembersInjector(eventsPresenterProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    // One presenter is obtained per injected fragment.
    injectEventsPresenter(instance, eventsPresenterProvider.get());
  }

  public static void injectEventsPresenter(EventsFragment instance,
      EventsPresenter eventsPresenter) {
    // Writes the field directly, so eventsPresenter must stay non-private.
    instance.eventsPresenter = eventsPresenter;
  }
}
