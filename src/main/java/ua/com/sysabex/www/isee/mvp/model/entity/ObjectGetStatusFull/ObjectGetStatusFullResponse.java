/*
 * Gson target for a full status reply: a request status byte, a maxObj byte, and a list of CarInfo
 * entries read from the JSON key "res". The list stays null until Gson or withRes sets it, so
 * getRes returns null when the reply has no "res" key. The with* methods mutate this instance and
 * return it for chaining.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ObjectGetStatusFullResponse {

    @SerializedName("RequestStatus")
    @Expose
    private byte requestStatus;
    @SerializedName("maxObj")
    @Expose
    private byte maxObj;
    @SerializedName("res")
    @Expose
    private List<CarInfo> carInfos = null;

    public ObjectGetStatusFullResponse(){}

    public ObjectGetStatusFullResponse(byte requestStatus, byte maxObj, List<CarInfo> carInfos) {
        this.requestStatus = requestStatus;
        this.maxObj = maxObj;
        this.carInfos = carInfos;
    }

    public byte getRequestStatus() {
        return requestStatus;
    }

    public ObjectGetStatusFullResponse withRequestStatus(byte requestStatus) {
        this.requestStatus = requestStatus;
        return this;
    }

    /**
     * Widens the stored byte to long and keeps its sign, so a stored -1 comes back as -1L, not
     * 255.
     */
    public long getMaxObj() {
        return maxObj;
    }

    public ObjectGetStatusFullResponse withMaxObj(byte maxObj) {
        this.maxObj = maxObj;
        return this;
    }

    public List<CarInfo> getRes() {
        return carInfos;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show up in
     * getRes.
     */
    public ObjectGetStatusFullResponse withRes(List<CarInfo> carInfos) {
        this.carInfos = carInfos;
        return this;
    }

    @Override
    public String toString() {
        // Labels the list "carInfos" in the output, even though its JSON key is "res".
        return new ToStringBuilder(this)
                .append("requestStatus", requestStatus)
                .append("maxObj", maxObj)
                .append("carInfos", carInfos)
                .toString();
    }

}
