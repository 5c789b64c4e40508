/*
 * Holds a server reply decoded by Gson, made of a status code and a list of Document items, and
 * carries it between Android components as a Parcelable. Gson fills the two fields from the JSON
 * keys "RequestStatus" and "res". The CREATOR rebuilds an instance through the protected Parcel
 * constructor, which must read values in the same order that writeToParcel writes them.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.DocumentGet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DocumentsGetResponse implements Parcelable {

    @SerializedName("RequestStatus")
    @Expose
    private int requestStatus;
    @SerializedName("res")
    @Expose
    private List<Document> documents = null;

    public DocumentsGetResponse() {
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }


    /**
     * Reads the status back as a boxed value and unboxes it, then has readList fill a freshly
     * allocated ArrayList, so the rebuilt object never shares a list with the instance that was
     * written.
     */
    protected DocumentsGetResponse(Parcel in) {
        requestStatus = (int) in.readValue(int.class.getClassLoader());
        documents = new ArrayList<Document>();
        in.readList(documents, Document.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The status is written first and the list second; swapping either side would make the
        // Parcel constructor read list data as the status.
        dest.writeValue(requestStatus);
        dest.writeList(documents);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DocumentsGetResponse> CREATOR = new Parcelable.Creator<DocumentsGetResponse>() {
        @Override
        public DocumentsGetResponse createFromParcel(Parcel in) {
            return new DocumentsGetResponse(in);
        }

        @Override
        public DocumentsGetResponse[] newArray(int size) {
            return new DocumentsGetResponse[size];
        }
    };
    
    
    @Override
    public int describeContents() {
        return 0;
    }

}
