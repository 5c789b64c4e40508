/*
 * Keeps the local geofence table in step with the server. initialize fetches the list and, when
 * the request status is 1, replaces the cached rows. Create and delete send their change, then
 * rerun initialize so the cache is refreshed before the caller sees the server's reply. Network
 * work runs on the io scheduler and results arrive on the main thread. getCarGeoFence reads from
 * the database as LiveData, so it reflects whatever saveCache last wrote. Login and token come
 * from the session manager.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.db.MyDataBase;
import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFence;
import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFenceResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIGeoFenceService;
import ua.com.sysabex.www.isee.utils.app.LongFlag;

public class GeoFenceManager implements IGeoFenceManager {

    private Context context;
    private ISessionManager iSessionManager;

    public GeoFenceManager(Context context, ISessionManager iSessionManager) {
        this.context = context;
        this.iSessionManager = iSessionManager;
    }

    @Override
    public Observable<Integer> initialize(String login, String token) {
        // Constructed with 0L; every refresh result is mapped to whatever this holder returns, so
        // subscribers learn only that a round trip finished, not what it fetched.
        final LongFlag EMPTY_FLAG = new LongFlag(0L);
        return APIGeoFenceService.instance().
                getInsurances(iSessionManager.getSession().getLogin(), iSessionManager.getSession().getAuthToken())
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    // Any other status leaves the existing cache untouched but still lets the
                    // response through to the map below.
                    if (response.getRequestStatus() == 1) {
                        saveCache(response);
                    }
                })
                .map(response -> (int) EMPTY_FLAG.getaLong())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> createGeoFence(long carId, LatLng point, int radiusMetres) {
        return APIGeoFenceService.instance().
                createGeoFence(iSessionManager.getSession().getLogin(), iSessionManager.getSession().getAuthToken(),
                        carId, point, radiusMetres)
                .subscribeOn(Schedulers.io())
                .concatMap(response -> initialize(iSessionManager.getSession().getLogin(), iSessionManager.getSession().getAuthToken())
                        .map(flag -> response))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> deleteGeoFence(long geoFenceId) {
        return APIGeoFenceService.instance().
                deleteGeoFence(iSessionManager.getSession().getLogin(), iSessionManager.getSession().getAuthToken(), geoFenceId)
                .subscribeOn(Schedulers.io())
                .concatMap(response -> initialize(iSessionManager.getSession().getLogin(), iSessionManager.getSession().getAuthToken())
                        .map(flag -> response))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveCache(final GeoFenceResponse response) {
        // The argument to just is evaluated right here on the calling thread, so the table is
        // dropped before the chain is subscribed. Only the insert in the subscriber runs on the io
        // scheduler.
        Observable.just(MyDataBase.getDatabase(context).geoFenceDao().dropTable())
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {
                    Timber.e("saveCache error = " + throwable);
                    Timber.e(throwable);
                }).subscribe(integer -> {
            try {
                // An insert failure is printed and swallowed, which leaves the table empty after
                // the drop above.
                MyDataBase.getDatabase(context).geoFenceDao().insertGeoFences(response.getRes());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    @Override
    public LiveData<GeoFence> getCarGeoFence(Long carId) {
        // Returns the DAO's LiveData directly, so observers see new rows each time saveCache
        // repopulates the table.
        return MyDataBase.getDatabase(context).geoFenceDao().loadGeoFence(carId);
    }
}
