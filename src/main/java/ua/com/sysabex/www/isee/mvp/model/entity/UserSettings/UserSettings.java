/*
 * Pairs a PhoneSettings with an upper limit on objects. Values built through the Builder are
 * checked: phone settings must be present and the limit at least 1. The no-argument constructor,
 * the two-argument constructor and the setters skip those checks. A Parcel carries the nested
 * PhoneSettings and then the int, in that order. equals and hashCode delegate to PhoneSettings for
 * the phone part.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.UserSettings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import ua.com.sysabex.www.isee.utils.app.IBuilder;

public final class UserSettings implements Parcelable {

    private PhoneSettings phoneSettings;
    private int maxObjects;

    public UserSettings(final PhoneSettings phoneSettings, int maxObjects) {
        this.phoneSettings = phoneSettings;
        this.maxObjects = maxObjects;
    }

    /**
     * Holds the validation for the builder path. For example, a builder whose maxObjects was never
     * set still has its default 0 and fails with "illegal max objects count, were 0".
     */
    public UserSettings(final Builder builder) {
        if (builder == null)
            throw new NullPointerException("builder == null");
        if (builder.getPhoneSettings() == null)
            throw new NullPointerException("phone settings == null");
        if (builder.getMaxObjects() < 1)
            throw new IllegalArgumentException(String.format(Locale.getDefault(),
                    "illegal max objects count, were %d", builder.getMaxObjects()));
        this.phoneSettings = builder.getPhoneSettings();
        this.maxObjects = builder.getMaxObjects();
    }

    /**
     * Reads the nested Parcelable first and the int second, matching writeToParcel; PhoneSettings'
     * class loader lets the Parcel find its CREATOR.
     */
    protected UserSettings(final Parcel src) {
        this.phoneSettings = src.readParcelable(PhoneSettings.class.getClassLoader());
        this.maxObjects = src.readInt();
    }

    /**
     * Leaves phoneSettings null and maxObjects 0, which the Builder constructor would reject.
     */
    public UserSettings() {
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeParcelable(this.phoneSettings, flags);
        dest.writeInt(this.maxObjects);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PhoneSettings getPhoneSettings() {
        return phoneSettings;
    }

    public void setPhoneSettings(PhoneSettings phoneSettings) {
        this.phoneSettings = phoneSettings;
    }

    public int getMaxObjects() {
        return maxObjects;
    }

    public void setMaxObjects(int maxObjects) {
        this.maxObjects = maxObjects;
    }

    public static final Creator<UserSettings> CREATOR = new Creator<UserSettings>() {
        @Override
        public UserSettings createFromParcel(Parcel source) {
            return new UserSettings(source);
        }

        @Override
        public UserSettings[] newArray(int size) {
            return new UserSettings[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserSettings that = (UserSettings) o;

        // Dereferences phoneSettings directly, so it relies on the non-null value that the Builder
        // path guarantees.
        return maxObjects == that.maxObjects && phoneSettings.equals(that.phoneSettings);
    }

    @Override
    public int hashCode() {
        // For example, with maxObjects 5 the result is phoneSettings.hashCode() * 31 + 5.
        int result = phoneSettings.hashCode();
        result = 31 * result + maxObjects;
        return result;
    }

    @Override
    public String toString() {
        return "UserSettings{" +
                "phoneSettings=" + phoneSettings +
                ", maxObjects=" + maxObjects +
                '}';
    }

    /**
     * Only stores values; all checks run later in UserSettings(Builder) when build is called.
     */
    public static class Builder implements IBuilder<UserSettings> {

        private PhoneSettings phoneSettings;
        private int maxObjects;

        public PhoneSettings getPhoneSettings() {
            return phoneSettings;
        }

        public Builder setPhoneSettings(PhoneSettings phoneSettings) {
            this.phoneSettings = phoneSettings;
            return this;
        }

        public int getMaxObjects() {
            return maxObjects;
        }

        public Builder setMaxObjects(int maxObjects) {
            this.maxObjects = maxObjects;
            return this;
        }

        @Override
        public UserSettings build() {
            return new UserSettings(this);
        }
    }
}
