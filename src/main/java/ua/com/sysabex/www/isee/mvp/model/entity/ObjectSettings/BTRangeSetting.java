package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Parcelable holding a single rssi value, which cannot change after construction.
 */
public final class BTRangeSetting implements Parcelable {

    public static final Creator<BTRangeSetting> CREATOR = new Creator<BTRangeSetting>() {
        @Override
        public BTRangeSetting createFromParcel(Parcel in) {
            return new BTRangeSetting(in);
        }

        @Override
        public BTRangeSetting[] newArray(int size) {
            return new BTRangeSetting[size];
        }
    };

    /**
     * Final with no setter, so a different value needs a new instance.
     */
    private final int rssi;

    public BTRangeSetting(int rssi) {
        this.rssi = rssi;
    }

    /**
     * Reads the single int that writeToParcel writes.
     */
    private BTRangeSetting(Parcel in) {
        rssi = in.readInt();
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string representation consists of a list of the computed properties
     * enclosed in square brackets ("[]"). It consists in the following order:
     * <ol>
     * <li> the {@link #rssi rssi} property</li>
     * </ol>
     * @return a string representation of object.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("rssi", rssi)
                .toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rssi);
    }
}
