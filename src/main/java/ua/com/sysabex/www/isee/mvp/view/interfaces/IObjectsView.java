/*
 * Objects list contract adding one call that shows a list of object statuses.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;

public interface IObjectsView extends IBaseView {
    void showObjects(List<ObjectStatus> objectStatusList);

}
