/*
 * Groups an object id with seven nested setting objects into one Parcelable bundle. Instances are
 * made empty by the public constructor and filled through setters, or assembled by the nested
 * Builder, whose build copies each builder field into a new instance. writeToParcel writes every
 * member as a nested Parcelable in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two lists have to change together. No member is required; any of the
 * eight may be null.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.utils.app.IBuilder;

public final class PovodokSetting implements Parcelable {
    public static final Creator<PovodokSetting> CREATOR = new Creator<PovodokSetting>() {
        @Override
        public PovodokSetting createFromParcel(Parcel in) {
            return new PovodokSetting(in);
        }

        @Override
        public PovodokSetting[] newArray(int size) {
            return new PovodokSetting[size];
        }
    };
    private ObjectId object;
    private AutoGuardSetting autoGuardSetting;
    private BTSetting btSetting;
    private BTRangeSetting btRangeSetting;
    private PingSetting pingSetting;
    private AccelerometerSetting accelerometerSetting;
    private PowerLevelSetting powerLevelSetting;
    private IgnitionSetting ignitionSetting;

    /**
     * Leaves every member null; parceling still works because writeParcelable records a null
     * marker and readParcelable returns null for it.
     */
    public PovodokSetting() {
    }

    /**
     * Copies the builder's references, not the nested objects, so later builder setter calls do
     * not reach this instance, but changes to a shared nested setting show up in both.
     */
    private PovodokSetting(Builder builder) {
        this.object = builder.getObject();
        this.autoGuardSetting = builder.getAutoGuardSetting();
        this.btSetting = builder.getBtSetting();
        this.btRangeSetting = builder.getBtRangeSetting();
        this.pingSetting = builder.getPingSetting();
        this.accelerometerSetting = builder.getAccelerometerSetting();
        this.powerLevelSetting = builder.getPowerLevelSetting();
        this.ignitionSetting = builder.getIgnitionSetting();

    }

    /**
     * Each nested type is read with its own class loader so its CREATOR can be found; the order
     * matches writeToParcel one for one, and a mismatch would hand one setting's bytes to another
     * type's CREATOR.
     */
    private PovodokSetting(Parcel in) {
        object = in.readParcelable(ObjectId.class.getClassLoader());
        autoGuardSetting = in.readParcelable(AutoGuardSetting.class.getClassLoader());
        btSetting = in.readParcelable(BTSetting.class.getClassLoader());
        btRangeSetting = in.readParcelable(BTRangeSetting.class.getClassLoader());
        pingSetting = in.readParcelable(PingSetting.class.getClassLoader());
        accelerometerSetting = in.readParcelable(AccelerometerSetting.class.getClassLoader());
        powerLevelSetting = in.readParcelable(PowerLevelSetting.class.getClassLoader());
        ignitionSetting = in.readParcelable(IgnitionSetting.class.getClassLoader());
    }

    public IgnitionSetting getIgnitionSetting() {
        return ignitionSetting;
    }

    public void setIgnitionSetting(IgnitionSetting ignitionSetting) {
        this.ignitionSetting = ignitionSetting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the class name and then the member's own writeToParcel output, passing the flags
        // through; a null member becomes a null marker and comes back as null.
        dest.writeParcelable(object, flags);
        dest.writeParcelable(autoGuardSetting, flags);
        dest.writeParcelable(btSetting, flags);
        dest.writeParcelable(btRangeSetting, flags);
        dest.writeParcelable(pingSetting, flags);
        dest.writeParcelable(accelerometerSetting, flags);
        dest.writeParcelable(powerLevelSetting, flags);
        dest.writeParcelable(ignitionSetting, flags);
    }

    @Override
    public String toString() {
        // ToStringBuilder calls each nested setting's own toString, so the output nests their
        // field lists and shows null for any unset member.
        return new ToStringBuilder(this)
                .append("object", object)
                .append("autoGuardSetting", autoGuardSetting)
                .append("btSetting", btSetting)
                .append("btRangeSetting", btRangeSetting)
                .append("pingSetting", pingSetting)
                .append("accelerometerSetting", accelerometerSetting)
                .append("powerLevelSetting", powerLevelSetting)
                .append("ignitionSetting", ignitionSetting)
                .toString();
    }

    public ObjectId getObject() {
        return object;
    }

    public void setObject(ObjectId object) {
        this.object = object;
    }

    public AutoGuardSetting getAutoGuardSetting() {
        return autoGuardSetting;
    }

    public void setAutoGuardSetting(AutoGuardSetting autoGuardSetting) {
        this.autoGuardSetting = autoGuardSetting;
    }

    public BTSetting getBtSetting() {
        return btSetting;
    }

    public void setBtSetting(BTSetting btSetting) {
        this.btSetting = btSetting;
    }

    public BTRangeSetting getBtRangeSetting() {
        return btRangeSetting;
    }

    public void setBtRangeSetting(BTRangeSetting BtRangeSetting) {
        this.btRangeSetting = BtRangeSetting;
    }

    public PingSetting getPingSetting() {
        return pingSetting;
    }

    public void setPingSetting(PingSetting pingSetting) {
        this.pingSetting = pingSetting;
    }

    public AccelerometerSetting getAccelerometerSetting() {
        return accelerometerSetting;
    }

    public void setAccelerometerSetting(AccelerometerSetting accelerometerSetting) {
        this.accelerometerSetting = accelerometerSetting;
    }

    public PowerLevelSetting getPowerLevelSetting() {
        return powerLevelSetting;
    }

    public void setPowerLevelSetting(PowerLevelSetting powerLevelSetting) {
        this.powerLevelSetting = powerLevelSetting;
    }

    /**
     * Mutable builder with no validation, so build succeeds with any mix of set and null members.
     */
    public static final class Builder implements IBuilder<PovodokSetting> {

        private ObjectId object;

        private AutoGuardSetting autoGuardSetting;
        private BTSetting btSetting;
        private BTRangeSetting BtRangeSetting;
        private PingSetting pingSetting;
        private AccelerometerSetting accelerometerSetting;
        private PowerLevelSetting powerLevelSetting;
        private IgnitionSetting ignitionSetting;

        public ObjectId getObject() {
            return object;
        }

        /**
         * Setters return the builder so calls can be chained before build.
         */
        public Builder setObject(ObjectId object) {
            this.object = object;
            return this;
        }

        public AutoGuardSetting getAutoGuardSetting() {
            return autoGuardSetting;
        }

        public Builder setAutoGuardSetting(AutoGuardSetting autoGuardSetting) {
            this.autoGuardSetting = autoGuardSetting;
            return this;
        }

        public BTSetting getBtSetting() {
            return btSetting;
        }

        public Builder setBtSetting(BTSetting btSetting) {
            this.btSetting = btSetting;
            return this;
        }

        public BTRangeSetting getBtRangeSetting() {
            return BtRangeSetting;
        }

        public Builder setBtRangeSetting(BTRangeSetting BtRangeSetting) {
            this.BtRangeSetting = BtRangeSetting;
            return this;
        }

        public PingSetting getPingSetting() {
            return pingSetting;
        }

        public Builder setPingSetting(PingSetting pingSetting) {
            this.pingSetting = pingSetting;
            return this;
        }

        public AccelerometerSetting getAccelerometerSetting() {
            return accelerometerSetting;
        }

        public Builder setAccelerometerSetting(AccelerometerSetting accelerometerSetting) {
            this.accelerometerSetting = accelerometerSetting;
            return this;
        }

        public PowerLevelSetting getPowerLevelSetting() {
            return powerLevelSetting;
        }

        public Builder setPowerLevelSetting(PowerLevelSetting powerLevelSetting) {
            this.powerLevelSetting = powerLevelSetting;
            return this;
        }

        @Override
        public PovodokSetting build() {
            return new PovodokSetting(this);
        }

        public IgnitionSetting getIgnitionSetting() {
            return ignitionSetting;
        }

        /**
         * Unlike the other builder setters this returns nothing, so it cannot sit inside a setter
         * chain and must be called as its own statement.
         */
        public void setIgnitionSetting(IgnitionSetting ignitionSetting) {
            this.ignitionSetting = ignitionSetting;
        }
    }
}
