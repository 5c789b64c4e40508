/*
 * Events screen contract adding a single call that displays a list of events.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents.Event;

public interface IEventsView extends IBaseView{

    void showEvents(List<Event> events);

}
