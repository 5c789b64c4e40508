/*
 * Dagger module for the partners list screen: PartnersActivity is bound as IPartnersView and
 * PartnersPresenter is created from that view and an IPartnersManager, each binding kept once per
 * activity scope.
 */
package ua.com.sysabex.www.isee.dagger.modules.partners;

import dagger.Binds;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.presenter.PartnersPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnersActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPartnersView;

@dagger.Module
public interface PartnersActivitiesModule {
    @Binds
    @ActivityScope
    IPartnersView IPartnersView(PartnersActivity partnersActivity);

    /**
     * Static, so no module instance is needed to call it.
     */
    @Provides
    @ActivityScope
    static PartnersPresenter PartnersPresenter(
            IPartnersView view, IPartnersManager iPartnersManager) {
        return new PartnersPresenter(view, iPartnersManager);
    }
}
