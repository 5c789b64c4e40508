/*
 * Plain Gson-mapped record of three long identifiers read from the keys "ObjectID", "PovodokID"
 * and "CicadaID", with a getter and setter for each and a toString listing all three.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.FirstStep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ObjectsInfo {

    @Expose
    @SerializedName("ObjectID")
    private long objectID;
    @Expose
    @SerializedName("PovodokID")
    private long povodokID;
    @Expose
    @SerializedName("CicadaID")
    private long cicadaID;

    public ObjectsInfo() {
    }

    public long getObjectID() {
        return objectID;
    }

    public void setObjectID(long objectID) {
        this.objectID = objectID;
    }

    public long getPovodokID() {
        return povodokID;
    }

    public void setPovodokID(long povodokID) {
        this.povodokID = povodokID;
    }

    public long getCicadaID() {
        return cicadaID;
    }

    public void setCicadaID(long cicadaID) {
        this.cicadaID = cicadaID;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("objectID", objectID)
                .append("povodokID", povodokID)
                .append("cicadaID", cicadaID)
                .toString();
    }
}
