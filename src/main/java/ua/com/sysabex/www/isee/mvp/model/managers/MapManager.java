/*
 * Fetches track history for whichever car MainCarManager currently holds, and exposes that
 * manager's selection state. The car ID is read each time a request is built, so every fetch
 * follows the latest selection. Requests run on the io scheduler and results arrive on the main
 * thread.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ua.com.sysabex.www.isee.mvp.model.entity.DateRangeFilter;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack.ObjectGetTrackResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMapManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APILocationService;

public class MapManager implements IMapManager {
    private ISessionManager iSessionManager;
    private IMainCarManager iMainCarManager;

    public MapManager(ISessionManager iSessionManager, IMainCarManager iMainCarManager) {
        this.iSessionManager = iSessionManager;
        this.iMainCarManager = iMainCarManager;
    }

    @Override
    public boolean isSelectedFromUser() {
        return iMainCarManager.isSelectedFromUser();
    }

    @Override
    public Observable<ObjectGetTrackResponse> fetchTrackPositions(DateRangeFilter dateRangeFilter) {
        // getObjId is evaluated here, so with no car selected the request goes out with object ID
        // 0.
        return APILocationService.instance().getTrackPositions(iSessionManager.getLogin(),
                iSessionManager.getToken(), getObjId(), dateRangeFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public long getObjId() {
        // hasSetCar guards the getID call, so a missing car gives 0 instead of a
        // NullPointerException.
        return iMainCarManager.hasSetCar() ? iMainCarManager.getMainCar().getID() : 0;
    }

    private ObjectStatus getMainCar() {
        return iMainCarManager.getMainCar();
    }

    @Override
    public boolean hasSetCar() {
        // Same check as MainCarManager.hasSetCar, reading the held car directly.
        return getMainCar() != null;
    }
}
