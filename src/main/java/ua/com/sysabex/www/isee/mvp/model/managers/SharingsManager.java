/*
 * Manages which users an object is shared with, keeping a CarSharingDao row of shared accounts for
 * each object ID. Each remote call runs on the io thread. Successful share and unshare calls also
 * patch the cached row in place instead of refetching. getSharings emits the cached row first,
 * then the fresh server list.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import android.database.sqlite.SQLiteConstraintException;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.db.CarSharingDao;
import ua.com.sysabex.www.isee.mvp.model.entity.BooleanFlag;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharedAccount;
import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharingResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APISharingService;

public class SharingsManager implements ISharingsManager {
    private ISessionManager iSessionManager;
    private CarSharingDao carSharingDao;

    public SharingsManager(ISessionManager iSessionManager, CarSharingDao carSharingDao) {
        this.iSessionManager = iSessionManager;
        this.carSharingDao = carSharingDao;
    }

    @Override
    public Observable<SharingResponse> fetchSharingUsers(final long objectId) {
        return APISharingService.instance().fetchSharingUsers(iSessionManager.getLogin(),
                iSessionManager.getToken(),
                objectId)
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    // The object ID is set on the response before storing it, since the row is
                    // keyed by object.
                    response.setObjectId(objectId);
                    Timber.e(response.toString());
                    try {
                        // Insert is tried first; a constraint conflict means a row already exists
                        // for this object, so it is updated instead.
                        carSharingDao.insertSharings(response);
                    }
                    catch (SQLiteConstraintException e) {
                        carSharingDao.updateSharings(response);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> shareCarToUser(final long objectId, String toUserLogin) {
        return APISharingService.instance().shareCarToUser(iSessionManager.getLogin(),
                iSessionManager.getToken(),
                objectId,
                toUserLogin)
                .subscribeOn(Schedulers.io())
                .doOnNext(requestStatus -> {
                    // Status 24 is treated as success; the cache is patched within this doOnNext
                    // on the io thread before the status reaches the main thread.
                    if (requestStatus.getRequestStatus() == 24) {
                        carSharingDao.getSharingsForObjectId(objectId)
                                .subscribe(response -> {
                                    if (response != null) {
                                        List<SharedAccount> list = response.getRes();
                                        // An existing non-empty list gets the new login appended;
                                        // a null or empty list is replaced by a single-entry list.
                                        if (list != null && list.size() > 0) {
                                            list.add(new SharedAccount(toUserLogin));
                                            response.setRes(list);
                                        } else {
                                            List<SharedAccount> l = new ArrayList<>();
                                            l.add(new SharedAccount(toUserLogin));
                                            response.setRes(l);
                                        }

                                        carSharingDao.updateSharings(response);
                                    } else {
                                        // The success callback with a null row and the completion
                                        // callback with no row both insert a fresh entry for this
                                        // object.
                                        insertNewSharing(objectId, toUserLogin);
                                    }
                                }, Timber::e, () -> insertNewSharing(objectId, toUserLogin));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> fromUser(final long objectId, SharedAccount sharedAccount) {
        return APISharingService.instance().fromUser(iSessionManager.getLogin(),
                iSessionManager.getToken(),
                objectId,
                sharedAccount)
                .subscribeOn(Schedulers.io())
                .doOnNext(requestStatus -> {
                    // When no cached row exists, the Maybe completes empty and no completion
                    // handler is given, so nothing is written.
                    if (requestStatus.getRequestStatus() == 24) {
                        carSharingDao.getSharingsForObjectId(objectId)
                                .subscribe(response -> {
                                    List<SharedAccount> list = response.getRes();
                                    ListIterator<SharedAccount> listIterator = list.listIterator();
                                    // Every entry with a matching login is removed, not just the
                                    // first, so duplicates are cleared too.
                                    while (listIterator.hasNext()) {
                                        SharedAccount sa = listIterator.next();
                                        if (sa.getLogin().equals(sharedAccount.getLogin())) {
                                            listIterator.remove();
                                        }
                                    }
                                    response.setRes(list);
                                    // The object ID is set again before the update so the row
                                    // keeps its key.
                                    response.setObjectId(objectId);
                                    carSharingDao.updateSharings(response);
                                }, Timber::e);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RequestStatus> stopShareMe(long objectId) {
        // Only the server is called; the cached sharing row is left as it is.
        return APISharingService.instance().stopShareMe(iSessionManager.getLogin(),
                iSessionManager.getToken(),
                objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<SharingResponse> getSharingsForObjectFromCache(long objectId) {
        return carSharingDao.getSharingsForObjectId(objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SharingResponse> getSharings(final long objectId) {
        // A new flag for each call; any network response sets it, and a cached row evaluated after
        // that is filtered out.
        BooleanFlag flag = new BooleanFlag();
        // Eager concat emits the cached row before the network response; the cache path has no
        // error fallback, so a DAO error ends the stream.
        return Observable.concatArrayEager(
                getSharingsForObjectFromCache(objectId)
                        .toObservable()
                        .filter(sharingResponse -> !flag.isFlag()),
                fetchSharingUsers(objectId).doOnNext(sharingResponse -> {
                    flag.setFlag(true);
                    sharingResponse.setObjectId(objectId);
                }));
    }

    private void insertNewSharing(long objectId, String toUserLogin) {
        // Builds a row holding only the new login and falls back to update if a row for this
        // object already exists.
        SharingResponse s = new SharingResponse();
        List<SharedAccount> l = new ArrayList<>();
        l.add(new SharedAccount(toUserLogin));
        s.setRes(l);
        s.setObjectId(objectId);
        try {
            carSharingDao.insertSharings(s);
        }
        catch (SQLiteConstraintException e) {
            carSharingDao.updateSharings(s);
        }
    }
}
