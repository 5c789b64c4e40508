/*
 * Declares document access: a synchronous cached list and an Observable that fetches it, plus
 * Initializeable.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.DocumentGet.Document;

public interface IDocumentsManager extends Initializeable {

    List<Document> getCache();

    Observable<List<Document>> fetchDocuments();
}
