/*
 * Holds the currently selected car in an observable holder that others can watch. It also stores
 * the car's ID in SharedPreferences so the choice survives a restart. selectAndSetCar picks a car
 * from a fresh list by that remembered ID, and the getters read from the holder. changeGuardStatus
 * and stopAlarm send a command; for one specific reply status they then poll the guard endpoint
 * every two seconds, for up to twenty seconds. Polling stops once the guard or alarm value differs
 * from the one read before the command, and the new values are copied into the held car.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DevicesStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIGuardService;
import ua.com.sysabex.www.isee.utils.app.EffectivelyFinalFlag;
import ua.com.sysabex.www.isee.utils.app.GenericObservable;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;
import ua.com.sysabex.www.isee.utils.objects.CarUtils;

public class MainCarManager implements IMainCarManager {

    /**
     * SharedPreferences key for the last selected car ID; -1 is written when there is none.
     */
    private static final String KEY_MAIN_CAR_ID = "KEY_MAIN_CAR_ID";
    /**
     * Overwritten by every setCar call. List-driven selection always resets it to false.
     */
    private boolean isSelectedFromUser;
    private ISessionManager iSessionManager;
    private SharedPreferences preferences;
    private GenericObservable<ObjectStatus> mainCar = new GenericObservable<>(null);
    private GenericObservable<CarInfo> mainCarInfo = new GenericObservable<>(null);
    private Context context;

    /**
     * Polling window in milliseconds for the guard and alarm commands, measured from when the
     * command method is called.
     */
    private static final int SERVER_RESPONSE_TIME = 20 * 1000;

    public enum TypeAlarm {
        ALARM_NON,
        ALARM_ACC,
        ALARM_IGNITION,
        ALARM_JAMMING,
        ALARM_PING,
        ALARM_RESTART
    }

    public MainCarManager(SharedPreferences preferences, ISessionManager iSessionManager, Context context) {
        this.preferences = preferences;
        this.iSessionManager = iSessionManager;
        this.context = context;
    }

    @Override
    public boolean isObjectConnected() {
        return CarUtils.isObjectConnected(getMainCar());
    }

    @Override
    public boolean hasSetCar() {
        return getMainCar() != null;
    }

    @Override
    public ObjectStatus getCar() {
        return mainCar.getValue();
    }


    @Override
    public CarInfo getCarInfo() {
        return mainCarInfo.getValue();
    }

    @Override
    public DevicesStatus getStatus() {
        try {
            // Any failure, such as no car selected or an empty status list, yields null instead of
            // an exception.
            return getMainCar().getDevicesStatuses().get(0);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public ObjectStatus getMainCar() {
        return mainCar.getValue();
    }

    @Override
    public void setMainObject(ObjectStatus car, boolean isSelectedFromUser) {
        setCar(car, true);
    }

    /**
     * Updates the holder first, then persists the ID. A null car is saved as -1, the same default
     * getLastCarId returns when nothing was ever saved.
     */
    private void setCar(ObjectStatus car, boolean isSelectedFromUser) {
        this.isSelectedFromUser = isSelectedFromUser;
        mainCar.setValue(car);
        if (car != null) {
            preferences.edit().putLong(KEY_MAIN_CAR_ID, car.getID()).apply();
        } else {
            preferences.edit().putLong(KEY_MAIN_CAR_ID, -1).apply();
        }
    }

    @Override
    public boolean isSelectedFromUser() {
        return isSelectedFromUser;
    }

    @Override
    public void addObserver(GenericObserver<ObjectStatus> mainCarObserver) {
        mainCar.addObserver(mainCarObserver);
    }

    @Override
    public void removeObserver(GenericObserver<ObjectStatus> mainCarObserver) {
        mainCar.deleteObserver(mainCarObserver);
    }

    @Override
    public void selectAndSetCar(List<ObjectStatus> cars) {
        // Example: cars with IDs 5, 7, 9, no car held, and 7 stored: car 7 is chosen. With -1
        // stored, nothing matches and car 5, the first, is used. A car already held takes priority
        // over the stored ID, so a refreshed list keeps the current selection when that car is
        // still present.
        if (cars == null || cars.size() < 1) {
            setCar(null, false);
            return;
        } else {
            long lastSelectedId = 0;
            if (mainCar.getValue() == null) {
                lastSelectedId = getLastCarId();
            } else {
                lastSelectedId = mainCar.getValue().getID();
            }
            for (ObjectStatus car : cars) {
                if (car.getID() == lastSelectedId) {
                    setCar(car, false);
                    return;
                }
            }
            setCar(cars.get(0), false);
        }
    }

    private long getLastCarId() {
        return preferences.getLong(KEY_MAIN_CAR_ID, -1);
    }

    /**
     * Returns the ID of the first device whose type is 0. It returns 0 when none matches or when
     * the car or its device list is missing.
     */
    private int getMainObjectTrackerId() {
        try {
            List<DeviceShort> deviceShorts = getMainCar().getDeviceShorts();
            for (DeviceShort deviceShort : deviceShorts) {
                if (deviceShort.getDeviceType() == 0) {
                    return deviceShort.getID();
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    @Override
    public Observable<BaseResponse20> changeEngineStatus(int newEngineState, int deviceID) {
        // A single request; the reply is passed through unchanged, with no polling or local
        // update.
        return APIGuardService.instance().changeEngineStatus(iSessionManager.getLogin(),
                iSessionManager.getToken(), newEngineState, deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Byte> changeGuardStatus() {
        // Read when the method is called, not on subscription. With no car held, this throws
        // NullPointerException to the caller instead of reaching the stream. The value is the
        // baseline the poll compares against.
        final long guard = getMainCar().getDevicesStatuses().get(0).getGuard();
        final long startTime = System.currentTimeMillis();
        return APIGuardService.instance().
                setGuard(iSessionManager.getLogin(), iSessionManager.getToken(), getMainObjectTrackerId(), guard)
                .subscribeOn(Schedulers.io())
                .map(RequestStatus::getRequestStatus)
                .concatMap(requestStatus -> {
                    // Only status 18 starts polling. Any other status emits -1 at once.
                    if (requestStatus == 18) {
                        // A mutable holder lets the response callback change the result and
                        // counter that this loop reads, since lambdas may only capture effectively
                        // final locals. Result starts at -1, meaning no change has been seen yet.
                        EffectivelyFinalFlag result = new EffectivelyFinalFlag((byte) -1, 0);
                        // This runs on the io thread, because no observeOn precedes concatMap, so
                        // the sleeps below block that thread rather than the main thread.
                        while (result.getResult() < 0) {
                            if ((System.currentTimeMillis() - startTime) < SERVER_RESPONSE_TIME) {
                                // Each poll is fired without waiting for it. Its answer is seen by
                                // a later loop check, and one arriving after the window closes is
                                // not.
                                APIGuardService.instance().getGuard(iSessionManager.getLogin(),
                                        iSessionManager.getToken(), getMainCar().getID())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(response -> {
                                            // Success sets the result to 1 and the counter to
                                            // 1000. The counter skips the next sleep, and the
                                            // result ends the loop.
                                            if (response.getRequestStatus() == 1 && response.getRes().get(0).getGuard() != guard) {
                                                result.setResult((byte) 1);
                                                result.setI(1000);
                                                getMainCar().getDevicesStatuses().get(0).setGuard(response.getRes().get(0).getGuard());
                                                getMainCar().getDevicesStatuses().get(0).setAlarm(response.getRes().get(0).getAlarm());
                                            }
                                        }).doOnError(Timber::e).subscribe(response -> { }, throwable -> { });
                                // About ten two-second rounds fit in the twenty-second window.
                                // After each round the counter rises by one.
                                if (result.getI() < 100) {
                                    Thread.sleep(2000);
                                }
                                result.setI(result.getI() + 1);
                            } else {
                                // Window expired: emits the current result, -1 unless a late
                                // change was recorded.
                                return Observable.just(result.getResult());
                            }
                        }
                        return Observable.just(result.getResult());
                    } else {
                        return Observable.just((byte) -1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Byte> stopAlarm() {
        // Baseline alarm value, read at call time with the same null behaviour as
        // changeGuardStatus.
        final long alarm = getMainCar().getDevicesStatuses().get(0).getAlarm();
        final long startTime = System.currentTimeMillis();
        return APIGuardService.instance().
                stopAlarm(iSessionManager.getLogin(), iSessionManager.getToken(), getMainCar().getID())
                .subscribeOn(Schedulers.io())
                .map(RequestStatus::getRequestStatus)
                .concatMap(requestStatus -> {
                    // Only status 19 starts polling; any other status emits -1.
                    if (requestStatus == 19) {
                        EffectivelyFinalFlag result = new EffectivelyFinalFlag((byte) -1, 0);
                        while (result.getResult() < 0) {
                            if ((System.currentTimeMillis() - startTime) < SERVER_RESPONSE_TIME) {
                                APIGuardService.instance().getGuard(iSessionManager.getLogin(),
                                        iSessionManager.getToken(), getMainCar().getID())
                                        .subscribeOn(Schedulers.io())
                                        .doOnNext(response -> {
                                            // Success means the alarm value changed. Both guard
                                            // and alarm are then copied into the held car's first
                                            // device status, as in the guard poll.
                                            if (response.getRequestStatus() == 1 && response.getRes().get(0).getAlarm() != alarm) {
                                                result.setResult((byte) 1);
                                                result.setI(1000);
                                                getMainCar().getDevicesStatuses().get(0).setGuard(response.getRes().get(0).getGuard());
                                                getMainCar().getDevicesStatuses().get(0).setAlarm(response.getRes().get(0).getAlarm());
                                            }
                                        }).doOnError(Timber::e).subscribe(response -> { }, throwable -> { });
                                if (result.getI() < 100) {
                                    Thread.sleep(2000);
                                }
                                result.setI(result.getI() + 1);
                            } else {
                                return Observable.just(result.getResult());
                            }
                        }
                        return Observable.just(result.getResult());
                    } else {
                        return Observable.just((byte) -1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getMainCarName() {
        // Falls back to the localized select_car string when no car is held.
        return getMainCar() == null ? context.getString(R.string.select_car) : getMainCar().getName();
    }


}
