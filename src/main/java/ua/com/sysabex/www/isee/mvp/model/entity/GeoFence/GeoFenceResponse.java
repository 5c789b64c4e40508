/*
 * Wraps a long status and a list of GeoFence items from a Gson-decoded reply and makes the whole
 * set passable as a Parcelable. The list side of parceling hands each element to GeoFence.CREATOR
 * through the typed-list calls. It therefore depends on GeoFence keeping its own write and read
 * order in step.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.GeoFence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GeoFenceResponse implements Serializable, Parcelable{

    @SerializedName("RequestStatus")
    @Expose
    private long requestStatus;
    @SerializedName("res")
    @Expose
    private List<GeoFence> res = null;

    protected GeoFenceResponse(Parcel in) {
        requestStatus = in.readLong();
        // createTypedArrayList pairs with writeTypedList in writeToParcel; a list written as null
        // comes back as null here rather than as an empty list.
        res = in.createTypedArrayList(GeoFence.CREATOR);
    }

    public long getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(long requestStatus) {
        this.requestStatus = requestStatus;
    }

    public List<GeoFence> getRes() {
        return res;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(requestStatus);
        dest.writeTypedList(res);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setRes(List<GeoFence> res) {
        this.res = res;
    }

    public static Creator<GeoFenceResponse> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<GeoFenceResponse> CREATOR = new Creator<GeoFenceResponse>() {
        @Override
        public GeoFenceResponse createFromParcel(Parcel in) {
            return new GeoFenceResponse(in);
        }

        @Override
        public GeoFenceResponse[] newArray(int size) {
            return new GeoFenceResponse[size];
        }
    };
}
