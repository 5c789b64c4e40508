/*
 * Single-field Gson record for the "ID" key, a long identifier that toString prints under the name
 * "iD".
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectCreate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class CreatedObjectId {

    @SerializedName("ID")
    @Expose
    private long iD;

    public long getID() {
        return iD;
    }

    public void setID(long iD) {
        this.iD = iD;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("iD", iD)
                .toString();
    }
}
