/*
 * Holds a partner-buttons reply parsed by Gson: the "RequestStatus" JSON number goes into
 * requestStatus and the "res" array into a list of Buttons elements. It is Serializable so the
 * whole reply can be passed on as one object. Equality and hashing are value-based over both
 * fields through the commons-lang builders, so two replies with the same status and an
 * element-wise equal list compare equal.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class PartnerButtonsGetResponse implements Serializable {

    @SerializedName("RequestStatus")
    @Expose
    private long requestStatus;
    @SerializedName("res")
    @Expose
    private List<Buttons> buttonses = null;

    /**
     * No args constructor for use in serialization
     */
    public PartnerButtonsGetResponse() {
    }

    public PartnerButtonsGetResponse(long requestStatus, List<Buttons> buttonses) {
        super();
        this.requestStatus = requestStatus;
        this.buttonses = buttonses;
    }

    public long getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(long requestStatus) {
        this.requestStatus = requestStatus;
    }

    public List<Buttons> getButtonses() {
        return buttonses;
    }

    public void setButtonses(List<Buttons> buttonses) {
        this.buttonses = buttonses;
    }

    @Override
    public String toString() {
        // Labels the list as "res", matching its JSON key rather than the field name.
        return new ToStringBuilder(this).append("requestStatus", requestStatus).append("res", buttonses).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(buttonses).append(requestStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PartnerButtonsGetResponse) == false) {
            return false;
        }
        PartnerButtonsGetResponse rhs = ((PartnerButtonsGetResponse) other);
        return new EqualsBuilder().append(buttonses, rhs.buttonses).append(requestStatus, rhs.requestStatus).isEquals();
    }

}
