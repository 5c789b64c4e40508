/*
 * Declares how the main object is set, together with whether the user chose it, and how it is read
 * back.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;

public interface IMainCar {
    void setMainObject(ObjectStatus car, boolean selectedFromUser);

    ObjectStatus getMainCar();

    String getMainCarName();
}
