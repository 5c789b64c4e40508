/*
 * Main activity contract that can show a single event on a map and display the list of object
 * statuses.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;

public interface IMainActivityView extends IBaseView{

    void showEventOnMap(Event event);

    void showObjects(List<ObjectStatus> objectStatusList);
}
