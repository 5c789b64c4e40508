/*
 * Carries a server reply that Gson maps from the JSON keys RequestStatus and res into a status
 * number and a list of Message entries. The status has no setter, so after construction only field
 * reflection, as Gson uses, can change it. toString, hashCode and equals all cover both fields, so
 * two replies with the same status and equal lists are equal.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class PartnerSubscribeResponse implements Serializable {

    @SerializedName("RequestStatus")
    @Expose
    private long requestStatus;
    @SerializedName("res")
    @Expose
    private List<Message> res = null;

    public long getRequestStatus() {
        return requestStatus;
    }

    public List<Message> getRes() {
        return res;
    }

    public void setRes(List<Message> res) {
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
        if ((other instanceof PartnerSubscribeResponse) == false) {
            return false;
        }
        PartnerSubscribeResponse rhs = ((PartnerSubscribeResponse) other);
        return new EqualsBuilder().append(res, rhs.res).append(requestStatus, rhs.requestStatus).isEquals();
    }

}
