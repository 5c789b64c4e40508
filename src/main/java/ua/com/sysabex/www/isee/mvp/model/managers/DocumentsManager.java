/*
 * Fetches the document list in the device's language and keeps the latest list in an observable
 * cache. Both public fetches share one request path, which writes the cache on the io thread
 * before results move to the main thread.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ua.com.sysabex.www.isee.mvp.model.entity.DocumentGet.Document;
import ua.com.sysabex.www.isee.mvp.model.entity.DocumentGet.DocumentsGetResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDocumentsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIDocuments;
import ua.com.sysabex.www.isee.utils.app.GenericObservable;

public class DocumentsManager implements IDocumentsManager{
    /**
     * Seeded with an empty list at construction. It is replaced by the document list of each
     * reply.
     */
    private GenericObservable<List<Document>> cache;

    private ISessionManager iSessionManager;


    public DocumentsManager(ISessionManager iSessionManager) {
        this.iSessionManager = iSessionManager;
        cache = new GenericObservable<>(new ArrayList<>());
    }

    @Override
    public List<Document> getCache() {
        return cache.getValue();
    }

    @Override
    public Observable<List<Document>> fetchDocuments() {

        // Credentials are read from the session manager, and only the documents are emitted.
        return fetchAdvices(iSessionManager.getLogin(), iSessionManager.getToken())
                .map(DocumentsGetResponse::getDocuments)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Integer> initialize(String login, String token) {
        // Unlike fetchDocuments, this uses the credentials passed in and emits the reply's status
        // code.
        return fetchAdvices(login, token)
                .map(DocumentsGetResponse::getRequestStatus)
                .observeOn(AndroidSchedulers.mainThread());
                }

    private Observable<DocumentsGetResponse> fetchAdvices(String login, String token){
        return APIDocuments.instance()
                .getDocuments(login, token, Locale.getDefault().getLanguage())
                .subscribeOn(Schedulers.io())
                .doOnNext(getDocResponse -> saveCache(getDocResponse));
    }

    private void saveCache(DocumentsGetResponse response) {
        // The cache is written for every reply, failed ones included, with whatever document list
        // the reply carries.
        cache.setValue(response.getDocuments());
    }

}
