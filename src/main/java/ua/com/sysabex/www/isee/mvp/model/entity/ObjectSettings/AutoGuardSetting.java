package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Parcelable auto-guard timeout with an on/off flag and an info text.
 */
public final class AutoGuardSetting implements Parcelable {

    public static final Creator<AutoGuardSetting> CREATOR = new Creator<AutoGuardSetting>() {
        @Override
        public AutoGuardSetting createFromParcel(Parcel in) {
            return new AutoGuardSetting(in);
        }

        @Override
        public AutoGuardSetting[] newArray(int size) {
            return new AutoGuardSetting[size];
        }
    };

    private int timeout;
    private boolean enabled;
    private String info;

    /**
     * Arguments come as timeout, enabled, info, but the parcel stores enabled first.
     */
    public AutoGuardSetting(int timeout, boolean enabled, String info) {
        this.enabled = enabled;
        this.timeout = timeout;
        this.info = info;
    }

    /**
     * Reads in the order writeToParcel writes: enabled byte, timeout int, info string. Changing
     * the order on only one side shifts every field.
     */
    private AutoGuardSetting(Parcel in) {
        // Only a byte of 1 gives true. writeToParcel writes only 1 or 0.
        enabled = in.readByte() == 1;
        timeout = in.readInt();
        info = in.readString();
    }

    public String getInfo() {
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string representation consists of a list of the computed properties
     * enclosed in square brackets ("[]"). It consists in the following order:
     * <ol>
     * <li> the {@link #enabled enabled} property</li>
     * <li> the {@link #timeout timeout} property</li>
     * <li> the {@link #info info} property</li>
     * </ol>
     * @return a string representation of object.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("enabled", enabled)
                .append("timeout", timeout)
                .append("info", info)
                .toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(timeout);
        dest.writeString(info);
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
