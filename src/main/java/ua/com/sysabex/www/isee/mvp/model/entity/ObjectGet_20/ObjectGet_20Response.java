/*
 * Carries a list-of-objects reply parsed by Gson: "maxObj" and the "res" array of IseeObject fill
 * this class, while requestStatus is a field inherited from BaseResponse20 that this class reads
 * and writes through its overrides. The setters let code build or change a reply by hand. equals
 * and hashCode both use the list, the status and maxObj, so two replies that differ only in status
 * are not equal.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;

public class ObjectGet_20Response extends BaseResponse20 {

    @SerializedName("maxObj")
    @Expose
    private int maxObj;
    @SerializedName("res")
    @Expose
    private List<IseeObject> iseeObjects = null;

    @Override
    public int getRequestStatus() {
        return requestStatus;
    }

    @Override
    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public int getMaxObj() {
        return maxObj;
    }

    public void setMaxObj(int maxObj) {
        this.maxObj = maxObj;
    }

    public List<IseeObject> getIseeObjects() {
        return iseeObjects;
    }

    public void setIseeObjects(List<IseeObject> iseeObjects) {
        this.iseeObjects = iseeObjects;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("requestStatus", requestStatus)
                .append("maxObj", maxObj)
                .append("res", iseeObjects)
                .toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal replies get equal hashes.
        return new HashCodeBuilder()
                .append(iseeObjects)
                .append(requestStatus)
                .append(maxObj)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ObjectGet_20Response) == false) {
            return false;
        }
        ObjectGet_20Response thatObject = ((ObjectGet_20Response) other);
        return new EqualsBuilder()
                .append(iseeObjects, thatObject.iseeObjects)
                .append(requestStatus, thatObject.requestStatus)
                .append(maxObj, thatObject.maxObj)
                .isEquals();
    }

}
