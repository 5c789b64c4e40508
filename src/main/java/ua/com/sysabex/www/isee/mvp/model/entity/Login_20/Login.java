/*
 * Login reply that adds a list of Re entries under the JSON key "res" to the status, description
 * and news fields inherited from BaseResponse20.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.Login_20;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;

public class Login extends BaseResponse20 {

    @Expose
    @SerializedName("res")
    private List<Re> re = new ArrayList<>();

    public Login(int requestStatus) {
        this.requestStatus = requestStatus;
    }


    public List<Re> getRes() {
        return re;
    }

    public void setRes(List<Re> re) {
        this.re = re;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("requestStatus", requestStatus)
                .append("requestDescription", requestDescription)
                .append("news", news)
                .append("res", re)
                .toString();
    }

    /**
     * Returns the start value of the first entry, or "" when the list is empty or null, because
     * the resulting IndexOutOfBoundsException or NullPointerException is caught; any exception
     * from getStart itself also yields "".
     */
    public String getStart(){
        try {
            return re.get(0).getStart();
        } catch (Exception e) {
           return "";
        }
    }
}
