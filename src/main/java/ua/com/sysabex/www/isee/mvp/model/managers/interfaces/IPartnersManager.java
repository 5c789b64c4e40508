/*
 * Declares partner operations as RxJava Observables: fetching the partner list, loading one
 * partner or subscribing to it by id, and synchronous access to a cached list, plus initialize
 * from Initializeable.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.PartnerGetResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe.PartnerSubscribeResponse;

public interface IPartnersManager extends Initializeable {
    Observable<List<Partner>> fetchPartners();

    Observable<PartnerGetResponse> getPartner(String partnerId);

    Observable<PartnerSubscribeResponse> partnerSubscribe(String partnerId);

    List<Partner> getCache();
}
