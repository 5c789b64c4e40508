/*
 * Fetches the partner list from APIPartners and keeps it in an in-memory GenericObservable cache.
 * The private fetchPartners runs the request on io and stores the result set as a side effect. The
 * public fetchPartners emits that list on the main thread, and initialize emits the response code
 * instead. getPartner and partnerSubscribe are plain network calls with session credentials that
 * neither read nor change the cache.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.mvp.model.entity.ParametrizedResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.PartnerGetResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe.PartnerSubscribeResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIPartners;
import ua.com.sysabex.www.isee.utils.app.GenericObservable;

public class PartnersManager implements IPartnersManager{

    private ISessionManager iSessionManager;

    /**
     * Seeded with an empty list; replaced as a whole on each successful fetch.
     */
    private GenericObservable<List<Partner>> cache;

    public PartnersManager(ISessionManager iSessionManager) {
        this.iSessionManager = iSessionManager;

        this.cache = new GenericObservable<>(new ArrayList<>());
    }

    @Override
    public List<Partner> getCache() {
        // Logs the cached list at error level on every read.
        Timber.e("getCache " + cache.getValue());
        return cache.getValue();
    }

    @Override
    public Observable<List<Partner>> fetchPartners() {
        // Uses the session's credentials and emits only the result set, after the cache has been
        // updated.
        return fetchPartners(iSessionManager.getLogin(), iSessionManager.getToken())
                .map(ParametrizedResponse::getResultSet)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PartnerGetResponse> getPartner(String partnerId) {
        return APIPartners.instance()
                .partnerGet(iSessionManager.getLogin(), iSessionManager.getToken(), partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PartnerSubscribeResponse> partnerSubscribe(String partnerId) {
        return APIPartners.instance()
                .partnerSubscribe(iSessionManager.getLogin(), iSessionManager.getToken(), partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies no observeOn; each public caller adds its own main-thread delivery.
     */
    private Observable<ParametrizedResponse<Partner>> fetchPartners(String login, String token) {
        return APIPartners.instance()
                .getPartners(login, token)
                .subscribeOn(Schedulers.io())
                .doOnNext(this::saveCache);
    }

    private void saveCache(ParametrizedResponse<Partner> response) {
        Timber.e("setCache " + response.getResultSet());
        // Stores the result set as is, so a null result set becomes the cached value.
        this.cache.setValue(response.getResultSet());
    }

    @Override
    public Observable<Integer> initialize(String login, String token) {
        // Emits the numeric code from the response's RespCode rather than the partner data;
        // caching still happens as a side effect.
        return fetchPartners(login, token)
                .map(response -> response.getRespCode().getCode())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
