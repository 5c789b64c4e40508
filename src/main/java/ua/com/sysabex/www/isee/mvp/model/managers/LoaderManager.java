/*
 * Gathers the app's data managers behind their shared Initializeable type and hands them out as
 * one stream. getLoadObservable puts them in a fixed order and emits them one at a time. The
 * stream only delivers the managers; what happens to each is left to the subscriber. Emission runs
 * on the io scheduler and is observed on the main thread.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IAdvicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDocumentsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IStartManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.Initializeable;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;

public class LoaderManager {

    private ServicesManager servicesManager;
    private IEventsManager eventsManager;
    private IAdvicesManager iAdvicesManager;
    private IDocumentsManager iDocumentsManager;
    private IPartnersManager iPartnersManager;
    private IStartManager iStartManager;
    private IGeoFenceManager iGeoFenceManager;
    private IObjectsManager iObjectsManager;
    private IObjectsStatusManager iObjectsStatusManager;

    /**
     * The argument order here differs from the emission order. Only the list in getLoadObservable
     * decides which manager comes first.
     */
    public LoaderManager(ServicesManager servicesManager, IEventsManager eventsManager,
                         IAdvicesManager iAdvicesManager, IDocumentsManager iDocumentsManager,
                         IPartnersManager iPartnersManager, IStartManager iStartManager,
                         IObjectsManager iObjectsManager, IObjectsStatusManager iObjectsStatusManager,
                         IGeoFenceManager iGeoFenceManager) {
        this.servicesManager = servicesManager;
        this.eventsManager = eventsManager;
        this.iAdvicesManager = iAdvicesManager;
        this.iDocumentsManager = iDocumentsManager;
        this.iPartnersManager = iPartnersManager;
        this.iStartManager = iStartManager;
        this.iObjectsManager = iObjectsManager;
        this.iObjectsStatusManager = iObjectsStatusManager;
        this.iGeoFenceManager = iGeoFenceManager;
    }

    public Observable<Initializeable> getLoadObservable() {
        // A fresh list is built on every call, in this order: start, objects, objects status,
        // services, events, advices, documents, partners, geofence. A subscriber that stops early
        // skips the later managers.
        List<Initializeable> list = new ArrayList<>();
        list.add(iStartManager);
        list.add(iObjectsManager);
        list.add(iObjectsStatusManager);
        list.add(servicesManager);
        list.add(eventsManager);
        list.add(iAdvicesManager);
        list.add(iDocumentsManager);
        list.add(iPartnersManager);
        list.add(iGeoFenceManager);
        // fromIterable emits all nine managers and then completes. In RxJava 2 a null element ends
        // the stream with an error at that position.
        return Observable.fromIterable(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
