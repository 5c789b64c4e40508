/*
 * Loads the advice list from APIAdvices in the device's language and caches it whenever the server
 * reports status 1. initialize takes explicit credentials and yields only the status code.
 * fetchAdvices() takes the session's current credentials and yields the list. Both share one
 * request path: network work runs on the io scheduler and results are delivered on the main
 * thread. getCache returns the last cached list.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet.Advice;
import ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet.AdviceGetResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IAdvicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIAdvices;
import ua.com.sysabex.www.isee.utils.app.GenericObservable;

public class AdvicesManager implements IAdvicesManager {

    private GenericObservable<List<Advice>> cache;
    private ISessionManager sessionManager;

    public AdvicesManager(ISessionManager sessionManager) {
        this.sessionManager = sessionManager;
        // The cache starts as an empty list, so getCache returns an empty list rather than null
        // before the first successful load.
        cache = new GenericObservable<List<Advice>>(new ArrayList());
    }

    @Override
    public List<Advice> getCache(){
        return cache.getValue();
    }

    @Override
    public Observable<Integer> initialize(String login, String token) {
        return fetchAdvices(login, token)
                .map(AdviceGetResponse::getRequestStatus)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Advice>> fetchAdvices() {
        // Login and token are read from the session when this method is called, not when the
        // returned Observable is subscribed.
        return fetchAdvices(sessionManager.getLogin(), sessionManager.getToken())
                .map(AdviceGetResponse::getRes)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<AdviceGetResponse> fetchAdvices(String login, String token) {
        // The language is the ISO code of the default locale, for example "en". The cache update
        // in doOnNext runs on the io thread before results switch to the main thread.
        return APIAdvices.instance()
                .getAdvices(login, token, Locale.getDefault().getLanguage())
                .subscribeOn(Schedulers.io())
                .doOnNext(adviceGetResponse -> {
                    // 1: session is actual, response can be cached
                    if (adviceGetResponse.getRequestStatus() == 1){
                        saveCache(adviceGetResponse);
                    }
                });
    }

    private void saveCache(AdviceGetResponse adviceGetResponse){
        // The cache is updated only from status 1 responses, so a failed or expired-session
        // response leaves the previous list in place.
        cache.setValue(adviceGetResponse.getRes());
    }
}
