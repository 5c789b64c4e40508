/*
 * Holds a device-list reply: Gson fills the status code and the "res" list of DeviceInfo from
 * JSON, and the Parcelable side lets the whole reply pass between Android components.
 * writeToParcel and the Parcel constructor form a pair that must stay in step, writing and reading
 * the status first and the list second. equals and hashCode draw on the same two fields, so equal
 * replies hash alike.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class DeviceGetResponse implements Parcelable {

    @SerializedName("RequestStatus")
    @Expose
    private int requestStatus;
    @SerializedName("res")
    @Expose
    private List<DeviceInfo> res = null;


    public DeviceGetResponse() {
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public List<DeviceInfo> getRes() {
        return res;
    }

    public void setRes(List<DeviceInfo> res) {
        this.res = res;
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
        if ((other instanceof DeviceGetResponse) == false) {
            return false;
        }
        DeviceGetResponse rhs = ((DeviceGetResponse) other);
        return new EqualsBuilder().append(res, rhs.res).append(requestStatus, rhs.requestStatus).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is boxed to Integer here and unboxed by the cast in the Parcel constructor; this
        // write order must match the read order there.
        dest.writeValue(requestStatus);
        dest.writeList(res);
    }

    protected DeviceGetResponse(Parcel in) {
        requestStatus = (int)in.readValue(int.class.getClassLoader());
        // The field initializer has just set res to null, so a new list is made for readList,
        // which adds into the list it is given rather than creating one.
        if (res == null)
            res = new ArrayList<>();
        in.readList(res, DeviceInfo.class.getClassLoader());
    }

    public static final Creator<DeviceGetResponse> CREATOR = new Creator<DeviceGetResponse>() {
        @Override
        public DeviceGetResponse createFromParcel(Parcel in) {
            return new DeviceGetResponse(in);
        }

        @Override
        public DeviceGetResponse[] newArray(int size) {
            return new DeviceGetResponse[size];
        }
    };
}
