/*
 * Holds the status of one device as Gson decodes it from JSON, and lets it be passed between
 * Android components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must always change together. equals, hashCode and toString
 * cover the same ten fields. isAlarm, isUnderGuard and isLostConnection turn the numeric flags
 * into booleans, the last by asking CarUtils.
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

public class DevicesStatus implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel and to size arrays for typed
     * array reads; createFromParcel hands the parcel straight to the protected constructor.
     */
    public final static Parcelable.Creator<DevicesStatus> CREATOR = new Creator<DevicesStatus>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DevicesStatus createFromParcel(Parcel in) {
            return new DevicesStatus(in);
        }

        public DevicesStatus[] newArray(int size) {
            return (new DevicesStatus[size]);
        }

    };

    @SerializedName("Guard")
    @Expose
    private int guard;
    @SerializedName("Alarm")
    @Expose
    private int alarm;
    @SerializedName("Ignition")
    @Expose
    private int ignition;
    @SerializedName("Power")
    @Expose
    private String power;
    @SerializedName("PowerStatus")
    @Expose
    private int powerStatus;
    @SerializedName("EngineStatus")
    @Expose
    private int engineStatus;
    @SerializedName("Acc")
    @Expose
    private int acc;
    @SerializedName("Delay")
    @Expose
    private int delay;
    @SerializedName("Cstatus")
    @Expose
    private int cstatus;
    /**
     * Starts as an empty list so that readList in the Parcel constructor has a list to fill.
     */
    @SerializedName("Position")
    @Expose
    private List<Position> position = new ArrayList<Position>();

    /**
     * Reads the nine scalar values in write order, then the Position list; readValue returns an
     * Object that the casts unbox, and since most fields are ints, swapping two reads would
     * silently put values into the wrong fields.
     */
    protected DevicesStatus(Parcel in) {
        this.guard = ((int) in.readValue((int.class.getClassLoader())));
        this.alarm = ((int) in.readValue((int.class.getClassLoader())));
        this.ignition = ((int) in.readValue((int.class.getClassLoader())));
        this.power = ((String) in.readValue((String.class.getClassLoader())));
        this.powerStatus = ((int) in.readValue((int.class.getClassLoader())));
        this.engineStatus = ((int) in.readValue((int.class.getClassLoader())));
        this.acc = ((int) in.readValue((int.class.getClassLoader())));
        this.delay = ((int) in.readValue((int.class.getClassLoader())));
        this.cstatus = ((int) in.readValue((int.class.getClassLoader())));
        in.readList(this.position, (Position.class.getClassLoader()));
    }

    public int getGuard() {
        return guard;
    }

    public void setGuard(int guard) {
        this.guard = guard;
    }

    public int getAlarm() {
        return alarm;
    }

    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    public int getIgnition() {
        return ignition;
    }

    public void setIgnition(int ignition) {
        this.ignition = ignition;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public int getAcc() {
        return acc;
    }

    public void setAcc(int acc) {
        this.acc = acc;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getCstatus() {
        return cstatus;
    }

    public void setCstatus(int cstatus) {
        this.cstatus = cstatus;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public int getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(int engineStatus) {
        this.engineStatus = engineStatus;
    }

    public List<Position> getPosition() {
        return position;
    }

    public void setPosition(List<Position> position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("guard", guard)
                .append("alarm", alarm)
                .append("ignition", ignition)
                .append("power", power)
                .append("acc", acc)
                .append("delay", delay)
                .append("cstatus", cstatus)
                .append("position", position)
                .append("powerStatus", powerStatus)
                .append("engineStatus", engineStatus)
                .toString();
    }

    /**
     * Uses the same ten fields as equals, so equal statuses hash alike; position is compared
     * through the list's equals, element by element and in order.
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder()
                .append(position)
                .append(cstatus)
                .append(alarm)
                .append(guard)
                .append(ignition)
                .append(power)
                .append(delay)
                .append(acc)
                .append(powerStatus)
                .append(engineStatus)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof DevicesStatus) == false) {
            return false;
        }
        DevicesStatus rhs = ((DevicesStatus) other);
        return new EqualsBuilder()
                .append(position, rhs.position)
                .append(cstatus, rhs.cstatus)
                .append(alarm, rhs.alarm)
                .append(guard, rhs.guard)
                .append(ignition, rhs.ignition)
                .append(power, rhs.power)
                .append(delay, rhs.delay)
                .append(acc, rhs.acc)
                .append(powerStatus, rhs.powerStatus)
                .append(engineStatus, rhs.engineStatus)
                .isEquals();
    }

    /**
     * Any positive value counts: an alarm of 1 or 3 gives true, while 0 or a negative value gives
     * false.
     */
    public boolean isAlarm() {
        return alarm > 0;
    }

    /**
     * Simply the inverse of CarUtils.isObjectConnected on this status, so what counts as connected
     * is decided there.
     */
    public boolean isLostConnection() {
        return !CarUtils.isObjectConnected(this);
    }

    /**
     * Same rule as isAlarm, applied to guard: only values above 0 mean guarded.
     */
    public boolean isUnderGuard() {
        return guard > 0;
    }


    /**
     * This order is the layout the constructor reads back; writeValue boxes each int, and the list
     * goes last through writeList.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(guard);
        dest.writeValue(alarm);
        dest.writeValue(ignition);
        dest.writeValue(power);
        dest.writeValue(powerStatus);
        dest.writeValue(engineStatus);
        dest.writeValue(acc);
        dest.writeValue(delay);
        dest.writeValue(cstatus);
        dest.writeList(position);
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }
}
