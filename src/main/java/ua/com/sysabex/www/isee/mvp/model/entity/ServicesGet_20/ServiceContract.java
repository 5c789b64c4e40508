/*
 * Holds one service contract entry as Gson maps it from JSON keys such as ContractID and Price,
 * and moves it between Android components as a Parcelable. Each of the fourteen fields has a plain
 * getter and setter with no checks. equals and hashCode both cover all fourteen fields, so two
 * entries are equal only when every field matches, and toString lists them all for logging.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order that the two must
 * keep in step, and CREATOR is what the Parcel framework calls to rebuild instances.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class ServiceContract implements Parcelable {

    @SerializedName("ContractID")
    @Expose
    private long contractID;
    @SerializedName("ServiceID")
    @Expose
    private int serviceID;
    @SerializedName("ServiceName")
    @Expose
    private String serviceName;
    @SerializedName("Price")
    @Expose
    private int price;
    @SerializedName("Period")
    @Expose
    private int period;
    @SerializedName("Duration")
    @Expose
    private int duration;
    @SerializedName("DeviceID")
    @Expose
    private long deviceID;
    @SerializedName("DeviceNum")
    @Expose
    private String deviceNum;
    @SerializedName("ServiceStatus")
    @Expose
    private int serviceStatus;
    /**
     * Kept as the raw string from JSON; nothing in this class parses or checks the date format.
     */
    @SerializedName("FinishDate")
    @Expose
    private String finishDate;
    @SerializedName("Type")
    @Expose
    private int type;
    @SerializedName("Balance")
    @Expose
    private int balance;
    /**
     * The JSON key is spelled Liqpaytitle with this exact case, and Gson matches keys
     * case-sensitively by default, so a differently cased key leaves this field null.
     */
    @SerializedName("Liqpaytitle")
    @Expose
    private String liqpaytitle;
    @SerializedName("Currency")
    @Expose
    private String currency;

    public long getContractID() {
        return contractID;
    }

    public void setContractID(long contractID) {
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

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getLiqpaytitle() {
        return liqpaytitle;
    }

    public void setLiqpaytitle(String liqpaytitle) {
        this.liqpaytitle = liqpaytitle;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("contractID", contractID)
                .append("serviceID", serviceID)
                .append("serviceName", serviceName)
                .append("price", price)
                .append("period", period)
                .append("duration", duration)
                .append("deviceID", deviceID)
                .append("deviceNum", deviceNum)
                .append("serviceStatus", serviceStatus)
                .append("finishDate", finishDate)
                .append("type", type)
                .append("balance", balance)
                .append("liqpaytitle", liqpaytitle)
                .append("currency", currency)
                .toString();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal objects always give equal
        // hashes. Adding a field to only one of the two methods would break hash-based
        // collections.
        return new HashCodeBuilder()
                .append(deviceID)
                .append(finishDate)
                .append(type)
                .append(period)
                .append(liqpaytitle)
                .append(serviceName)
                .append(deviceNum)
                .append(balance)
                .append(duration)
                .append(price)
                .append(serviceStatus)
                .append(serviceID)
                .append(contractID)
                .append(currency)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof ServiceContract)) {
            return false;
        }
        ServiceContract rhs = ((ServiceContract) other);
        // EqualsBuilder compares the long and int fields by value and the String fields with
        // null-safe equals, so two null serviceName values count as equal.
        return new EqualsBuilder()
                .append(deviceID, rhs.deviceID)
                .append(finishDate, rhs.finishDate)
                .append(type, rhs.type)
                .append(period, rhs.period)
                .append(liqpaytitle, rhs.liqpaytitle)
                .append(serviceName, rhs.serviceName)
                .append(deviceNum, rhs.deviceNum)
                .append(balance, rhs.balance)
                .append(duration, rhs.duration)
                .append(price, rhs.price)
                .append(serviceStatus, rhs.serviceStatus)
                .append(serviceID, rhs.serviceID)
                .append(contractID, rhs.contractID)
                .append(currency, rhs.currency)
                .isEquals();
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any mismatch would cast a
     * value to the wrong type. readValue returns boxed objects, which the casts unbox. The class
     * loader passed for primitive and String classes is null, which works because boxed numbers
     * and strings need no custom loader.
     */
    protected ServiceContract(Parcel in) {
        this.contractID = ((long) in.readValue((long.class.getClassLoader())));
        this.serviceID = ((int) in.readValue((int.class.getClassLoader())));
        this.serviceName = ((String) in.readValue((String.class.getClassLoader())));
        this.price = ((int) in.readValue((int.class.getClassLoader())));
        this.period = ((int) in.readValue((int.class.getClassLoader())));
        this.duration = ((int) in.readValue((int.class.getClassLoader())));
        this.deviceID = ((long) in.readValue((long.class.getClassLoader())));
        this.deviceNum = ((String) in.readValue((String.class.getClassLoader())));
        this.serviceStatus = ((int) in.readValue((int.class.getClassLoader())));
        this.finishDate = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((int) in.readValue((int.class.getClassLoader())));
        this.balance = ((int) in.readValue((int.class.getClassLoader())));
        this.liqpaytitle = ((String) in.readValue((String.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson uses a no-argument constructor when one exists; a new instance has zero numbers and
     * null strings until fields are set.
     */
    public ServiceContract() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so primitives are boxed and strings may be
        // null. This order is the contract that the Parcel constructor reads against.
        dest.writeValue(contractID);
        dest.writeValue(serviceID);
        dest.writeValue(serviceName);
        dest.writeValue(price);
        dest.writeValue(period);
        dest.writeValue(duration);
        dest.writeValue(deviceID);
        dest.writeValue(deviceNum);
        dest.writeValue(serviceStatus);
        dest.writeValue(finishDate);
        dest.writeValue(type);
        dest.writeValue(balance);
        dest.writeValue(liqpaytitle);
        dest.writeValue(currency);
    }

    /**
     * Parcelable requires a static field with this exact name. createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ServiceContract> CREATOR = new Parcelable.Creator<ServiceContract>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ServiceContract createFromParcel(Parcel in) {
            return new ServiceContract(in);
        }

        public ServiceContract[] newArray(int size) {
            return (new ServiceContract[size]);
        }

    };

}
