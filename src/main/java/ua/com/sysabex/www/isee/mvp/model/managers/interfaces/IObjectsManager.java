/*
 * Declares object (vehicle) management: reads from local storage as Maybe, a server fetch, and
 * create, update, delete and share-stop calls that return server responses.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.ObjectGet_20Response;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;

public interface IObjectsManager extends Initializeable {
    Maybe<List<IseeObject>> getObjects();

    /**
     * Takes an int id, matching updateObject's carId type.
     */
    Maybe<IseeObject> getObjectById(int id);

    Observable<ObjectGet_20Response> fetchObjects(String carID, String userHashID);

    Observable<BaseResponse20> createObject(String name, String carMarka, String model, String type, String year, String color, String regNum, String VIN);

    Observable<BaseResponse20> updateObject(int carId, String name, String carMarka, String model, String type, String year, String color, String regNum, String VIN);
    /**
     * Settings go to the server as one String for the given carId.
     */
    Observable<BaseResponse20> updateObjectSettings(int carId, String settings);

    Observable<RequestStatus> deleteCarFromServer(IseeObject iseeObject);

    Observable<RequestStatus> stopShareMe(IseeObject iseeObject);
}
