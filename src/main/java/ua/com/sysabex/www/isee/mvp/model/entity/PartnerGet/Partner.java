/*
 * Carries one partner's eight text values (id, name, description, additional text, logo, category
 * id, category name and status) and lets them be passed between Android components as a
 * Parcelable. Instances are made in one of two ways: by filling a Partner.Builder through its
 * chained setters and calling build, or by the CREATOR reading them back from a Parcel. Once made,
 * a Partner exposes only getters, so its values cannot change after construction. The public
 * string constants supply fixed names for the partner's fields and for an argument key.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet;

import android.os.Parcel;
import android.os.Parcelable;

import ua.com.sysabex.www.isee.utils.app.IBuilder;

/**
 * Partner data transfer object
 */
public class Partner implements Parcelable {

    public static final String ArgKey =                 "PARTNER";

    public static final String PartnerIDField =         "PartnerID";
    public static final String NameField =              "Name";
    public static final String DescriptionField =       "Description";
    public static final String AdditionalField =        "Additional";
    public static final String LogoField =              "Logo";
    public static final String CategoryIDField =        "CategoryID";
    public static final String CategoryNameField =      "CategoryName";
    public static final String StatusField =            "Status";

    private String partnerId;
    private String name;
    private String description;
    private String additional;
    private String logo;
    private String category;
    private String categoryName;
    private String status;

    /**
     * Copies each builder value at the moment of construction. Any value never set on the builder
     * stays null here, and later changes to the builder do not reach this instance.
     */
    public Partner(Builder builder) {
        this.partnerId = builder.getPartnerId();
        this.name = builder.getName();
        this.description = builder.getDescription();
        this.additional = builder.getAdditional();
        this.logo = builder.getLogo();
        this.category = builder.getCategory();
        this.categoryName = builder.getCategoryName();
        this.status = builder.getStatus();
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them: partnerId, name,
     * description, additional, logo, category, categoryName, status. Because all of them are
     * strings, swapping any two reads would silently shift the following values into the wrong
     * fields without raising an error.
     */
    protected Partner(Parcel in) {
        partnerId = in.readString();
        name = in.readString();
        description = in.readString();
        additional = in.readString();
        logo = in.readString();
        category = in.readString();
        categoryName = in.readString();
        status = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild Partner objects and arrays from a Parcel, for example when a
     * Partner is put into an Intent or Bundle.
     */
    public static final Creator<Partner> CREATOR = new Creator<Partner>() {
        @Override
        public Partner createFromParcel(Parcel in) {
            return new Partner(in);
        }

        @Override
        public Partner[] newArray(int size) {
            return new Partner[size];
        }
    };

    public String getPartnerId() {
        return partnerId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAdditional() {
        return additional;
    }

    public String getLogo() {
        return logo;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Unlike the other values, partnerId is printed without quotes, so a null id shows as
        // partnerId=null.
        return "Partner{" +
                "partnerId=" + partnerId +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", additional='" + additional + '\'' +
                ", logo='" + logo + '\'' +
                ", category='" + category + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; new fields have to
        // be added at the same position in both.
        dest.writeString(partnerId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(additional);
        dest.writeString(logo);
        dest.writeString(category);
        dest.writeString(categoryName);
        dest.writeString(status);
    }


    /**
     * Mutable collector for Partner values. Each setter returns the same builder so calls can be
     * chained. For example, new Partner.Builder().setPartnerId(id).setName(name).build() yields a
     * partner whose other six values are null.
     */
    public static class Builder implements IBuilder<Partner> {

        private String partnerId;
        private String name;
        private String description;
        private String additional;
        private String logo;
        private String category;
        private String categoryName;
        private String status;

        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setAdditional(String additional) {
            this.additional = additional;
            return this;
        }

        public Builder setLogo(String logo) {
            this.logo = logo;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * The Partner constructor pulls every value through these getters.
         */
        public String getPartnerId() {
            return partnerId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getAdditional() {
            return additional;
        }

        public String getLogo() {
            return logo;
        }

        public String getCategory() {
            return category;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getStatus() {
            return status;
        }

        @Override
        public Partner build() {
            // Each call creates a new Partner from the current builder values. One builder can
            // therefore produce several partners, each reflecting the values set before its own
            // build call.
            Partner partner = new Partner(this);
            return partner;
        }

    }

}
