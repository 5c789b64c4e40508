/*
 * Carries a Gson-mapped reply made of the integer "RequestStatus" and the "res" list of Advice
 * items, with plain accessors and a ToStringBuilder rendering of both fields.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AdviceGetResponse {

    @SerializedName("RequestStatus")
    @Expose
    private int requestStatus;
    /**
     * Stays null when the JSON has no "res" key, so callers of getRes must handle null.
     */
    @SerializedName("res")
    @Expose
    private List<Advice> res = null;

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public List<Advice> getRes() {
        return res;
    }

    public void setRes(List<Advice> res) {
        this.res = res;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("requestStatus", requestStatus).append("res", res).toString();
    }
}
