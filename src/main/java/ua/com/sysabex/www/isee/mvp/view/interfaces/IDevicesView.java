/*
 * Devices list contract that receives devices already split into beacons, trackers and chips, plus
 * a refreshing indicator.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;

public interface IDevicesView extends IBaseView {
    void showDevices(List<Device> beacons, List<Device> trackers, List<Device> chips);

    void showRefreshing();
}
