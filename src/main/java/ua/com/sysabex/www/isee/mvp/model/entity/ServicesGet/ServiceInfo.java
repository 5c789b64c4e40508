/*
 * Holds one service contract entry that Gson decodes from the JSON keys named in @SerializedName,
 * and makes it Parcelable. The private Parcel constructor and writeToParcel pair typed readInt and
 * readString calls with writeInt and writeString in the same ten-field order. CREATOR is the only
 * path to that constructor. No equals or hashCode is defined, so two instances with the same
 * values are distinct unless they are the same object.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Entity, that describes client's Service contract</p>
 * */
public class ServiceInfo implements Parcelable{

    @Expose
    @SerializedName("ContractID")
    private int contractID;

    @Expose
    @SerializedName("ServiceID")
    private int serviceID;

    @Expose
    @SerializedName("ServiceName")
    private String serviceName;

    @Expose
    @SerializedName("Price")
    private int price;

    @Expose
    @SerializedName("Period")
    private int period;

    @Expose
    @SerializedName("Duration")
    private int duration;

    @Expose
    @SerializedName("DeviceID")
    private int deviceID;

    @Expose
    @SerializedName("DeviceNum")
    private String deviceNum;

    @Expose
    @SerializedName("ServiceStatus")
    private int serviceStatus;

    @Expose
    @SerializedName("FinishDate")
    private String finishDate;

    @Override
    public String toString() {
        // Builds a single-line summary of all ten fields. Null strings print as the text null.
        return "MyServicesFinance: contractID=" + contractID
                + ", serviceID=" + serviceID
                + ", serviceName=" + serviceName
                + ", price=" + price
                + ", period=" + period
                + ", duration=" + duration
                + ", deviceID=" + deviceID
                + ", deviceNum=" + deviceNum
                + ", serviceStatus=" + serviceStatus
                + ", finishDate=" + finishDate;
    }


    /**
     * Makes ten reads in exactly the order writeToParcel writes them. Typed reads carry no tags,
     * so a mismatch does not always throw: swapping price and period, for example, would silently
     * swap the two numbers.
     */
    private ServiceInfo(Parcel in) {
        contractID = in.readInt();
        serviceID = in.readInt();
        // readString returns null when null was written, so missing names survive the round trip.
        serviceName = in.readString();
        price = in.readInt();
        period = in.readInt();
        duration = in.readInt();
        deviceID = in.readInt();
        deviceNum = in.readString();
        serviceStatus = in.readInt();
        finishDate = in.readString();
    }


    public int getContractID() {
        return contractID;
    }

    public void setContractID(int contractID) {
        this.contractID = contractID;
    }

    public int getServiceID() {
        return serviceID;
    }

    public void setServiceID(int serviceID) {
        this.serviceID = serviceID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints are written raw without boxing or type tags, unlike the writeValue calls in
        // Provider.
        dest.writeInt(contractID);
        dest.writeInt(serviceID);
        dest.writeString(serviceName);
        dest.writeInt(price);
        dest.writeInt(period);
        dest.writeInt(duration);
        dest.writeInt(deviceID);
        dest.writeString(deviceNum);
        dest.writeInt(serviceStatus);
        dest.writeString(finishDate);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel in) {
            return new ServiceInfo(in);
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            return new ServiceInfo[size];
        }
    };

    /**
     * Leaves the ints at 0 and the strings null until Gson or the setters fill them.
     */
    public ServiceInfo() {
    }

    /**
     * Sets all ten fields directly with no checks, storing nulls and any int values exactly as
     * given.
     */
    public ServiceInfo(int contractID, int serviceID, String serviceName, int price, int period, int duration, int deviceID, String deviceNum, int serviceStatus, String finishDate) {
        this.contractID = contractID;
        this.serviceID = serviceID;
        this.serviceName = serviceName;
        this.price = price;
        this.period = period;
        this.duration = duration;
        this.deviceID = deviceID;
        this.deviceNum = deviceNum;
        this.serviceStatus = serviceStatus;
        this.finishDate = finishDate;
    }
}
