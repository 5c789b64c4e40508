/*
 * Loads events for a chosen day and shows them, and reloads when the main car changes.
 * currentDateTime holds the day last requested and is what loadEvents sends to the manager.
 * onStart registers a car observer with the main car manager and onStop removes it, so the two
 * should be called in pairs. onCreateViewState first shows the manager's cache and then may
 * refresh.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import java.util.List;
import java.util.Observable;

import org.joda.time.DateTime;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IEventsView;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;

public class EventsPresenter extends BasePresenter<IEventsView> {

    private IEventsManager iEventsManager;
    private IMainCarManager iMainCarManager;
    /**
     * The day whose events are loaded. It starts as the construction time and is replaced by
     * onFetchEvents and onRefresh.
     */
    private DateTime currentDateTime;
    private GenericObserver<ObjectStatus> carInfoGenericObserver;

    public EventsPresenter(IEventsView view, IEventsManager iEventsManager, IMainCarManager iMainCarManager) {
        super(view);
        this.iEventsManager = iEventsManager;
        this.iMainCarManager = iMainCarManager;
        this.currentDateTime = new DateTime();
    }

    public List<Event> getCache() {
        return iEventsManager.getCache();
    }

    public void onFetchEvents(DateTime dateTime) {
        currentDateTime = dateTime;

        if (isViewAlive()) {
            loadEvents(true);
            getView().showProgress();
        }
    }

    /**
     * withError chooses how failures are reported: true routes them to handleError, while false
     * only logs them and hides progress if the view is alive. Exceptions thrown while updating the
     * view after success are caught and logged.
     */
    private void loadEvents(boolean withError) {
        disposeOnDestroy(iEventsManager.fetchEvents(currentDateTime).subscribe(ev -> {
            try {
                getView().hideProgress();
                getView().showEvents(ev);
            } catch (Exception e) {
                Timber.e(e);
            }

        }, e -> {
            if (withError)
                handleError(e);
            else {
                if (isViewAlive())
                    getView().hideProgress();
                Timber.e(e);
            }

        }));
    }

    /**
     * A quiet reload for the current time, whose errors never reach handleError.
     */
    public void onRefresh() {
        currentDateTime = new DateTime();
        loadEvents(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onCreateViewState() {
        if (isViewAlive())
            getView().showEvents(getCache());

        // Compares only day-of-year numbers, so the refresh runs whenever the stored date has
        // today's day number.
        if (currentDateTime.dayOfYear().get() == new DateTime().dayOfYear().get())
            onRefresh();
    }

    public void onStart() {
        startObserving();
    }

    private void startObserving() {
        // Created once and reused, so repeated onStart calls register the same instance.
        if (carInfoGenericObserver == null)
            carInfoGenericObserver = new GenericObserver<ObjectStatus>() {
                @Override
                public void onValueChanged(Observable observable, ObjectStatus old, ObjectStatus carInfo) {
                    // A null status counts as ID 0. Example: old null and new ID 5 differ, so
                    // today's events are fetched, while two nulls do nothing.
                    int oldCar = old != null ? old.getID() : 0;
                    int currentCar = carInfo != null ? carInfo.getID() : 0;
                    if (oldCar != currentCar) {
                        onFetchEvents(new DateTime());
                    }
                }
            };
        iMainCarManager.addObserver(carInfoGenericObserver);
    }

    public void onStop() {
        if (carInfoGenericObserver != null)
            iMainCarManager.removeObserver(carInfoGenericObserver);
    }

    public String getMainCarName() {
        return iMainCarManager.getMainCarName();
    }
}
