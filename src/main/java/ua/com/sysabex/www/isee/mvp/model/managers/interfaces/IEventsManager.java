/*
 * Declares event access: a cached list, a fetch for a given DateTime, and whether the current
 * selection came from the user.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import java.util.List;

import org.joda.time.DateTime;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;

public interface IEventsManager extends Initializeable {

    List<Event> getCache();

    Observable<List<Event>> fetchEvents(DateTime date);

    boolean isSelectedFromUser();

}
