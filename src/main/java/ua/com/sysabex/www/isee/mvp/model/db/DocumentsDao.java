/*
 * Declares batch insertion of Document records, a dropTable call returning an int, and a deferred
 * load of all documents.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import io.reactivex.Maybe;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.DocumentGet.Document;

public interface DocumentsDao {

    void insertDocuments(List<Document> documents);

    int dropTable();

    Maybe<List<Document>> loadAllDocuments();
}
