/*
 * Holds five phone-number strings: one common number, two SMS numbers and two call numbers.
 * Instances come from the public constructor, from Builder.build, or from a Parcel.
 * Builder(existing) copies an instance so a caller can change a few fields and build a new one,
 * while the setters change an instance in place. writeToParcel and the Parcel constructor share
 * one fixed field order, and equals and hashCode both cover all five strings.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.UserSettings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import ua.com.sysabex.www.isee.utils.app.IBuilder;

public final class PhoneSettings implements Parcelable {

    private String commonPhone;
    private String smsPhone1;
    private String smsPhone2;
    private String callPhone1;
    private String callPhone2;

    public PhoneSettings(final String commonPhone,
                         final String smsPhone1, final String smsPhone2,
                         final String callPhone1, final String callPhone2) {
        this.commonPhone = commonPhone;
        this.smsPhone1 = smsPhone1;
        this.smsPhone2 = smsPhone2;
        this.callPhone1 = callPhone1;
        this.callPhone2 = callPhone2;
    }

    /**
     * Copies the builder's values as they are, with no validation, so any of them may be null; a
     * null builder fails at once with a NullPointerException.
     */
    private PhoneSettings(final Builder builder) {
        Objects.requireNonNull(builder);
        this.commonPhone = builder.getCommonPhone();
        this.smsPhone1 = builder.getSmsPhone1();
        this.smsPhone2 = builder.getSmsPhone2();
        this.callPhone1 = builder.getCallPhone1();
        this.callPhone2 = builder.getCallPhone2();
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them, so swapping two lines here
     * or there would put numbers into the wrong fields.
     */
    protected PhoneSettings(final Parcel src) {
        this.commonPhone = src.readString();
        this.smsPhone1 = src.readString();
        this.smsPhone2 = src.readString();
        this.callPhone1 = src.readString();
        this.callPhone2 = src.readString();
    }

    public String getCommonPhone() {
        return commonPhone;
    }

    public void setCommonPhone(String commonPhone) {
        this.commonPhone = commonPhone;
    }

    public String getSmsPhone1() {
        return smsPhone1;
    }

    public void setSmsPhone1(String smsPhone1) {
        this.smsPhone1 = smsPhone1;
    }

    public String getSmsPhone2() {
        return smsPhone2;
    }

    public void setSmsPhone2(String smsPhone2) {
        this.smsPhone2 = smsPhone2;
    }

    public String getCallPhone1() {
        return callPhone1;
    }

    public void setCallPhone1(String callPhone1) {
        this.callPhone1 = callPhone1;
    }

    public String getCallPhone2() {
        return callPhone2;
    }

    public void setCallPhone2(String callPhone2) {
        this.callPhone2 = callPhone2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeString(commonPhone);
        dest.writeString(smsPhone1);
        dest.writeString(smsPhone2);
        dest.writeString(callPhone1);
        dest.writeString(callPhone2);
    }

    public static final Creator<PhoneSettings> CREATOR = new Creator<PhoneSettings>() {

        @Override
        public PhoneSettings createFromParcel(Parcel in) {
            return new PhoneSettings(in);
        }

        @Override
        public PhoneSettings[] newArray(int size) {
            return new PhoneSettings[size];
        }
    };

    /**
     * Only objects of exactly this class can be equal, because getClass is compared. commonPhone
     * is compared by calling equals on it directly, so this instance needs a non-null commonPhone,
     * while the other four fields are compared null-safely, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhoneSettings other = (PhoneSettings) o;
        if (!commonPhone.equals(other.commonPhone)) return false;
        if (this.smsPhone1 != null ? !this.smsPhone1.equals(other.smsPhone1) : other.smsPhone1 != null) return false;
        if (this.smsPhone2 != null ? !this.smsPhone2.equals(other.smsPhone2) : other.smsPhone2 != null) return false;
        if (this.callPhone1 != null ? !this.callPhone1.equals(other.callPhone1) : other.callPhone1 != null) return false;
        return this.callPhone2 != null ? this.callPhone2.equals(other.callPhone2) : other.callPhone2 == null;
    }

    /**
     * Starts from commonPhone's hash and folds in each later field as 31 * result + hash, with
     * null counting as 0. If all four optional numbers are null, the result is
     * commonPhone.hashCode() * 31^4, about 923521 times that hash, which wraps around in int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        int result = commonPhone.hashCode();
        result = 31 * result + (smsPhone1 != null ? smsPhone1.hashCode() : 0);
        result = 31 * result + (smsPhone2 != null ? smsPhone2.hashCode() : 0);
        result = 31 * result + (callPhone1 != null ? callPhone1.hashCode() : 0);
        result = 31 * result + (callPhone2 != null ? callPhone2.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PhoneSettings{" +
                ", commonPhone='" + commonPhone + '\'' +
                ", smsPhone1=" + smsPhone1 + '\'' +
                ", smsPhone2=" + smsPhone2 + '\'' +
                ", callPhone1=" + callPhone1 + '\'' +
                ", callPhone2=" + callPhone2 + '\'' +
                '}';
    }

    /**
     * A mutable holder for the five numbers whose getters are what the private
     * PhoneSettings(Builder) constructor reads. Each setter returns the builder so calls can be
     * chained.
     */
    public static final class Builder implements IBuilder<PhoneSettings> {

        private String commonPhone;
        private String smsPhone1;
        private String smsPhone2;
        private String callPhone1;
        private String callPhone2;

        public Builder() {
        }

        /**
         * Seeds the builder with every field of an existing instance, so only the fields set
         * afterwards differ in the built copy.
         */
        public Builder(final PhoneSettings existing) {
            Objects.requireNonNull(existing);
            this.setCommonPhone(existing.getCommonPhone())
                    .setSmsPhone1(existing.getSmsPhone1())
                    .setSmsPhone2(existing.getSmsPhone2())
                    .setCallPhone1(existing.getCallPhone1())
                    .setCallPhone2(existing.getCallPhone2());
        }

        public String getCommonPhone() {
            return commonPhone;
        }

        public Builder setCommonPhone(String commonPhone) {
            this.commonPhone = commonPhone;
            return this;
        }

        public String getSmsPhone1() {
            return smsPhone1;
        }

        public Builder setSmsPhone1(String smsPhone1) {
            this.smsPhone1 = smsPhone1;
            return this;
        }

        public String getSmsPhone2() {
            return smsPhone2;
        }

        public Builder setSmsPhone2(String smsPhone2) {
            this.smsPhone2 = smsPhone2;
            return this;
        }

        public String getCallPhone1() {
            return callPhone1;
        }

        public Builder setCallPhone1(String callPhone1) {
            this.callPhone1 = callPhone1;
            return this;
        }

        public String getCallPhone2() {
            return callPhone2;
        }

        public Builder setCallPhone2(String callPhone2) {
            this.callPhone2 = callPhone2;
            return this;
        }

        /**
         * Each call creates a new PhoneSettings from the builder's current values, so one builder
         * can produce several independent instances.
         */
        @Override
        public PhoneSettings build() {
            return new PhoneSettings(this);
        }
    }
}
