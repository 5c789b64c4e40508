/*
 * Describes one service entry of a partner reply. It holds the agreement, dateOff and additional
 * values as strings and an object id and a main-button number as longs, each filled by Gson from
 * its capitalised JSON key. It supports both Java serialization and Android Parcelable. The Parcel
 * form writes the five values with writeValue in a fixed order, and the Parcel constructor reads
 * them back in the same order. Equality and hashing use all five values, so two entries match only
 * when every field matches.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class PartnerServiceInfo implements Serializable, Parcelable {

    public static final String ArgKey = "PartnerServiceInfo";

    @SerializedName("Agreement")
    @Expose
    private String agreement;
    @SerializedName("DateOff")
    @Expose
    private String dateOff;
    @SerializedName("Additional")
    @Expose
    private String additional;
    @SerializedName("ObjectID")
    @Expose
    private long objectID;
    @SerializedName("MainButton")
    @Expose
    private long mainButton;
    /**
     * Fixes the serialized form for Java serialization. Gson ignores static fields, so this value
     * is not mapped from JSON.
     */
    private final static long serialVersionUID = 8086368814677597642L;

    /**
     * Reads must follow the writeToParcel order: agreement, dateOff, additional, objectID,
     * mainButton. The strings come back through readValue, which preserves nulls. The two longs
     * were written from primitives, so their casts to Long always unbox a non-null value.
     */
    protected PartnerServiceInfo(Parcel in) {
        agreement = (String) in.readValue(String.class.getClassLoader());
        dateOff = (String) in.readValue(String.class.getClassLoader());
        additional = (String) in.readValue(String.class.getClassLoader());
        objectID = (Long) in.readValue(Long.class.getClassLoader());
        mainButton = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public PartnerServiceInfo() {
    }

    public PartnerServiceInfo(String agreement, String dateOff, String additional, long objectID, long mainButton) {
        super();
        this.agreement = agreement;
        this.dateOff = dateOff;
        this.additional = additional;
        this.objectID = objectID;
        this.mainButton = mainButton;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getDateOff() {
        return dateOff;
    }

    public void setDateOff(String dateOff) {
        this.dateOff = dateOff;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public long getObjectID() {
        return objectID;
    }

    public void setObjectID(long objectID) {
        this.objectID = objectID;
    }

    public long getMainButton() {
        return mainButton;
    }

    public void setMainButton(long mainButton) {
        this.mainButton = mainButton;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("agreement", agreement)
                .append("dateOff", dateOff)
                .append("additional", additional)
                .append("objectID", objectID)
                .append("mainButton", mainButton)
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal entries always get equal hash
        // codes. The field order differs from toString, but only consistency with equals matters
        // here.
        return new HashCodeBuilder()
                .append(objectID)
                .append(additional)
                .append(dateOff)
                .append(agreement)
                .append(mainButton)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PartnerServiceInfo) == false) {
            return false;
        }
        PartnerServiceInfo rhs = ((PartnerServiceInfo) other);
        // The longs are compared by value and the strings with null-safe equality, so two entries
        // whose dateOff values are both null still match.
        return new EqualsBuilder()
                .append(objectID, rhs.objectID)
                .append(additional, rhs.additional)
                .append(dateOff, rhs.dateOff)
                .append(agreement, rhs.agreement)
                .append(mainButton, rhs.mainButton)
                .isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null string is written as null and read
        // back as null rather than as an empty string.
        dest.writeValue(agreement);
        dest.writeValue(dateOff);
        dest.writeValue(additional);
        dest.writeValue(objectID);
        dest.writeValue(mainButton);
    }

    public static final Creator<PartnerServiceInfo> CREATOR = new Creator<PartnerServiceInfo>() {
        @Override
        public PartnerServiceInfo createFromParcel(Parcel in) {
            return new PartnerServiceInfo(in);
        }

        @Override
        public PartnerServiceInfo[] newArray(int size) {
            return new PartnerServiceInfo[size];
        }
    };

}
