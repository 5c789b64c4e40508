/*
 * Describes one monitored object from the status response: its identity and type fields,
 * DevicesStatus entries under the JSON key "ostatus" and DeviceShort entries under "devices". Gson
 * fills it from JSON, and the Parcelable code writes and reads the same seven fields in matching
 * order so the object can be passed between Android components. The device-type checks scan the
 * DeviceShort list for one type code, while the guard and alarm checks pass the whole object to
 * CarUtils.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.utils.objects.CarUtils;

public class ObjectStatus implements Parcelable {
    /**
     * Android uses this creator to rebuild an ObjectStatus from a Parcel through the protected
     * constructor and to allocate typed arrays.
     */
    public static final Parcelable.Creator<ObjectStatus> CREATOR = new Parcelable.Creator<ObjectStatus>() {
        @Override
        public ObjectStatus createFromParcel(Parcel source) {
            return new ObjectStatus(source);
        }

        @Override
        public ObjectStatus[] newArray(int size) {
            return new ObjectStatus[size];
        }
    };
    @SerializedName("ID")
    @Expose
    private int iD;
    @SerializedName("OwnerType")
    @Expose
    private int ownerType;
    @SerializedName("ObjectType")
    @Expose
    private String objectType;
    @SerializedName("InterfaceType")
    @Expose
    private int interfaceType;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Starts empty so the Parcel constructor's readList has a target; toString labels it with its
     * JSON key.
     */
    @SerializedName("ostatus")
    @Expose
    private List<DevicesStatus> devicesStatuses = new ArrayList<DevicesStatus>();
    /**
     * Also starts empty for readList, but setDeviceShorts can replace it with null, which the type
     * checks below guard against.
     */
    @SerializedName("devices")
    @Expose
    private List<DeviceShort> deviceShorts = new ArrayList<DeviceShort>();

    /**
     * Reads the five scalars, then the two lists, in the order writeToParcel writes them; a change
     * to one side needs the same change on the other.
     */
    protected ObjectStatus(Parcel in) {
        this.iD = ((int) in.readValue((int.class.getClassLoader())));
        this.ownerType = ((int) in.readValue((int.class.getClassLoader())));
        this.objectType = ((String) in.readValue((String.class.getClassLoader())));
        this.interfaceType = ((int) in.readValue((int.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.devicesStatuses, (DevicesStatus.class.getClassLoader()));
        in.readList(this.deviceShorts, (DeviceShort.class.getClassLoader()));
    }

    public int getID() {
        return iD;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public int getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(int interfaceType) {
        this.interfaceType = interfaceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DevicesStatus> getDevicesStatuses() {
        return devicesStatuses;
    }

    public void setDevicesStatuses(List<DevicesStatus> devicesStatuses) {
        this.devicesStatuses = devicesStatuses;
    }

    public List<DeviceShort> getDeviceShorts() {
        return deviceShorts;
    }

    public void setDeviceShorts(List<DeviceShort> deviceShorts) {
        this.deviceShorts = deviceShorts;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("iD", iD)
                .append("ownerType", ownerType)
                .append("objectType", objectType)
                .append("interfaceType", interfaceType)
                .append("name", name)
                .append("ostatus", devicesStatuses)
                .append("devices", deviceShorts)
                .toString();
    }

    /**
     * hashCode and equals both use all seven fields; the lists are compared in order, so the same
     * devices in another order make objects unequal.
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder()
                .append(interfaceType)
                .append(name)
                .append(ownerType)
                .append(devicesStatuses)
                .append(deviceShorts)
                .append(objectType)
                .append(iD)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ObjectStatus) == false) {
            return false;
        }
        ObjectStatus rhs = ((ObjectStatus) other);
        return new EqualsBuilder()
                .append(interfaceType, rhs.interfaceType)
                .append(name, rhs.name)
                .append(ownerType, rhs.ownerType)
                .append(devicesStatuses, rhs.devicesStatuses)
                .append(deviceShorts, rhs.deviceShorts)
                .append(objectType, rhs.objectType)
                .append(iD, rhs.iD)
                .isEquals();
    }

    /**
     * Returns true as soon as one device has type 0; for types [2, 0] the loop stops at the second
     * device, while a null or empty list gives false.
     */
    public boolean hasPovodok() {
        if (getDeviceShorts() == null)
            return false;

        for (DeviceShort device : getDeviceShorts())
            if (device.getDeviceType() == 0)
                return true;

        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Scalars go first and the two lists last, matching the read order in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(iD);
        dest.writeValue(ownerType);
        dest.writeValue(objectType);
        dest.writeValue(interfaceType);
        dest.writeValue(name);
        dest.writeList(devicesStatuses);
        dest.writeList(deviceShorts);
    }

    /**
     * Whether the object is guarded is decided by CarUtils from the whole object, not from a field
     * here.
     */
    public boolean isUnderGuard ()
    {
        return CarUtils.isUnderGuard( this);
    }

    /**
     * Likewise delegates to CarUtils, which gets the whole object to judge the alarm state.
     */
    public boolean isAlarm ()
    {
        return CarUtils.isObjectAlarm( this);
    }

    /**
     * Any positive ownerType means the current user owns the object, while 0 or below means not.
     */
    public boolean isCurrentUserOwner() {
        return ownerType > 0;

    }

    /**
     * Same scan as hasPovodok but for type 2: devices typed [0, 1] give false, and [1, 2] give
     * true.
     */
    public boolean hasCamera() {
        if (getDeviceShorts() == null)
            return false;

        for (DeviceShort device : getDeviceShorts())
            if (device.getDeviceType() == 2)
                return true;

        return false;
    }
}
