/*
 * Reads a status code and a price text from JSON; requestStatus stays 0 and res stays null when
 * the reply omits them.
 */
package ua.com.sysabex.www.isee.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "RequestStatus": 200,
 * "res": “22.10 грн”
 */
public class BeaconPriceResponse {

    @SerializedName("RequestStatus")
    @Expose
    private int requestStatus;
    @SerializedName("res")
    @Expose
    private String res = null;

    public int getRequestStatus() {
        return requestStatus;
    }

    public String getRes() {
        return res;
    }
}
