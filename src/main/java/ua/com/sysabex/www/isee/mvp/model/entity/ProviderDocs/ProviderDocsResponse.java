/*
 * Wraps the server reply for a provider's document list: Gson fills a status number, a free-form
 * description and the res array of Doc entries. The same object can be rebuilt from an Android
 * parcel that stores the three values in a fixed order, and equals, hashCode and toString cover
 * all of them.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ProviderDocs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class ProviderDocsResponse implements Parcelable {

    @SerializedName("RequestStatus")
    @Expose
    private int requestStatus;
    @SerializedName("RequestDescription")
    @Expose
    private Object requestDescription;
    @SerializedName("res")
    @Expose
    private List<Doc> docs = new ArrayList<>();

    public ProviderDocsResponse() {
    }

    /**
     * Reads status, description and then the list, matching writeToParcel; readList appends into
     * docs, which the field initializer has already made an empty ArrayList before this body runs,
     * and rebuilds each Doc through its CREATOR.
     */
    protected ProviderDocsResponse(Parcel in) {
        requestStatus = (int) in.readValue(int.class.getClassLoader());
        requestDescription = in.readValue(Object.class.getClassLoader());
        in.readList(docs, Doc.class.getClassLoader());
    }

    public static final Creator<ProviderDocsResponse> CREATOR = new Creator<ProviderDocsResponse>() {
        @Override
        public ProviderDocsResponse createFromParcel(Parcel in) {
            return new ProviderDocsResponse(in);
        }

        @Override
        public ProviderDocsResponse[] newArray(int size) {
            return new ProviderDocsResponse[size];
        }
    };

    public ProviderDocsResponse(int requestStatus, Object requestDescription, List<Doc> docs) {
        this.requestStatus = requestStatus;
        this.requestDescription = requestDescription;
        this.docs = docs;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Object getRequestDescription() {
        return requestDescription;
    }

    public void setRequestDescription(Object requestDescription) {
        this.requestDescription = requestDescription;
    }

    public List<Doc> getDocs() {
        return docs;
    }

    public void setDocs(List<Doc> docs) {
        this.docs = docs;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("requestStatus", requestStatus).append("requestDescription", requestDescription).append("docs", docs).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(requestStatus).append(docs).append(requestDescription).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ProviderDocsResponse) == false) {
            return false;
        }
        ProviderDocsResponse rhs = ((ProviderDocsResponse) other);
        // Lists compare element by element in order, and the description is compared through its
        // own equals, so two replies match only when the status, every Doc and the description all
        // match.
        return new EqualsBuilder().append(requestStatus, rhs.requestStatus).append(docs, rhs.docs).append(requestDescription, rhs.requestDescription).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestStatus);
        dest.writeValue(requestDescription);
        dest.writeList(docs);
    }
}
