package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DevicesStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;

/**
 * Extends main-object access with guard, alarm and engine commands, device status, and observer
 * registration for ObjectStatus. It also offers selectAndSetCar, which chooses from a list of
 * statuses.
 */
public interface IMainCarManager extends IMainCar{

    boolean isObjectConnected();

    void selectAndSetCar(List<ObjectStatus> cars);

    Observable<Byte> changeGuardStatus();

    Observable<Byte> stopAlarm();

    void addObserver(GenericObserver<ObjectStatus> observer);

    void removeObserver(GenericObserver<ObjectStatus> observer);

    Observable<BaseResponse20> changeEngineStatus(int type, int statusEngine);

    DevicesStatus getStatus();

    boolean isSelectedFromUser ();

    CarInfo getCarInfo ();

    ObjectStatus getCar ();

    /**
     * Lets callers check whether an object has been set before calling getCar or getMainCar.
     */
    boolean hasSetCar();
}
