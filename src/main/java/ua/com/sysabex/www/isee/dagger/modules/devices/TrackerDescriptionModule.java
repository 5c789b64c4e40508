/*
 * Wires the tracker description fragment at fragment scope: the fragment instance is bound as
 * ITrackerDescriptionView, and a TrackerDescriptionPresenter is built from that view plus a
 * services manager, IDevicesManager20 and IObjectsStatusManager. It takes the same dependencies as
 * the beacon description module but produces the tracker presenter. The fragment comes from the
 * subcomponent that injects it.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.presenter.TrackerDescriptionPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ITrackerDescriptionView;

@Module
public interface TrackerDescriptionModule {

    /**
     * Binds rather than Provides, so requests for the view interface receive the fragment object
     * itself.
     */
    @FragmentScope
    @Binds
    ITrackerDescriptionView iTrackerDescriptionView(TrackerDescriptionFragment trackerDescriptionFragment);


    /**
     * One presenter per fragment subcomponent. The three managers must be available from an
     * enclosing component, or the graph will not compile.
     */
    @FragmentScope
    @Provides
    static TrackerDescriptionPresenter trackerDescriptionPresenter(ITrackerDescriptionView trackerDescriptionView,
                                                                   ServicesManager servicesManager,
                                                                   IDevicesManager20 iDevicesManager20,
                                                                   IObjectsStatusManager iObjectsStatusManager){

        return new TrackerDescriptionPresenter(trackerDescriptionView,
                servicesManager,
                iDevicesManager20,
                iObjectsStatusManager);
    }


}
