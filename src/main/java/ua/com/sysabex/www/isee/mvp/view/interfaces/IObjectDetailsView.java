/*
 * Object details contract: fills the view from one IseeObject, lists its beacons and trackers
 * separately, and reports a deletion or a general refresh.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;

public interface IObjectDetailsView extends IBaseView{
    void fillInfo(IseeObject object);

    void showDevices(List<Device> beacons, List<Device> trackers);

    void onObjectDeleted();

    void refreshView();
}
