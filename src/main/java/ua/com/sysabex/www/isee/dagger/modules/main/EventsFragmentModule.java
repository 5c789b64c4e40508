/*
 * Sets up the events screen. IEventsView resolves to the EventsFragment being injected, and
 * EventsPresenter is built from that view, an IEventsManager and an IMainCarManager, all in
 * FragmentScope.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import dagger.Binds;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.presenter.EventsPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IEventsView;

@dagger.Module
public interface EventsFragmentModule {

    @Binds
    @FragmentScope
    IEventsView iEventsView(EventsFragment eventsFragment);

    /**
     * Static so it fits in an interface module. FragmentScope lets requests inside one scoped
     * component share this presenter.
     */
    @Provides
    @FragmentScope
    static EventsPresenter eventsPresenter(IEventsView iEventsView
            , IEventsManager iEventsManager
            , IMainCarManager iMainCarManager) {
        return new EventsPresenter(iEventsView, iEventsManager, iMainCarManager);
    }
}
