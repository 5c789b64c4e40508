/*
 * Serializable holder for a request status and a long result value, both read from JSON.
 */
package ua.com.sysabex.www.isee.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * {"RequestStatus": 200, "res": 999999999}
 */
public class RequestStatus implements Serializable {

    /**
     * A fixed serial version stops Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = -1490063005126073816L;
    /**
     * responseStatus has no setter, so it is filled only by deserialization and stays 0 otherwise.
     */
    @Expose
    @SerializedName("res")
    private long responseStatus;
    @Expose
    @SerializedName("RequestStatus")
    private int requestStatus;

    public long getResponseStatus() {
        return responseStatus;
    }

    public RequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public RequestStatus() {
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    @Override
    public String toString() {
        // Only requestStatus is printed.
        return new ToStringBuilder(this).append("requestStatus", requestStatus).toString();
    }

    /**
     * Copies requestStatus from source; responseStatus keeps its current value.
     */
    public void copy(RequestStatus source){
        requestStatus = source.getRequestStatus();
    }
}
