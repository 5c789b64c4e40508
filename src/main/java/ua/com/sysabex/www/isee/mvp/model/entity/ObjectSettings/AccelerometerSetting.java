package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Parcelable accelerometer value with an on/off flag and an info text.
 */
public final class AccelerometerSetting implements Parcelable {

    public static final Creator<AccelerometerSetting> CREATOR = new Creator<AccelerometerSetting>() {
        @Override
        public AccelerometerSetting createFromParcel(Parcel in) {
            return new AccelerometerSetting(in);
        }

        @Override
        public AccelerometerSetting[] newArray(int size) {
            return new AccelerometerSetting[size];
        }
    };

    private int accelerometer;
    private boolean enabled;
    private String info;

    /**
     * Arguments come as accelerometer, enabled, info, but the parcel stores enabled first.
     */
    public AccelerometerSetting(int accelerometer, boolean enabled, String info) {
        this.enabled = enabled;
        this.accelerometer = accelerometer;
        this.info = info;
    }

    /**
     * Reads in the order writeToParcel writes: enabled byte, accelerometer int, info string.
     * Changing the order on only one side shifts every field.
     */
    private AccelerometerSetting(Parcel in) {
        // Only a byte of 1 gives true. writeToParcel writes only 1 or 0.
        enabled = in.readByte() == 1;
        accelerometer = in.readInt();
        info = in.readString();
    }

    public String getInfo() {
        return info;
    }

    public int getAccelerometer() {
        return accelerometer;
    }

    public void setAccelerometer(int accelerometer) {
        this.accelerometer = accelerometer;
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
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(accelerometer);
        dest.writeString(info);
    }

    /**
     * The string representation consists of a list of the computed properties
     * enclosed in square brackets ("[]"). It consists in the following order:
     * <ol>
     * <li> the {@link #enabled enabled} property</li>
     * <li> the {@link #accelerometer accelerometer} property</li>
     * <li> the {@link #info info} property</li>
     * </ol>
     * @return a string representation of object.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("enabled", enabled)
                .append("accelerometer", accelerometer)
                .append("info", info)
                .toString();
    }
}
