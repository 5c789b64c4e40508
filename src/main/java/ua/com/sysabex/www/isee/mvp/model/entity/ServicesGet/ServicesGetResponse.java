package ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Entity that describe response from web server, for call SERVICES_GET </p>
 * */
public class ServicesGetResponse {

    @SerializedName("RequestStatus")
    @Expose
    private int requestStatus;
    @SerializedName("res")
    @Expose
    private List<ServiceInfo> res = null;

    public int getRequestStatus() {
        return requestStatus;
    }


    public List<ServiceInfo> getRes() {
        return res;
    }

}
