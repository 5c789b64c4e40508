/*
 * Wraps a single Status value so it can be passed between Android components in a Parcel. The enum
 * is written whole with Java serialization and read back with a cast. Status.forStatus turns a raw
 * integer code from elsewhere into one of the three constants.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public final class BTSetting implements Parcelable {

    public static final Creator<BTSetting> CREATOR = new Creator<BTSetting>() {
        @Override
        public BTSetting createFromParcel(Parcel in) {
            return new BTSetting(in);
        }

        @Override
        public BTSetting[] newArray(int size) {
            return new BTSetting[size];
        }
    };

    private final Status status;

    public BTSetting(Status status) {
        this.status = status;
    }

    private BTSetting(Parcel in) {
        // Reads the enum back through the same serialization that writeToParcel used; a null
        // status that was written out comes back as null.
        status = (Status) in.readSerializable();
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(status);
    }

    /**
     * The string representation consists of a list of the computed properties
     * enclosed in square brackets ("[]"). It consists in the following order:
     * <ol>
     * <li> the {@link #status status} property</li>
     * </ol>
     * @return a string representation of object.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("status", status)
                .toString();
    }

    public enum Status {
        NOT_AVAILABLE(-1), NOT_USED(0), IN_USE(1);

        private final int status;

        Status(int status) {
            this.status = status;
        }

        /**
         * Searches the three constants linearly by code: -1 gives NOT_AVAILABLE and 1 gives
         * IN_USE. Any unlisted code, such as 5, gives null, so callers must check the result.
         */
        public static Status forStatus(int value) {
            for (Status status : values()) {
                if (status.getStatus() == value) {
                    return status;
                }
            }

            return null;
        }

        public int getStatus() {
            return status;
        }
    }
}
