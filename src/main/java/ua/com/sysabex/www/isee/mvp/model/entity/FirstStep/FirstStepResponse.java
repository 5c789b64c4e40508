/*
 * Gson target for a reply holding a one-byte status and a list of ObjectsInfo entries. There are
 * no setters, so the fields are filled only by reflection during deserialization, and toString
 * prints both under their JSON names.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.FirstStep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class FirstStepResponse {

    @Expose
    @SerializedName("RequestStatus")
    private byte requestStatus;
    @Expose
    @SerializedName("res")
    private List<ObjectsInfo> objectsInfos;

    public FirstStepResponse() {
    }

    public byte getRequestStatus() {
        return requestStatus;
    }

    public List<ObjectsInfo> getObjectsInfo() {
        return objectsInfos;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("requestStatus", requestStatus)
                .append("res", objectsInfos)
                .toString();
    }
}
