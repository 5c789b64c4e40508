/*
 * Represents one tracked object in three forms: Gson fills the fields from the JSON keys, Room
 * keeps it as a table row, and the Parcel constructor with writeToParcel copies it between
 * screens. The two nested lists are value lists kept inside the row, not separate tables. When the
 * object is parceled, each list element is rebuilt by the CREATOR of Setting or DeviceShort.
 * isOwner is the only value derived from the fields.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;

/**
 * One object of the ObjectGet_20 reply, cached in the IseeObject table. os holds the object's
 * settings and devices its devices; both are stored as text columns through SettingsConverter and
 * DevicesShortConverter. Parcelable so the details screens can pass it in their arguments.
 */
@Entity
public final class IseeObject implements Parcelable {

    /**
     * The server's ID is the table key, so one row exists per object ID.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Expose
    private int iD;
    /**
     * Boxed Integer so a missing OwnerType stays null instead of becoming 0; isOwner treats null
     * as not the owner.
     */
    @SerializedName("OwnerType")
    @Expose
    private Integer ownerType;
    @SerializedName("ObjectType")
    @Expose
    private String objectType;
    /**
     * Boxed as well, so an absent InterfaceType can be told apart from 0.
     */
    @SerializedName("InterfaceType")
    @Expose
    private Integer interfaceType;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("Year")
    @Expose
    private String year;
    @SerializedName("Colour")
    @Expose
    private String colour;
    @SerializedName("Vin")
    @Expose
    private String vin;
    @SerializedName("Number")
    @Expose
    private String number;
    @SerializedName("Description")
    @Expose
    private String description;
    @NonNull
    @SerializedName("os")
    @Expose
    private List<Setting> os;
    @SerializedName("devices")
    @Expose
    private List<DeviceShort> devices;

    /**
     * Argument order is the column order of the IseeObject table, which ObjectsDao_Impl follows.
     */
    public IseeObject(int iD, Integer ownerType, String objectType, Integer interfaceType,
                      String name, String brand, String model, String year, String colour,
                      String vin, String number, String description, List<Setting> os,
                      List<DeviceShort> devices) {
        this.iD = iD;
        this.ownerType = ownerType;
        this.objectType = objectType;
        this.interfaceType = interfaceType;
        this.name = name;
        this.brand = brand;
        this.model = model;
        this.year = year;
        this.colour = colour;
        this.vin = vin;
        this.number = number;
        this.description = description;
        // The lists are kept as given, not copied, so later changes to the caller's list show up
        // in this object.
        this.os = os;
        this.devices = devices;
    }

    /**
     * Reads in the order writeToParcel writes. A null list comes back null.
     */
    protected IseeObject(Parcel in) {
        iD = in.readInt();
        // readValue pairs with writeValue, which stores a type tag before the value so that null
        // survives the trip; a plain readInt here would fall out of step with the writer.
        ownerType = (Integer) in.readValue(Integer.class.getClassLoader());
        objectType = in.readString();
        interfaceType = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        brand = in.readString();
        model = in.readString();
        year = in.readString();
        colour = in.readString();
        vin = in.readString();
        number = in.readString();
        description = in.readString();
        // Each element is rebuilt by its type's CREATOR, so Setting and DeviceShort must read
        // their own fields in the order they write them.
        os = in.createTypedArrayList(Setting.CREATOR);
        devices = in.createTypedArrayList(DeviceShort.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iD);
        dest.writeValue(ownerType);
        dest.writeString(objectType);
        dest.writeValue(interfaceType);
        dest.writeString(name);
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeString(year);
        dest.writeString(colour);
        dest.writeString(vin);
        dest.writeString(number);
        dest.writeString(description);
        // writeTypedList writes each element in list order, so the reader gets the elements back
        // in the same order.
        dest.writeTypedList(os);
        dest.writeTypedList(devices);
    }

    public static final Creator<IseeObject> CREATOR = new Creator<IseeObject>() {
        @Override
        public IseeObject createFromParcel(Parcel in) {
            return new IseeObject(in);
        }

        @Override
        public IseeObject[] newArray(int size) {
            return new IseeObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getID() {
        return iD;
    }

    public Integer getOwnerType() {
        return ownerType;
    }

    /**
     * Same rule as ObjectStatus: a positive ownerType means the current user owns the object.
     */
    public boolean isOwner() {
        // Example: ownerType 1 gives true, 0 or -1 gives false, and null gives false because the
        // null check runs before unboxing, which would otherwise throw.
        return ownerType != null && ownerType > 0;
    }

    public String getObjectType() {
        return objectType;
    }

    public Integer getInterfaceType() {
        return interfaceType;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the descriptive text fields have setters; the id, the types and the lists are fixed
     * once the object is built.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public List<Setting> getOs() {
        return os;
    }

    public List<DeviceShort> getDevices() {
        return devices;
    }
}
