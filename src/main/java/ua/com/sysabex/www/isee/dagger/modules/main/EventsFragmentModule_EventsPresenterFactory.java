/*
 * Creates EventsPresenter objects from three providers: the events view, the events manager and
 * the main car manager. The create method stores the providers. Each get call resolves them and
 * forwards the values through provideInstance to proxyEventsPresenter, which calls
 * EventsFragmentModule.eventsPresenter and turns a null result into an exception. No presenter is
 * kept between calls.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.presenter.EventsPresenter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IEventsView;

public final class EventsFragmentModule_EventsPresenterFactory implements Factory<EventsPresenter> {
  /**
   * Fetched lazily at get time, so the fragment bound as the view must exist when the presenter is
   * requested.
   */
  private final Provider<IEventsView> iEventsViewProvider;

  private final Provider<IEventsManager> iEventsManagerProvider;

  private final Provider<IMainCarManager> iMainCarManagerProvider;

  public EventsFragmentModule_EventsPresenterFactory(Provider<IEventsView> iEventsViewProvider,
      Provider<IEventsManager> iEventsManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider) {
    this.iEventsViewProvider = iEventsViewProvider;
    this.iEventsManagerProvider = iEventsManagerProvider;
    this.iMainCarManagerProvider = iMainCarManagerProvider;
  }

  @Override
  public EventsPresenter get() {
    // Reuses the static path with the stored providers.
    return provideInstance(iEventsViewProvider, iEventsManagerProvider, iMainCarManagerProvider);
  }

  public static EventsPresenter provideInstance(Provider<IEventsView> iEventsViewProvider,
      Provider<IEventsManager> iEventsManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider) {
    // Resolves view, events manager and car manager in that order; a throwing provider aborts
    // creation before the module method is reached.
    return proxyEventsPresenter(iEventsViewProvider.get(), iEventsManagerProvider.get(), iMainCarManagerProvider.get());
  }

  /**
   * Holds the providers only; nothing is resolved until get.
   */
  public static EventsFragmentModule_EventsPresenterFactory create(
      Provider<IEventsView> iEventsViewProvider, Provider<IEventsManager> iEventsManagerProvider,
      Provider<IMainCarManager> iMainCarManagerProvider) {
    return new EventsFragmentModule_EventsPresenterFactory(iEventsViewProvider, iEventsManagerProvider, iMainCarManagerProvider);
  }

  public static EventsPresenter proxyEventsPresenter(IEventsView iEventsView,
      IEventsManager iEventsManager, IMainCarManager iMainCarManager) {
    // Converts a null from eventsPresenter into a NullPointerException with this message, so get
    // always returns a presenter or throws.
    return Preconditions.checkNotNull(EventsFragmentModule.eventsPresenter(iEventsView, iEventsManager, iMainCarManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
