/*
 * Holds a partner-details reply parsed by Gson, where "RequestStatus" fills requestStatus and the
 * "res" array becomes a list of PartnerServiceInfo entries. The same object can go through Java
 * serialization or be passed as an Android Parcelable. The Parcel form writes the status and then
 * the list, and reads them back in that order. Equality and hashing cover both fields and compare
 * the lists element by element.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class PartnerGetResponse implements Serializable, Parcelable {

    @SerializedName("RequestStatus")
    @Expose
    private long requestStatus;
    @SerializedName("res")
    @Expose
    private ArrayList<PartnerServiceInfo> partnerServiceInfos = null;

    /**
     * Used only by Java serialization. Gson skips static fields by default, so this value never
     * appears in JSON.
     */
    private final static long serialVersionUID = -1013522668766936068L;

    /**
     * No args constructor for use in serialization
     */
    public PartnerGetResponse() {
    }

    public PartnerGetResponse(long requestStatus, ArrayList<PartnerServiceInfo> partnerServiceInfos) {
        super();
        this.requestStatus = requestStatus;
        this.partnerServiceInfos = partnerServiceInfos;
    }

    protected PartnerGetResponse(Parcel in) {
        // writeToParcel stores the primitive status through writeValue as a boxed Long, so the
        // value read here is never null and unboxing cannot fail.
        requestStatus = (Long) in.readValue(Long.class.getClassLoader());
        // readList fills an existing list, so it must not be null
        partnerServiceInfos = new ArrayList<>();
        // Passing PartnerServiceInfo's class loader lets each list element be rebuilt through its
        // CREATOR.
        in.readList(partnerServiceInfos, PartnerServiceInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestStatus);
        dest.writeList(partnerServiceInfos);
    }

    public static final Creator<PartnerGetResponse> CREATOR = new Creator<PartnerGetResponse>() {
        @Override
        public PartnerGetResponse createFromParcel(Parcel in) {
            return new PartnerGetResponse(in);
        }

        @Override
        public PartnerGetResponse[] newArray(int size) {
            return new PartnerGetResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(long requestStatus) {
        this.requestStatus = requestStatus;
    }

    /**
     * Sets the status and returns this same instance so calls can be chained; it does not make a
     * copy.
     */
    public PartnerGetResponse withRequestStatus(long requestStatus) {
        this.requestStatus = requestStatus;
        return this;
    }

    public ArrayList<PartnerServiceInfo> getPartnerServiceInfos() {
        return partnerServiceInfos;
    }

    public void setPartnerServiceInfos(ArrayList<PartnerServiceInfo> partnerServiceInfos) {
        this.partnerServiceInfos = partnerServiceInfos;
    }

    /**
     * Chained counterpart of setPartnerServiceInfos. The list is stored by reference, so later
     * changes the caller makes to it are visible here.
     */
    public PartnerGetResponse withRes(ArrayList<PartnerServiceInfo> partnerServiceInfos) {
        this.partnerServiceInfos = partnerServiceInfos;
        return this;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("requestStatus", requestStatus).append("res", partnerServiceInfos).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(partnerServiceInfos).append(requestStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PartnerGetResponse) == false) {
            return false;
        }
        PartnerGetResponse rhs = ((PartnerGetResponse) other);
        return new EqualsBuilder().append(partnerServiceInfos, rhs.partnerServiceInfos).append(requestStatus, rhs.requestStatus).isEquals();
    }

}
