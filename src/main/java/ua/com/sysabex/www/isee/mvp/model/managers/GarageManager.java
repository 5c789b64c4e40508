/*
 * Loads the full status list of the user's cars, caches it in memory for observers and in the car
 * info table, then starts per-car settings and sharing loads. initialize emits the reply's status
 * code once for each started per-car request, or once when there are no cars. Deleting a car goes
 * to the server for owned cars and to the sharing manager otherwise. The local row is removed only
 * on the status codes each path accepts. updateCar changes the passed CarInfo in memory only after
 * the server accepts the update.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import android.content.Context;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.db.CarInfosDao;
import ua.com.sysabex.www.isee.mvp.model.db.CarSharingDao;
import ua.com.sysabex.www.isee.mvp.model.db.MyDataBase;
import ua.com.sysabex.www.isee.mvp.model.db.ObjectSettingsDao;
import ua.com.sysabex.www.isee.mvp.model.entity.IntFlag;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.ObjectGetStatusFullResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGarageManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectSettingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIObjectsService;
import ua.com.sysabex.www.isee.utils.app.GenericObservable;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;

public class GarageManager implements IGarageManager {

    /**
     * Holds the last reply with status 1, and observers registered through addObserver are
     * attached to it. It is null until such a reply arrives.
     */
    private GenericObservable<ObjectGetStatusFullResponse> cache;

    private ObjectSettingsDao objectSettingsDao;
    private CarSharingDao carSharingDao;
    private CarInfosDao carInfosDao;
    private IMainCarManager mainCarManager;
    private ISessionManager iSessionManager;
    private IObjectSettingsManager iSettingsManager;
    private ISharingsManager iSharingsManager;
    private Context context;

    public GarageManager(ObjectSettingsDao objectSettingsDao, CarSharingDao carSharingDao,
                         CarInfosDao carInfosDao,IMainCarManager mainCarManager,
                         ISessionManager iSessionManager,Context context,
                         IObjectSettingsManager iSettingsManager,
                         ISharingsManager iSharingsManager) {
        this.context = context;
        this.objectSettingsDao = objectSettingsDao;
        this.carSharingDao = carSharingDao;
        this.carInfosDao = carInfosDao;
        this.mainCarManager = mainCarManager;
        this.iSessionManager = iSessionManager;
        this.iSettingsManager = iSettingsManager;
        this.iSharingsManager = iSharingsManager;
        cache = new GenericObservable<>(null);
    }

    @Override
    public Observable<Integer> initialize(String login, String token) {
        // The flag and the list are local to each call. The flag keeps the reply's status so that
        // later stages, which see other values, can still emit it.
        IntFlag flag = new IntFlag(0);
        List<CarInfo> infos = new ArrayList<>();
        return APIObjectsService.instance()
                .getCarStatuses(login, token)
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    flag.setResult(response.getRequestStatus());
                    if (response.getRes() != null) {
                        // Cars are collected even from a failed reply, so the per-car loads still
                        // run whenever a list came back.
                        infos.addAll(response.getRes());
                    }
                    if (response.getRequestStatus() == 1) {
                        // Only status 1 replaces the memory cache and the car table.
                        saveCache(response);
                    }
                })
                .concatMap(response -> {
                    // Settings and sharing tables are emptied before the per-car requests refill
                    // them, when the response succeeded or carries cars to refill from.
                    if (response.getRequestStatus() == 1 || !infos.isEmpty()) {
                        objectSettingsDao.dropTable();
                        carSharingDao.dropTable();
                    }
                    // Each car becomes one item, so a call with no cars gives an empty stream
                    // here.
                    return Observable.fromIterable(infos);
                })
                .concatMapIterable(info -> {
                    // Two requests per car, keyed by its object id: settings first, then sharing
                    // users.
                    List<Observable<?>> observables = new ArrayList<>();
                    observables.add(iSettingsManager.loadSettings(info.getObjectID()));
                    observables.add(iSharingsManager.fetchSharingUsers(info.getObjectID()));
                    return observables;
                })
                .doOnNext(Observable::subscribe)
                .map(o -> flag.getResult())
                .switchIfEmpty(Observable.fromCallable(() -> flag.getResult()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void saveCache(ObjectGetStatusFullResponse response){
        // Observers of the in-memory cache are updated before the table write starts.
        cache.setValue(response);
        // clear table
        Observable
                .just(MyDataBase.getDatabase(context).carInfosDao().dropTable())
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e("saveCache error = " + throwable);
                        Timber.e(throwable);
                    }
                })
                .subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) {
                    // Insert failures are caught here and only printed, so they never reach the
                    // caller.
                    try {
                        MyDataBase.getDatabase(context).carInfosDao()
                                .insertCars(response.getRes());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    @Override
    public Maybe<List<CarInfo>> getCacheFromDB() {
        // Reads the car table on the io thread. Errors are logged and still passed on to the
        // subscriber.
        Maybe<List<CarInfo>> list = MyDataBase.getDatabase(context).carInfosDao().loadAllCars();
        return list
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e("getCache error = " + throwable);
                        Timber.e(throwable);
                    }
                });
    }

    @Override
    public void addObserver(GenericObserver<ObjectGetStatusFullResponse> observer){
        cache.addObserver(observer);
    }

    @Override
    public void removeObserver(GenericObserver<ObjectGetStatusFullResponse> observer){
        cache.deleteObserver(observer);
    }

    @Override
    public Observable<RequestStatus> deleteCar(final CarInfo info) {
        // A positive owner type takes the server delete. Zero or a negative value ends the sharing
        // instead.
        if (info.getOwnerType()>0){
            return deleteCarFromServer(info);
        } else {
            return stopShareMe(info);
        }
    }

    private Observable<RequestStatus> deleteCarFromServer(final CarInfo info) {
        return APIObjectsService.instance()
                .deleteCar(iSessionManager.getLogin(), iSessionManager.getToken(), (int) info.getObjectID())
                .subscribeOn(Schedulers.io())
                .doOnNext(status -> {
                    // Only status 12 removes the local row; any other code leaves the table as it
                    // is.
                    if (status.getRequestStatus() == 12) {
                        deleteCarFromCache(info);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<RequestStatus> stopShareMe(final CarInfo info) {
        return iSharingsManager.stopShareMe(info.getObjectID())
                .subscribeOn(Schedulers.io())
                .doOnNext(status -> {
                    // The sharing path accepts three status codes, 24, 1 and 12, for dropping the
                    // local row.
                    if (status.getRequestStatus() == 24
                            || status.getRequestStatus() == 1
                            || status.getRequestStatus() == 12) {
                        deleteCarFromCache(info);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> updateCar(final CarInfo info, final String name, String brand, String model, String year, String colour, String vin, String number, String description) {
        // Sends the car's PID and CID along with the edited fields.
        return APIObjectsService.instance().updateCar(iSessionManager.getLogin(), iSessionManager.getToken(),
                info.getObjectID(), name, brand, model, year, colour, vin, number, description, info.getPID(), info.getCID())
                .subscribeOn(Schedulers.io())
                .doOnNext(status -> {
                    // On status 11 the passed CarInfo is updated in place. It is not written to
                    // the car table or the memory cache here.
                    if (status.getRequestStatus() == 11) {
                        info.setName(name);
                        info.setBrand(brand);
                        info.setModel(model);
                        info.setYear(year);
                        info.setColour(colour);
                        info.setVin(vin);
                        info.setNumber(number);
                        info.setDescription(description);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void deleteCarFromCache(CarInfo info) {
        // Removes only the table row through the injected DAO; the in-memory cache is not changed.
        carInfosDao.deleteCarFromCache(info);
    }
}
