/*
 * Carries the reply to a message request as a status byte and a list of Message entries. Gson
 * fills it from "RequestStatus" and "res", and it crosses Android component boundaries as a
 * Parcelable. writeToParcel writes the status and then the list, and the Parcel constructor reads
 * them back in the same order. Both fields take part in equals and hashCode.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.UserMessageGet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class UserMessageGetResponse implements Parcelable {

    @SerializedName("RequestStatus")
    @Expose
    private byte requestStatus;
    @SerializedName("res")
    @Expose
    private List<Message> res = null;

    public UserMessageGetResponse() {
    }

    public UserMessageGetResponse(byte requestStatus, List<Message> res) {
        super();
        this.requestStatus = requestStatus;
        this.res = res;
    }

    /**
     * Returns the stored byte widened to long, so results stay within -128..127.
     */
    public long getRequestStatus() {
        return requestStatus;
    }

    public List<Message> getRes() {
        return res;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("requestStatus", requestStatus).append("res", res).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(res).append(requestStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UserMessageGetResponse) == false) {
            return false;
        }
        UserMessageGetResponse rhs = ((UserMessageGetResponse) other);
        return new EqualsBuilder().append(res, rhs.res).append(requestStatus, rhs.requestStatus).isEquals();
    }

    private UserMessageGetResponse(Parcel in) {
        // The status must be read first because writeToParcel writes it first, and a different
        // order would misread the list as the status.
        this.requestStatus = (byte) in.readValue(byte.class.getClassLoader());
        // A fresh list is needed because readList adds elements to an existing list rather than
        // returning one.
        this.res = new ArrayList<>();
        in.readList(this.res, Message.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.requestStatus);
        dest.writeList(this.res);
    }

    /**
     * Android uses this field to recreate instances, and createFromParcel delegates to the private
     * Parcel constructor.
     */
    public static final Creator<UserMessageGetResponse> CREATOR = new Creator<UserMessageGetResponse>() {
        @Override
        public UserMessageGetResponse createFromParcel(Parcel source) {
            return new UserMessageGetResponse(source);
        }

        @Override
        public UserMessageGetResponse[] newArray(int size) {
            return new UserMessageGetResponse[size];
        }
    };
}
