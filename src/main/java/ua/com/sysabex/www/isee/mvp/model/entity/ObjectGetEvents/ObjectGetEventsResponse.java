/*
 * Reply holding an int status and a list of EventsList groups, decoded by Gson and passable as a
 * Parcelable. equals and hashCode cover the status and the whole list, so two replies match only
 * when their lists hold equal entries in the same order. The Parcel constructor reads the status
 * as a boxed value and then fills a new ArrayList, matching writeToParcel, which writes the status
 * first and the list second.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class ObjectGetEventsResponse implements Parcelable {

    @SerializedName("RequestStatus")
    @Expose
    private int requestStatus;
    @SerializedName("res")
    @Expose
    private List<EventsList> res = null;

    public ObjectGetEventsResponse() {
    }

    /**
     * Always allocates a new ArrayList for readList to fill, so the rebuilt response never shares
     * its list with the instance that was written.
     */
    private ObjectGetEventsResponse(Parcel in) {
        requestStatus = (int) in.readValue(int.class.getClassLoader());
        res = new ArrayList<EventsList>();
        in.readList(res, EventsList.class.getClassLoader());
    }

    public static final Creator<ObjectGetEventsResponse> CREATOR = new Creator<ObjectGetEventsResponse>() {
        @Override
        public ObjectGetEventsResponse createFromParcel(Parcel in) {
            return new ObjectGetEventsResponse(in);
        }

        @Override
        public ObjectGetEventsResponse[] newArray(int size) {
            return new ObjectGetEventsResponse[size];
        }
    };

    public int getRequestStatus() {
        return requestStatus;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this response and the
     * results of its equals and hashCode.
     */
    public List<EventsList> getEventsResponse() {
        return res;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("requestStatus", requestStatus)
                .append("res", res)
                .toString();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping hashCode consistent with it when responses
        // are stored in sets or used as map keys.
        return new HashCodeBuilder()
                .append(res)
                .append(requestStatus)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObjectGetEventsResponse)) {
            return false;
        }

        ObjectGetEventsResponse rhs = ((ObjectGetEventsResponse) other);
        return new EqualsBuilder()
                .append(res, rhs.res)
                .append(requestStatus, rhs.requestStatus)
                .isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestStatus);
        dest.writeList(res);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
