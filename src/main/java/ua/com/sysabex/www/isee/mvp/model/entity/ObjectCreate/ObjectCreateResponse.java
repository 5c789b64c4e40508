/*
 * Reply to an object creation request, holding a one-byte status and a list of CreatedObjectId
 * entries. Both are filled only by Gson because no setter or constructor sets them, and res stays
 * null when the JSON has no "res" key.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectCreate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ObjectCreateResponse {

    @SerializedName("RequestStatus")
    @Expose
    private byte requestStatus;
    @SerializedName("res")
    @Expose
    private List<CreatedObjectId> res = null;

    public byte getRequestStatus() {
        return requestStatus;
    }

    public List<CreatedObjectId> getRes() {
        return res;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("requestStatus", requestStatus)
                .append("res", res)
                .toString();
    }
}
