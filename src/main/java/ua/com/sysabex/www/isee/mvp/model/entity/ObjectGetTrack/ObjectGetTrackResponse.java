/*
 * Holds a track-query reply that Gson fills from JSON: the "RequestStatus" key goes into a byte
 * and the "res" array into a list of Positions, which is read back through getPositions. equals
 * and hashCode use the same two fields, so equal replies always hash alike.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class ObjectGetTrackResponse {

    @SerializedName("RequestStatus")
    @Expose
    private byte requestStatus;
    @SerializedName("res")
    @Expose
    private List<Positions> res = null;

    public byte getRequestStatus() {
        return requestStatus;
    }

    public List<Positions> getPositions() {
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
        if ((other instanceof ObjectGetTrackResponse) == false) {
            return false;
        }
        ObjectGetTrackResponse rhs = ((ObjectGetTrackResponse) other);
        return new EqualsBuilder()
                .append(res, rhs.res)
                .append(requestStatus, rhs.requestStatus)
                .isEquals();
    }

}
