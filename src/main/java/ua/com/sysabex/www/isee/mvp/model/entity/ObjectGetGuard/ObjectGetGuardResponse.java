/*
 * Gson target for a reply with a request status byte and a list of GuardStatus entries under the
 * key "res". There are no setters, so only Gson's reflection fills the fields.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetGuard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ObjectGetGuardResponse {
    @SerializedName("RequestStatus")
    @Expose
    private byte requestStatus;
    @SerializedName("res")
    @Expose
    private List<GuardStatus> res = null;

    public byte getRequestStatus() {
        return requestStatus;
    }

   /**
    * Returns null, not an empty list, when the reply had no "res" key, so callers must check
    * before iterating.
    */
   public List<GuardStatus>getRes(){
        return res;
   }

   @Override
    public String toString(){
        return new ToStringBuilder(this)
                .append("requestStatus",requestStatus)
                .append("res",res)
                .toString();
   }


}
