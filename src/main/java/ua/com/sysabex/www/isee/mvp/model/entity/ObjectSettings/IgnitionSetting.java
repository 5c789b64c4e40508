package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Parcelable ignition value with an on/off flag and an info text.
 */
public final class IgnitionSetting implements Parcelable {

    public static final Creator<IgnitionSetting> CREATOR = new Creator<IgnitionSetting>() {
        @Override
        public IgnitionSetting createFromParcel(Parcel in) {
            return new IgnitionSetting(in);
        }

        @Override
        public IgnitionSetting[] newArray(int size) {
            return new IgnitionSetting[size];
        }
    };

    private int ignition;
    private boolean enabled;
    private String info;

    /**
     * Arguments come as ignition, enabled, info, but the parcel stores enabled first.
     */
    public IgnitionSetting(int ignition, boolean enabled, String info) {
        this.enabled = enabled;
        this.ignition = ignition;
        this.info = info;
    }

    /**
     * Reads in the order writeToParcel writes: enabled byte, ignition int, info string. Changing
     * the order on only one side shifts every field.
     */
    private IgnitionSetting(Parcel in) {
        // Only a byte of 1 gives true. writeToParcel writes only 1 or 0.
        enabled = in.readByte() == 1;
        ignition = in.readInt();
        info = in.readString();
    }

    public String getInfo() {
        return info;
    }

    public int getIgnition() {
        return ignition;
    }

    public void setIgnition(int ignition) {
        this.ignition = ignition;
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
        dest.writeInt(ignition);
        dest.writeString(info);
    }

    /**
     * The string representation consists of a list of the computed properties
     * enclosed in square brackets ("[]"). It consists in the following order:
     * <ol>
     * <li> the {@link #enabled enabled} property</li>
     * <li> the {@link #ignition ignition} property</li>
     * <li> the {@link #info info} property</li>
     * </ol>
     * @return a string representation of object.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("enabled", enabled)
                .append("ignition", ignition)
                .append("info", info)
                .toString();
    }
}
