/*
 * Dagger module for the main partner screen: the injected MainPartnerFragment is exposed as its
 * IMainPartnerView, and a MainPartnerPresenter is built from that view and the session manager,
 * with both bindings marked fragment scope.
 */
package ua.com.sysabex.www.isee.dagger.modules.partners;

import dagger.Binds;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.presenter.MainPartnerPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainPartnerView;

@dagger.Module
public interface MainPartnerFragmentModule {
    @Binds
    @FragmentScope
    IMainPartnerView IMainPartnerView(MainPartnerFragment mainPartnerFragment);

    /**
     * Static, so Dagger can call it without a module instance; the presenter receives the fragment
     * through the interface bound above.
     */
    @Provides
    @FragmentScope
    static MainPartnerPresenter MainPartnerPresenter(
            IMainPartnerView view, ISessionManager sessionManager) {
        return new MainPartnerPresenter(view, sessionManager);
    }
}
