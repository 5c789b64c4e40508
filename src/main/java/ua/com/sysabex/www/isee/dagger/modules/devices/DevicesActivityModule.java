/*
 * Wires the devices screen at activity scope: DevicesActivity is bound as IDevicesView, and a
 * DevicesPresenter is built from that view and IDevicesManager20.
 */
package ua.com.sysabex.www.isee.dagger.modules.devices;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ua.com.sysabex.www.isee.dagger.scopes.ActivityScope;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.presenter.DevicesPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDevicesView;

@Module
public interface DevicesActivityModule {

    @ActivityScope
    @Binds
    IDevicesView iDevicesView(DevicesActivity devicesActivity);


    /**
     * Activity scope caches this presenter in its component. IDevicesManager20 must be bound by an
     * enclosing component.
     */
    @ActivityScope
    @Provides
    static DevicesPresenter devicesPresenter(IDevicesView devicesView, IDevicesManager20 iDevicesManager20){
        return new DevicesPresenter(devicesView, iDevicesManager20);
    }
}
