/*
 * Dagger module for the place autocomplete screen: PlacesAutoCompleteActivity serves as
 * IPlacesAutoCompleteActivityView, and PlacesAutoCompletePresenter is made from that view and an
 * IObjectsStatusManager, both bindings living for the activity scope.
 */
package ua.com.sysabex.www.isee.dagger.modules.places;

import dagger.Binds;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.PlacesAutoCompletePresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.PlacesAutoCompleteActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPlacesAutoCompleteActivityView;

@dagger.Module
public interface PlacesAutoCompleteActivityModule {
    /**
     * An abstract binding with no body; requests for the view interface get the injected activity
     * instance.
     */
    @Binds
    @ActivityScope
    IPlacesAutoCompleteActivityView iPlacesAutoCompleteActivityView(
            PlacesAutoCompleteActivity placesAutoCompleteActivity);

    @Provides
    @ActivityScope
    static PlacesAutoCompletePresenter PlacesAutoCompletePresenter(
            IPlacesAutoCompleteActivityView view, IObjectsStatusManager manager) {
        return new PlacesAutoCompletePresenter(view, manager);
    }
}
