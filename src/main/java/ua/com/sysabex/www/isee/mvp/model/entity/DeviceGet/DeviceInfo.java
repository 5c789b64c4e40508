/*
 * Describes one device as returned in a device-list reply: Gson maps each capitalised JSON key
 * onto a field, and the class implements Parcelable so instances can travel inside a
 * DeviceGetResponse or on their own. Fourteen fields carry the data; writeToParcel writes them in
 * a fixed order that the Parcel constructor reads back one for one, so adding or moving a field
 * means editing both. equals, hashCode and toString each cover the same fourteen fields, which
 * keeps equal objects hashing alike.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class DeviceInfo implements Parcelable {

    @SerializedName("ID")
    @Expose
    private int iD;
    /**
     * The device number is kept as text here, unlike the long used for the same key in the newer
     * Device model.
     */
    @SerializedName("DeviceNumber")
    @Expose
    private String deviceNumber;
    @SerializedName("Firmware")
    @Expose
    private String firmware;
    @SerializedName("DeviceModel")
    @Expose
    private String deviceModel;
    /**
     * Primitive int fields such as this one stay 0 when Gson finds the key missing or null, so a 0
     * cannot be told apart from an absent value.
     */
    @SerializedName("DeviceType")
    @Expose
    private int deviceType;
    @SerializedName("Status")
    @Expose
    private int status;
    @SerializedName("ObjectID")
    @Expose
    private int objectID;
    @SerializedName("ObjectName")
    @Expose
    private String objectName;
    @SerializedName("BTmac")
    @Expose
    private String bTmac;
    @SerializedName("Cpower")
    @Expose
    private int cpower;
    @SerializedName("ContractID")
    @Expose
    private int contractID;
    /**
     * Dates and positions arrive as raw strings; no parsing of them happens in this class.
     */
    @SerializedName("ContractFinish")
    @Expose
    private String contractFinish;
    @SerializedName("LastPosition")
    @Expose
    private String lastPosition;
    @SerializedName("NextPosition")
    @Expose
    private String nextPosition;


    /**
     * Gson uses this no-argument constructor when building instances from JSON; Android rebuilds
     * instances through the Parcel constructor instead.
     */
    public DeviceInfo() {
    }

    public int getID() {
        return iD;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getObjectID() {
        return objectID;
    }

    public void setObjectID(int objectID) {
        this.objectID = objectID;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getBTmac() {
        return bTmac;
    }

    public void setBTmac(String bTmac) {
        this.bTmac = bTmac;
    }

    public int getCpower() {
        return cpower;
    }

    public void setCpower(int cpower) {
        this.cpower = cpower;
    }

    public int getContractID() {
        return contractID;
    }

    public void setContractID(int contractID) {
        this.contractID = contractID;
    }

    public String getContractFinish() {
        return contractFinish;
    }

    public void setContractFinish(String contractFinish) {
        this.contractFinish = contractFinish;
    }

    public String getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(String lastPosition) {
        this.lastPosition = lastPosition;
    }

    public String getNextPosition() {
        return nextPosition;
    }

    public void setNextPosition(String nextPosition) {
        this.nextPosition = nextPosition;
    }

    /**
     * Lists all fourteen fields in declaration order under their Java names.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("iD", iD).append("deviceNumber", deviceNumber).append("firmware", firmware).append("deviceModel", deviceModel).append("deviceType", deviceType).append("status", status).append("objectID", objectID).append("objectName", objectName).append("bTmac", bTmac).append("cpower", cpower).append("contractID", contractID).append("contractFinish", contractFinish).append("lastPosition", lastPosition).append("nextPosition", nextPosition).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so objects that are equal by equals always get the same
        // hash.
        return new HashCodeBuilder().append(lastPosition).append(firmware).append(contractFinish).append(objectName).append(status).append(nextPosition).append(deviceModel).append(bTmac).append(iD).append(objectID).append(deviceType).append(cpower).append(contractID).append(deviceNumber).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof DeviceInfo) == false) {
            return false;
        }
        DeviceInfo rhs = ((DeviceInfo) other);
        // Compares field by field with null-safe object equality for the strings; a non-DeviceInfo
        // argument, including null, has already returned false through the instanceof test.
        return new EqualsBuilder().append(lastPosition, rhs.lastPosition).append(firmware, rhs.firmware).append(contractFinish, rhs.contractFinish).append(objectName, rhs.objectName).append(status, rhs.status).append(nextPosition, rhs.nextPosition).append(deviceModel, rhs.deviceModel).append(bTmac, rhs.bTmac).append(iD, rhs.iD).append(objectID, rhs.objectID).append(deviceType, rhs.deviceType).append(cpower, rhs.cpower).append(contractID, rhs.contractID).append(deviceNumber, rhs.deviceNumber).isEquals();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value goes through writeValue, which tags its type so strings may be null; ints are
        // boxed to Integer. This order is the layout read back by the Parcel constructor.
        dest.writeValue(iD);
        dest.writeValue(deviceNumber);
        dest.writeValue(firmware);
        dest.writeValue(deviceModel);
        dest.writeValue(deviceType);
        dest.writeValue(status);
        dest.writeValue(objectID);
        dest.writeValue(objectName);
        dest.writeValue(bTmac);
        dest.writeValue(cpower);
        dest.writeValue(contractID);
        dest.writeValue(contractFinish);
        dest.writeValue(lastPosition);
        dest.writeValue(nextPosition);
    }

    protected DeviceInfo(Parcel in) {
        // readValue returns the boxed Integer written above and the cast unboxes it; reading in
        // any order other than writeToParcel's would hand a String to an int cast and throw
        // ClassCastException.
        iD = (int)in.readValue(int.class.getClassLoader());
        // A null string written by writeValue comes back as null, so the String casts keep nulls
        // intact.
        deviceNumber = (String)in.readValue(String.class.getClassLoader());
        firmware = (String)in.readValue(String.class.getClassLoader());
        deviceModel = (String)in.readValue(String.class.getClassLoader());
        deviceType = (int)in.readValue(int.class.getClassLoader());
        status = (int)in.readValue(int.class.getClassLoader());
        objectID = (int)in.readValue(int.class.getClassLoader());
        objectName = (String)in.readValue(String.class.getClassLoader());
        bTmac = (String)in.readValue(String.class.getClassLoader());
        cpower = (int)in.readValue(int.class.getClassLoader());
        contractID = (int)in.readValue(int.class.getClassLoader());
        contractFinish = (String)in.readValue(String.class.getClassLoader());
        lastPosition = (String)in.readValue(String.class.getClassLoader());
        nextPosition = (String)in.readValue(String.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name when rebuilding DeviceInfo
     * objects, for example as elements of the list read in DeviceGetResponse.
     */
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}
