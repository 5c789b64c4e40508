/*
 * Supplies the map screen's presenter to Dagger: MapFragment is bound as IMapView, and
 * mapPresenter builds a MapPresenter from that view and five manager interfaces, all of which must
 * be bound elsewhere in the graph. Both bindings are fragment-scoped, so one subcomponent reuses
 * the same view alias and presenter.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMapManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.MapPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapView;

@Module
public interface MapFragmentModule {

    /**
     * Aliases IMapView to the MapFragment in the graph, so the presenter below receives the
     * fragment itself through its view interface, with no wrapper object.
     */
    @Binds
    @FragmentScope
    IMapView iMapView(MapFragment mapFragment);

    @Provides
    @FragmentScope
    static MapPresenter mapPresenter(IMapView iMapView,
                                     IObjectsStatusManager iObjectsStatusManager,
                                     IMapManager iMapManager,
                                     IMainCarManager iMainCarManager,
                                     IDevicesManager20 iDevicesManager20,
                                     IGeoFenceManager iGeoFenceManager) {
        return new MapPresenter(iMapView,
                iObjectsStatusManager,
                iMapManager,
                iMainCarManager,
                iDevicesManager20,
                iGeoFenceManager);
    }
}
