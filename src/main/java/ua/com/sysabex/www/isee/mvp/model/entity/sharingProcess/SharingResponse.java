/*
 * Gson maps the JSON fields RequestStatus and res into this response, which holds a status byte
 * and the list of shared accounts; objectId carries no Gson annotations and is set through
 * setObjectId.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class SharingResponse {

    @SerializedName("RequestStatus")
    @Expose
    private byte requestStatus;

    @SerializedName("res")
    @Expose
    private List<SharedAccount> res = null;


    private long objectId;

    public byte getRequestStatus() {
        return requestStatus;
    }

    public List<SharedAccount> getRes() {
        return res;
    }

    public void setRes(List<SharedAccount> res) {
        this.res = res;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    @Override
    public String toString() {
        // Only objectId and res go into the string; requestStatus is left out.
        return new ToStringBuilder(this)
                .append("objectId", objectId)
                .append("res", res)
                .toString();
    }

}
