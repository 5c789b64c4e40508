/*
 * Declares sharing of an object, identified by a long id, with other accounts. Sharings are read
 * over the network or from cache, where the Maybe may complete with no value. Sharing targets a
 * login, and stopping targets the caller or a given SharedAccount.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharedAccount;
import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharingResponse;

public interface ISharingsManager {
    Observable<SharingResponse> getSharings(long objectId);

    Observable<RequestStatus> shareCarToUser(long objectId, String login);

    Maybe<SharingResponse> getSharingsForObjectFromCache(long objectId);

    Observable<SharingResponse> fetchSharingUsers(long objectId);

    Observable<RequestStatus> stopShareMe(long objectId);

    Observable<RequestStatus> fromUser(long objectId, SharedAccount sharedAccount);
}
