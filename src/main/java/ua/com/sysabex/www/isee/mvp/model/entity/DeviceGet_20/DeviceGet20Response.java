/*
 * Wraps the newer device-list reply: the base class supplies requestStatus, requestDescription and
 * news, and this class adds the "res" list of Device objects mapped by Gson. equals, hashCode and
 * toString each combine the inherited fields with res.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;

public class DeviceGet20Response extends BaseResponse20{

    /**
     * Null when the reply has no "res" key, so callers must check before iterating.
     */
    @SerializedName("res")
    @Expose
    private List<Device> res = null;

    public List<Device> getRes() {
        return res;
    }

    public void setRes(List<Device> res) {
        this.res = res;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("requestStatus", requestStatus).append("requestDescription", requestDescription).append("news", news).append("res", res).toString();
    }


    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(res).append(requestStatus).append(news).append(requestDescription).toHashCode();
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof DeviceGet20Response) == false) {
            return false;
        }
        DeviceGet20Response rhs = ((DeviceGet20Response) other);
        // Two replies are equal only when their device lists match element by element through
        // Device.equals and the three inherited fields agree.
        return new EqualsBuilder().append(res, rhs.res).append(requestStatus, rhs.requestStatus).append(news, rhs.news).append(requestDescription, rhs.requestDescription).isEquals();
    }
}
