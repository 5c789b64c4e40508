/*
 * Models one device in the newer device reply, with nested settings in "ds" and an optional tree
 * of child devices in subDevices. Gson fills the fields from JSON; the Parcelable methods copy the
 * same data, lists included, across Android components, with writeToParcel and the Parcel
 * constructor sharing one field order. getImageResource turns deviceType, and for one type the
 * model text, into a drawable id for display. equals and hashCode agree on sixteen fields and
 * leave subDevices out, so devices that differ only in their children compare equal.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;

public class Device implements Parcelable {

    @SerializedName("ID")
    @Expose
    private int iD;
    @SerializedName("DeviceType")
    @Expose
    private int deviceType;
    /**
     * Held as a long, so device numbers beyond the int range fit.
     */
    @SerializedName("DeviceNumber")
    @Expose
    private long deviceNumber;
    @SerializedName("Firmware")
    @Expose
    private String firmware;
    @SerializedName("DeviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("DeviceModelExternal")
    @Expose
    private String deviceModelExternal;
    @SerializedName("DeviceModelInternal")
    @Expose
    private String deviceModelInternal;
    @SerializedName("Status")
    @Expose
    private int status;
    @SerializedName("ObjectID")
    @Expose
    private long objectID;
    @SerializedName("ObjectName")
    @Expose
    private String objectName;
    /**
     * A float taken straight from the JSON; no scaling or range check is applied here.
     */
    @SerializedName("BatteryPower")
    @Expose
    private float batteryPower;
    @SerializedName("ContractID")
    @Expose
    private int contractID;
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
     * Null until Gson or a setter fills it; the Parcel constructor replaces a null with an empty
     * list before reading.
     */
    @SerializedName("ds")
    @Expose
    private List<Setting> ds = null;

    @SerializedName("subDevices")
    private List<Device> subDevices = new ArrayList<>();

    /**
     * Gson can create instances through this constructor before setting fields, so subDevices
     * keeps its empty-list initializer during JSON parsing.
     */
    public Device() {
    }

    /**
     * Stores both lists by reference, so later changes made through the caller's lists show up in
     * this device.
     */
    public Device(int iD,
                  int deviceType,
                  long deviceNumber,
                  String firmware,
                  String deviceModel,
                  String deviceModelExternal,
                  String deviceModelInternal,
                  int status,
                  long objectID,
                  String objectName,
                  float batteryPower,
                  int contractID,
                  String contractFinish,
                  String lastPosition,
                  String nextPosition,
                  List<Setting> ds,
                  List<Device> subDevices) {
        this.iD = iD;
        this.deviceType = deviceType;
        this.deviceNumber = deviceNumber;
        this.firmware = firmware;
        this.deviceModel = deviceModel;
        this.deviceModelExternal = deviceModelExternal;
        this.deviceModelInternal = deviceModelInternal;
        this.status = status;
        this.objectID = objectID;
        this.objectName = objectName;
        this.batteryPower = batteryPower;
        this.contractID = contractID;
        this.contractFinish = contractFinish;
        this.lastPosition = lastPosition;
        this.nextPosition = nextPosition;
        this.ds = ds;
        this.subDevices = subDevices;
    }

    public int getID() {
        return iD;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public long getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(long deviceNumber) {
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

    public String getDeviceModelExternal() {
        return deviceModelExternal;
    }

    public void setDeviceModelExternal(String deviceModelExternal) {
        this.deviceModelExternal = deviceModelExternal;
    }

    public String getDeviceModelInternal() {
        return deviceModelInternal;
    }

    public void setDeviceModelInternal(String deviceModelInternal) {
        this.deviceModelInternal = deviceModelInternal;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getObjectID() {
        return objectID;
    }

    public void setObjectID(long objectID) {
        this.objectID = objectID;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public float getBatteryPower() {
        return batteryPower;
    }

    public void setBatteryPower(float batteryPower) {
        this.batteryPower = batteryPower;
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

    public List<Setting> getDs() {
        return ds;
    }

    public void setDs(List<Setting> ds) {
        this.ds = ds;
    }

    public void setSubDevices(List<Device> subDevices) {
        this.subDevices = subDevices;
    }

    public List<Device> getSubDevices() {
        return subDevices;
    }

    /**
     * Picks a drawable by device type: 0 gives the tracker, 3 the key, and any type not listed,
     * such as 2, the camera. Type 1 calls contains on deviceModel, so deviceModel must be non-null
     * for that type; a model string containing "v2" yields i_see_mayak_cicada2, and one without it
     * (the test is case-sensitive, so "V2" does not match) yields i_see_mayak.
     */
    public int getImageResource() {
        switch (deviceType) {
            case 0:
                return R.drawable.i_see_tracker;
            case 1:
                if (deviceModel.contains("v2"))
                    return R.drawable.i_see_mayak_cicada2;
                else
                    return R.drawable.i_see_mayak;
            case 3:
                return R.drawable.ic_isee_key;
            default:
                return R.drawable.device_camera;

        }
    }

    @Override
    public String toString() {
        // Builds a one-line dump through ToStringBuilder that includes the nested ds and
        // subDevices lists, each rendered by its elements' toString.
        return new ToStringBuilder(this).append("iD", iD).append("deviceType", deviceType).append("deviceNumber", deviceNumber).append("firmware", firmware).append("deviceModel", deviceModel).append("deviceModelInternal", deviceModelInternal).append("status", status).append("objectID", objectID).append("objectName", objectName).append("batteryPower", batteryPower).append("contractID", contractID).append("contractFinish", contractFinish).append("lastPosition", lastPosition).append("nextPosition", nextPosition).append("ds", ds).append("subDevices", subDevices).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same sixteen fields as equals; subDevices is left out of both, which keeps
        // the two consistent.
        return new HashCodeBuilder().append(lastPosition).append(firmware).append(contractFinish).append(objectName).append(status).append(nextPosition).append(deviceModel).append(iD).append(objectID).append(deviceType).append(deviceModelInternal).append(deviceModelExternal).append(contractID).append(deviceNumber).append(ds).append(batteryPower).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Device) == false) {
            return false;
        }
        Device rhs = ((Device) other);
        // batteryPower goes through EqualsBuilder's float append, and ds is compared by
        // List.equals, so settings lists must match element by element, in order, through
        // Setting.equals.
        return new EqualsBuilder().append(lastPosition, rhs.lastPosition).append(firmware, rhs.firmware).append(contractFinish, rhs.contractFinish).append(objectName, rhs.objectName).append(status, rhs.status).append(nextPosition, rhs.nextPosition).append(deviceModel, rhs.deviceModel).append(iD, rhs.iD).append(objectID, rhs.objectID).append(deviceModelExternal, rhs.deviceModelExternal).append(deviceModelInternal, rhs.deviceModelInternal).append(deviceType, rhs.deviceType).append(contractID, rhs.contractID).append(deviceNumber, rhs.deviceNumber).append(ds, rhs.ds).append(batteryPower, rhs.batteryPower).isEquals();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout and differs from the field declarations:
        // deviceModelInternal comes before deviceModelExternal. The Parcel constructor must read
        // in exactly this order.
        dest.writeValue(iD);
        dest.writeValue(deviceType);
        // writeValue boxes the long to Long and the float below to Float; the constructor's casts
        // unbox them, so changing a field's type means changing both ends.
        dest.writeValue(deviceNumber);
        dest.writeValue(firmware);
        dest.writeValue(deviceModel);
        dest.writeValue(deviceModelInternal);
        dest.writeValue(deviceModelExternal);
        dest.writeValue(status);
        dest.writeValue(objectID);
        dest.writeValue(objectName);
        dest.writeValue(batteryPower);
        dest.writeValue(contractID);
        dest.writeValue(contractFinish);
        dest.writeValue(lastPosition);
        dest.writeValue(nextPosition);
        // writeList writes the size and then each element through writeValue, so list elements
        // need a type writeValue accepts, such as a Parcelable.
        dest.writeList(ds);
        dest.writeList(subDevices);
    }

    /**
     * Rebuilds a device in the writeToParcel order; reading one value out of place would meet a
     * boxed value of the wrong type and throw ClassCastException at the cast.
     */
    protected Device(Parcel in) {
        iD = (int) in.readValue(int.class.getClassLoader());
        deviceType = (int) in.readValue(int.class.getClassLoader());
        deviceNumber = (long) in.readValue(long.class.getClassLoader());
        firmware = (String) in.readValue(String.class.getClassLoader());
        deviceModel = (String) in.readValue(String.class.getClassLoader());
        deviceModelInternal = (String) in.readValue(String.class.getClassLoader());
        deviceModelExternal = (String) in.readValue(String.class.getClassLoader());
        status = (int) in.readValue(int.class.getClassLoader());
        objectID = (long) in.readValue(long.class.getClassLoader());
        objectName = (String) in.readValue(String.class.getClassLoader());
        batteryPower = (float) in.readValue(float.class.getClassLoader());
        contractID = (int) in.readValue(int.class.getClassLoader());
        contractFinish = (String) in.readValue(String.class.getClassLoader());
        lastPosition = (String) in.readValue(String.class.getClassLoader());
        nextPosition = (String) in.readValue(String.class.getClassLoader());
        // ds is still null from its initializer, so a fresh list is made for readList to append
        // into.
        if (ds == null)
            ds = new ArrayList<>();
        in.readList(ds, Setting.class.getClassLoader());
        // subDevices already holds the empty list from its initializer, so the children read here
        // are appended to it; each child Device is recreated through CREATOR.
        in.readList(subDevices, Setting.class.getClassLoader());
    }

    /**
     * The Android framework reads this public static CREATOR field to rebuild Device objects, both
     * top-level ones and those nested in subDevices.
     */
    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
