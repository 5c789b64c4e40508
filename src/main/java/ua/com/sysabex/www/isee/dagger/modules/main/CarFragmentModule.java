/*
 * Sets up the car screen. ICarView resolves to the CarFragment being injected, and CarPresenter is
 * built from that view plus an IMainCarManager, an IObjectsStatusManager, an ISessionManager, an
 * Android Context and a SoundNotificator. Both bindings are in FragmentScope.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import android.content.Context;

import dagger.Binds;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.CarPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.CarFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ICarView;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

@dagger.Module
public interface CarFragmentModule {

    /**
     * Lets the presenter receive the fragment through its view interface without depending on the
     * fragment class.
     */
    @Binds
    @FragmentScope
    ICarView iCarView(CarFragment carFragment);

    /**
     * Static so it can sit in an interface module. Under FragmentScope, requests in one scoped
     * component share one presenter. The Context must be bound somewhere higher in the graph, or
     * this binding cannot be satisfied.
     */
    @Provides
    @FragmentScope
    static CarPresenter carPresenter(ICarView iCarView
            , IMainCarManager iMainCarManager
            , IObjectsStatusManager iObjectsStatusManager
            , ISessionManager iSessionManager
            , Context context
            , SoundNotificator soundNotificator) {
        return new CarPresenter(iCarView, iMainCarManager, iObjectsStatusManager, iSessionManager, context, soundNotificator);
    }
}
