/*
 * Declares garage operations on CarInfo: server deletion, removal from the local cache, a database
 * read returned as a Maybe, and observer registration for full status responses.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.ObjectGetStatusFullResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;

public interface IGarageManager extends Initializeable {
    Observable<RequestStatus> deleteCar(CarInfo carInfo);

    void deleteCarFromCache(CarInfo carInfo);

    Maybe<List<CarInfo>> getCacheFromDB();

    void addObserver(GenericObserver<ObjectGetStatusFullResponse> observer);

    void removeObserver(GenericObserver<ObjectGetStatusFullResponse> observer);

    /**
     * The eight trailing values are all Strings, including year, so they are matched only by
     * position.
     */
    Observable<RequestStatus> updateCar(CarInfo carInfo, String imageName, String marka, String model, String color,
                                        String year, String regNum, String VIN, String description);
}
