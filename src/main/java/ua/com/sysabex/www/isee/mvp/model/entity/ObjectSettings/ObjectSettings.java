/*
 * Groups the settings of one object into a single Parcelable: its ObjectId plus a PovodokSetting,
 * a CicadaSetting and a ScheduleSetting. The whole set travels in one Parcel, and each part is
 * parceled by its own type. It can be built empty and filled through setters, or assembled through
 * the nested Builder. Writing and reading follow the same fixed order, object first and schedule
 * last, so both methods must change together.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.utils.app.IBuilder;

public final class ObjectSettings implements Parcelable {

    public static final Creator<ObjectSettings> CREATOR = new Creator<ObjectSettings>() {
        @Override
        public ObjectSettings createFromParcel(Parcel in) {
            return new ObjectSettings(in);
        }

        @Override
        public ObjectSettings[] newArray(int size) {
            return new ObjectSettings[size];
        }
    };

    /**
     * Any of the four parts may be null: writeParcelable records a null marker, and readParcelable
     * then returns null for it.
     */
    private ObjectId object;

    private PovodokSetting povodokSetting;
    private CicadaSetting cicadaSetting;
    private ScheduleSetting scheduleSetting;

    /**
     * Leaves all four parts null until the setters fill them.
     */
    public ObjectSettings() {

    }

    /**
     * Takes the builder's references as they are, so the setting objects are shared with the
     * builder rather than copied.
     */
    private ObjectSettings(Builder builder) {
        object = builder.getObject();
        povodokSetting = builder.getPovodokSetting();
        cicadaSetting = builder.getCicadaSetting();
        scheduleSetting = builder.getScheduleSetting();
    }

    /**
     * Passes each type's class loader so readParcelable can find the matching CREATOR. The four
     * reads follow the write order in writeToParcel.
     */
    protected ObjectSettings(Parcel in) {
        object = in.readParcelable(ObjectId.class.getClassLoader());
        povodokSetting = in.readParcelable(PovodokSetting.class.getClassLoader());
        cicadaSetting = in.readParcelable(CicadaSetting.class.getClassLoader());
        scheduleSetting = in.readParcelable(ScheduleSetting.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(object, flags);
        // flags are passed on unchanged to each nested setting's own writeToParcel.
        dest.writeParcelable(povodokSetting, flags);
        dest.writeParcelable(cicadaSetting, flags);
        dest.writeParcelable(scheduleSetting, flags);
    }

    /**
     * The string representation consists of a list of the computed properties
     * enclosed in square brackets ("[]"). It consists in the following order:
     * <ol>
     * <li> the {@link #object object} property</li>
     * <li> the {@link #povodokSetting povodokSetting} property</li>
     * <li> the {@link #cicadaSetting cicadaSetting} property</li>
     * <li> the {@link #scheduleSetting scheduleSetting} property</li>
     * </ol>
     * @return a string representation of object.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("object", object)
                .append("povodokSetting", povodokSetting)
                .append("cicadaSetting", cicadaSetting)
                .append("scheduleSetting", scheduleSetting)
                .toString();
    }

    public ObjectId getObject() {
        return object;
    }

    public void setObject(ObjectId object) {
        this.object = object;
    }

    public PovodokSetting getPovodokSetting() {
        return povodokSetting;
    }

    public void setPovodokSetting(PovodokSetting povodokSetting) {
        this.povodokSetting = povodokSetting;
    }

    public CicadaSetting getCicadaSetting() {
        return cicadaSetting;
    }

    public void setCicadaSetting(CicadaSetting cicadaSetting) {
        this.cicadaSetting = cicadaSetting;
    }

    public ScheduleSetting getScheduleSetting() {
        return scheduleSetting;
    }

    public void setScheduleSetting(ScheduleSetting scheduleSetting) {
        this.scheduleSetting = scheduleSetting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Setters return the builder for chaining, and nothing must be set before build; any part left
     * unset stays null in the result.
     */
    public static final class Builder implements IBuilder<ObjectSettings> {

        private ObjectId object;
        private PovodokSetting povodokSetting;
        private CicadaSetting cicadaSetting;
        private ScheduleSetting scheduleSetting;

        public ObjectId getObject() {
            return object;
        }

        public Builder setObject(ObjectId object) {
            this.object = object;
            return this;
        }

        public PovodokSetting getPovodokSetting() {
            return povodokSetting;
        }

        public Builder setPovodokSetting(PovodokSetting povodokSetting) {
            this.povodokSetting = povodokSetting;
            return this;
        }

        public CicadaSetting getCicadaSetting() {
            return cicadaSetting;
        }

        public Builder setCicadaSetting(CicadaSetting cicadaSetting) {
            this.cicadaSetting = cicadaSetting;
            return this;
        }

        public ScheduleSetting getScheduleSetting() {
            return scheduleSetting;
        }

        public Builder setScheduleSetting(ScheduleSetting scheduleSetting) {
            this.scheduleSetting = scheduleSetting;
            return this;
        }

        @Override
        public ObjectSettings build() {
            // Each build call makes a new ObjectSettings, but the parts are the same instances the
            // builder holds. So changing a CicadaSetting later through its setters shows in every
            // built settings object that shares it.
            return new ObjectSettings(this);
        }
    }
}
