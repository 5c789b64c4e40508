/*
 * Holds a ping check's on/off flag, timeout and info text, and carries them between Android
 * components as a Parcelable. CREATOR rebuilds an instance through the private Parcel constructor,
 * which reads the fields in the same order that writeToParcel writes them.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public final class PingSetting implements Parcelable {

    /**
     * Used by Parcel.readParcelable and Intent extras to rebuild instances; it only delegates to
     * the private Parcel constructor.
     */
    public static final Creator<PingSetting> CREATOR = new Creator<PingSetting>() {
        @Override
        public PingSetting createFromParcel(Parcel in) {
            return new PingSetting(in);
        }

        @Override
        public PingSetting[] newArray(int size) {
            return new PingSetting[size];
        }
    };
    private boolean enabled;
    private int timeout;
    private String info;


    /**
     * Parameter order is timeout, enabled, info, unlike the field and parcel order; info has no
     * setter, so only this constructor or a parcel sets it.
     */
    public PingSetting(int timeout, boolean enabled, String info) {
        this.enabled = enabled;
        this.timeout = timeout;
        this.info = info;
    }

    private PingSetting(Parcel in) {
        // Reads must mirror writeToParcel exactly (byte, int, string); a byte of 1 reads as
        // enabled and any other value as false.
        enabled = in.readByte() == 1;
        timeout = in.readInt();
        info = in.readString();
    }

    public String getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("enabled", enabled)
                .append("timeout", timeout)
                .append("info", info)
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
