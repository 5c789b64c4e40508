/*
 * Holds a power level check, made of an on/off flag, a minimum level as a double and an info text,
 * and carries it between Android components as a Parcelable, written and read as byte, double and
 * string in that order.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public final class PowerLevelSetting implements Parcelable {

    public static final Creator<PowerLevelSetting> CREATOR = new Creator<PowerLevelSetting>() {
        @Override
        public PowerLevelSetting createFromParcel(Parcel in) {
            return new PowerLevelSetting(in);
        }

        @Override
        public PowerLevelSetting[] newArray(int size) {
            return new PowerLevelSetting[size];
        }
    };
    private boolean enabled;
    private double minPowerLevel;
    private String info;

    /**
     * Parameter order is minPowerLevel, enabled, info; info has no setter, so only this
     * constructor or a parcel sets it.
     */
    public PowerLevelSetting(double minPowerLevel, boolean enabled, String info) {
        this.enabled = enabled;
        this.minPowerLevel = minPowerLevel;
        this.info = info;
    }

    /**
     * Reads in the order writeToParcel writes; a byte of 1 reads as enabled and any other value as
     * false.
     */
    protected PowerLevelSetting(Parcel in) {
        enabled = in.readByte() == 1;
        minPowerLevel = in.readDouble();
        info = in.readString();
    }

    public String getInfo() {
        return info;
    }

    public double getMinPowerLevel() {
        return minPowerLevel;
    }

    public void setMinPowerLevel(double minPowerLevel) {
        this.minPowerLevel = minPowerLevel;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The byte flag, double and string must stay in this order to match the Parcel
        // constructor.
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeDouble(minPowerLevel);
        parcel.writeString(info);

    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("enabled", enabled)
                .append("minPowerLevel", minPowerLevel)
                .append("info", info)
                .toString();

    }
}
