/*
 * Wires the beacon description fragment at fragment scope: the fragment instance serves as
 * IBeaconDescriptionView, and a BeaconDescriptionPresenter is built from that view plus a services
 * manager, IDevicesManager20 and IObjectsStatusManager. The fragment instance comes from the
 * subcomponent that injects it, and the three managers must be bound in an enclosing component.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.FragmentScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.presenter.BeaconDescriptionPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBeaconDescriptionView;

@Module
public interface BeaconDescriptionModule {
    /**
     * Binds rather than Provides, so the interface request is simply answered with the fragment
     * object itself.
     */
    @FragmentScope
    @Binds
    IBeaconDescriptionView iBeaconDescriptionView(BeaconDescriptionFragment beaconDescriptionFragment);

    /**
     * Fragment scope gives one presenter per fragment subcomponent. A new injection of the
     * fragment builds a new subcomponent and so a new presenter.
     */
    @FragmentScope
    @Provides
    static BeaconDescriptionPresenter beaconDescriptionPresenter(IBeaconDescriptionView beaconDescriptionView,
                                                                 ServicesManager servicesManager,
                                                                 IDevicesManager20 iDevicesManager20,
                                                                 IObjectsStatusManager iObjectsStatusManager){
        return new BeaconDescriptionPresenter(beaconDescriptionView,
                servicesManager,
                iDevicesManager20,
                iObjectsStatusManager);
    }
}
