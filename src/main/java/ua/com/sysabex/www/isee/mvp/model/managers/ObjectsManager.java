/*
 * Manages the user's list of objects, keeping the ObjectsDao table as a copy of the server's list.
 * fetchObjects downloads the list on io, replaces the whole table, then delivers on the main
 * thread. The create, update, delete, stop-share and settings calls each send one request and copy
 * its response into a local holder. They then chain refreshes with concatMap (the object list,
 * statuses from IObjectsStatusManager, or both) and finally emit the held first response instead
 * of the refresh results. An error in any step errors the whole chain, so the held response is
 * then never emitted.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.db.ObjectsDao;
import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.ObjectGet_20Response;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIObjectsService;

public class ObjectsManager implements IObjectsManager{

    /**
     * Type value sent with every createObject request.
     */
    public interface ObjectType{
        String car = "car";
    }

    /**
     * Table of objects; saveObjects fully replaces it on every fetch.
     */
    private ObjectsDao objectsDao;

    private ISessionManager iSessionManager;
    private ISharingsManager iSharingsManager;
    private IObjectsStatusManager iObjectsStatusManager;

    public ObjectsManager(ObjectsDao objectsDao, ISessionManager iSessionManager, ISharingsManager iSharingsManager, IObjectsStatusManager iObjectsStatusManager) {
        this.objectsDao = objectsDao;
        this.iSessionManager = iSessionManager;
        this.iSharingsManager = iSharingsManager;
        this.iObjectsStatusManager = iObjectsStatusManager;
    }

    /**
     * Emits only the request status of the list download; saving the objects happens as a side
     * effect of fetchObjects.
     */
    @Override
    public Observable<Integer> initialize(String login, String token) {
        return fetchObjects(login, token)
                .map(ObjectGet_20Response::getRequestStatus);
    }

    @Override
    public Observable<ObjectGet_20Response> fetchObjects(String login, String token) {
        return APIObjectsService.instance()
                .ObjectGet_20(login, token)
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    Timber.e("initialize: " + response);

                    // The object list may be null; saveObjects handles that by leaving the table
                    // empty.
                    saveObjects(response.getIseeObjects());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as the public fetchObjects but with credentials from the current session; used by the
     * refresh chains below.
     */
    private Observable<ObjectGet_20Response> fetchObjects() {
        return fetchObjects(iSessionManager.getLogin(), iSessionManager.getToken());
    }

    /**
     * The table is dropped before inserting, so a response with no objects (null list) leaves the
     * cache empty rather than keeping stale rows.
     */
    private void saveObjects(List<IseeObject> objects) {
        objectsDao.dropTable();

        if (objects != null) {
            objectsDao.insertObjects(objects);
        }
    }

    @Override
    public Maybe<List<IseeObject>> getObjects() {
        // Unlike getObjectById, no schedulers are applied here; the DAO's Maybe and the caller
        // decide the threads.
        return objectsDao.loadAllObjects();
    }

    @Override
    public Maybe<IseeObject> getObjectById(int id) {
        return objectsDao.getObjectById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> stopShareMe(IseeObject object) {
        RequestStatus status = new RequestStatus(); // keeps the first request's status to return after the follow-up request

        return iSharingsManager.stopShareMe(object.getID())
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    // The response is copied into the holder because the concatMap below replaces
                    // it with the status-fetch result, and the final map must return this first
                    // status.
                    status.copy(response);

                    // Only for statuses 24, 1 or 12 is the object removed from the local table.
                    // Statuses are refreshed in every case, but the object list is not refetched
                    // here.
                    if (response.getRequestStatus() == 24
                            || response.getRequestStatus() == 1
                            || response.getRequestStatus() == 12) {

                        deleteCarFromCache(object);
                    }
                })
                .concatMap(response -> iObjectsStatusManager.fetchObjectsStatuses())
                .map(response -> status)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void deleteCarFromCache(IseeObject object){
        objectsDao.deleteObjectFromCache(object);
    }

    @Override
    public Observable<BaseResponse20> updateObject(int id, String val1, String val2, String val3, String val4, String val5, String val6, String val7, String val8) {
        // Holds the update response so it can be emitted after the object and status refreshes
        // replace the stream's value.
        BaseResponse20 resp = new BaseResponse20();

        return APIObjectsService.instance()
                .ObjectUpdate_20(iSessionManager.getLogin(), iSessionManager.getToken(), id,
                        val1, val2, val3, val4, val5, val6, val7, val8)
                .subscribeOn(Schedulers.io())
                .doOnNext(resp::copy)
                // fetch all objects. note: there can be no changes
                .concatMap(response -> fetchObjects())
                // then fetch statuses of found objects
                .concatMap(response -> iObjectsStatusManager.fetchObjectsStatuses())
                .map(response -> resp)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> deleteCarFromServer(IseeObject object) {
        RequestStatus status = new RequestStatus(); // keeps the first request's status to return after the follow-up requests

        return APIObjectsService.instance()
                .deleteCar(iSessionManager.getLogin(), iSessionManager.getToken(), object.getID())
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    status.copy(response);

                    // Only status 12 removes the object locally. The following fetchObjects
                    // rebuilds the table from the server in any case.
                    if (response.getRequestStatus() == 12)
                        deleteCarFromCache(object);
                })
                .concatMap(response -> fetchObjects())
                .concatMap(response -> iObjectsStatusManager.fetchObjectsStatuses())
                .map(response -> status)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse20> createObject(String val1, String val2, String val3, String val4, String val5, String val6, String val7, String val8) {
        // Same holder and refresh chain as updateObject; the object type is always ObjectType.car.
        BaseResponse20 resp = new BaseResponse20();

        return APIObjectsService.instance()
                .ObjectCreate_20(iSessionManager.getLogin(), iSessionManager.getToken(), ObjectType.car,
                        val1, val2, val3, val4, val5, val6, val7, val8)
                .subscribeOn(Schedulers.io())
                .doOnNext(resp::copy)
                // fetch all objects. note: there can be no changes
                .concatMap(response -> fetchObjects())
                // then fetch statuses of found objects
                .concatMap(response -> iObjectsStatusManager.fetchObjectsStatuses())
                .map(response -> resp)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse20> updateObjectSettings(int id, String settings) {
        // Refreshes the object list afterwards but, unlike create and update, not the statuses.
        BaseResponse20 resp = new BaseResponse20();

        return APIObjectsService.instance()
                .ObjectSettingsUpdate_20(iSessionManager.getLogin(), iSessionManager.getToken(), id, settings)
                .subscribeOn(Schedulers.io())
                .doOnNext(resp::copy)
                .concatMap(response -> fetchObjects())
                .map(response -> resp)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
