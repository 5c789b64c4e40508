/*
 * Relays a news string to registered observers through a GenericObservable that starts out holding
 * null; setNews replaces the held value.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.utils.app.GenericObservable;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;

public class NewsManager implements INewsManager{
    private GenericObservable<String> newsObservable = new GenericObservable<>(null);

    @Override
    public void addObserver(GenericObserver<String> genericObserver) {
        newsObservable.addObserver(genericObserver);
    }

    @Override
    public void removeObserver(GenericObserver<String> genericObserver) {
        newsObservable.deleteObserver(genericObserver);
    }

    @Override
    public void setNews(String news) {
        newsObservable.setValue(news);
    }
}
