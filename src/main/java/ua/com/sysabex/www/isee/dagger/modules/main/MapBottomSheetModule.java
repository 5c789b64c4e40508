/*
 * Wires the map bottom sheet for Dagger: MapBottomSheet is exposed as IMapBottomSheetView, and
 * that view, a GeoFenceManager and a devices manager feed the MapBottomSheetPresenter constructor.
 * Both bindings carry the fragment scope, so one fragment subcomponent shares them instead of
 * rebuilding them per request.
 */
package ua.com.sysabex.www.isee.dagger.modules.main;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.managers.GeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.presenter.MapBottomSheetPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapBottomSheet;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapBottomSheetView;

@Module
public interface MapBottomSheetModule {

    /**
     * Aliases IMapBottomSheetView to whichever MapBottomSheet the graph holds, so no extra object
     * is created.
     */
    @Binds
    @FragmentScope
    IMapBottomSheetView iMapBottomSheetView(MapBottomSheet mapBottomSheet);

    @Provides
    @FragmentScope
    static MapBottomSheetPresenter mapBottomSheetPresenter(IMapBottomSheetView iMapBottomSheetView,
                                                           GeoFenceManager geoFenceManager,
                                                           IDevicesManager20 iDevicesManager20) {
        return new MapBottomSheetPresenter(iMapBottomSheetView,
                geoFenceManager,
                iDevicesManager20);
    }
}
