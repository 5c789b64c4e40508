/*
 * Loads one day of events for the main car and keeps the sorted list as a cache. Only a reply with
 * status 1 replaces the cache. Events that carry a link are also saved as photos of the main car
 * through the photo manager. initialize resets the cache and skips the request when no main car is
 * set. fetchEvents emits the cache once the reply has been processed, so callers get the cache
 * state rather than the raw reply.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.entity.DateRangeFilter;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.EventsList;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.ObjectGetEventsResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhoto;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.PhotosManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIEventsService;
import ua.com.sysabex.www.isee.utils.timestamp.DateUtils;

public class EventsManager implements IEventsManager {
    /**
     * Marked volatile because it is written on the io thread in doOnNext and read from the main
     * thread through getCache and fetchEvents.
     */
    private volatile List<Event> cache;

    private ISessionManager iSessionManager;
    private IMainCarManager iMainCarManager;

    private PhotosManager photosManager;

    public EventsManager(ISessionManager iSessionManager, IMainCarManager iMainCarManager,
                         PhotosManager photosManager) {
        this.iSessionManager = iSessionManager;
        this.iMainCarManager = iMainCarManager;
        this.photosManager = photosManager;
    }

    @Override
    public boolean isSelectedFromUser() {
        return iMainCarManager.isSelectedFromUser();
    }

    @Override
    public Observable<Integer> initialize(String login, String token) {
        // Cleared first, so a list left from an earlier call is not served while the request runs
        // or when no car is set.
        cache = Collections.emptyList();

        if (getMainCar() != null) {
            // Requests the current day's events using the session credentials.
            return requestEvents(iSessionManager.getLogin(), iSessionManager.getToken(), new DateTime())
                    .map(ObjectGetEventsResponse::getRequestStatus)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // With no main car, emits 1 without making a request.
            return Observable.just(1);
        }
    }

    private Observable<ObjectGetEventsResponse> requestEvents(String login, String token, DateTime dateTime) {
        // The day interval comes from DateUtils.buildDailyFetchInterval for the given moment. The
        // car id is 0 when no car is set.
        return APIEventsService.instance()
                .getEvents(login, token, getMainCarId(),
                        new DateRangeFilter(DateUtils.buildDailyFetchInterval(dateTime)))
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ObjectGetEventsResponse>() {
                    @Override
                    public void accept(ObjectGetEventsResponse response) {
                        // Other statuses keep the previous cache.
                        if (response.getRequestStatus() == 1) {
                            saveCache(response);
                        }
                        // events with a link are stored as photos of the main car
                        try {
                            // This runs for every reply, whatever its status. A null or empty
                            // eventsResponse list makes get(0) throw, and the exception is caught
                            // and logged so the stream still emits.
                            List<EventsList> eventsResponseList = response.getEventsResponse();
                            EventsList eventsList = eventsResponseList.get(0);
                            List<Event> eventList = eventsList.getEvents();
                            if (null != eventList && eventList.size() > 0) {
                                for (Event event: eventList) {
                                    if (!TextUtils.isEmpty(event.getLink())) {
                                        // Each photo gets the main car's name, the event's UTC
                                        // timestamp and the link.
                                        ObjectPhoto objectPhoto = new ObjectPhoto(iMainCarManager.getMainCarName(),
                                                event.getTimeStampInUTC(), event.getLink());

                                        photosManager.savePhoto(objectPhoto);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Timber.e(ex);
                        }
                    }

                });
    }

    @Override
    public Observable<List<Event>> fetchEvents(DateTime dateTime) {
        return requestEvents(iSessionManager.getLogin(), iSessionManager.getToken(), dateTime)
                .map(oEResp -> cache)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void saveCache(ObjectGetEventsResponse response) {
        // The nested checks fall back to an empty list when the outer list is null or empty, or
        // when its first entry or that entry's events are null. Only the first EventsList is used.
        if (response.getEventsResponse() != null && response.getEventsResponse().size() > 0) {
            List<EventsList> eventsResponse = response.getEventsResponse();
            if (eventsResponse != null && eventsResponse.size() > 0) {
                EventsList eventsList = eventsResponse.get(0);
                if (eventsList != null && eventsList.getEvents() != null) {
                    List<Event> events = eventsList.getEvents();
                    // Sorts the reply's list in place by Event's natural order and caches that
                    // same list object.
                    Collections.sort(events);
                    cache = events;
                } else {
                    cache = Collections.emptyList();
                }
            } else {
                cache = Collections.emptyList();
            }
        } else {
            cache = Collections.emptyList();
        }
    }

    @Override
    public List<Event> getCache() {
        return cache;
    }

    private ObjectStatus getMainCar(){
        return iMainCarManager.getMainCar();
    }

    private int getMainCarId(){
        // hasSetCar is checked first, so the id falls back to 0 when no car is set.
        return iMainCarManager.hasSetCar()
                ? iMainCarManager.getMainCar().getID()
                : 0;
    }
}
