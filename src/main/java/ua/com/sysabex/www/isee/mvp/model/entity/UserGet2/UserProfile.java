/*
 * Gson fills the nine fields from the JSON keys named in the SerializedName marks, and the same
 * object is written to a Parcel and rebuilt from one. writeToParcel and the Parcel constructor
 * must keep the same sequence: a long, then login, fName, sName, email, country, city, address and
 * birthDate. Eight of the fields are strings, so a swapped pair would not fail; it would quietly
 * move values between fields. Only iD and login have no setters, so they stay as built.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.UserGet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A user profile from the UserGet2 reply, also kept in shared preferences under the same keys.
 * Parcelable because UserGet2Response parcels its list.
 */
public class UserProfile implements Parcelable {

    /**
     * A primitive long, so a reply without "ID" leaves it 0 rather than null.
     */
    @SerializedName("ID")
    @Expose
    private long iD;
    @SerializedName("Login")
    @Expose
    private String login;
    @SerializedName("FName")
    @Expose
    private String fName;
    @SerializedName("SName")
    @Expose
    private String sName;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    @SerializedName("BirthDate")
    @Expose
    private String birthDate;

    /**
     * Used by the Parcel constructor as well as by other callers; every value is stored as given,
     * nulls included.
     */
    public UserProfile(long iD, String login, String fName, String sName, String email,
                       String country, String city, String address, String birthDate) {
        this.iD = iD;
        this.login = login;
        this.fName = fName;
        this.sName = sName;
        this.email = email;
        this.country = country;
        this.city = city;
        this.address = address;
        this.birthDate = birthDate;
    }

    /**
     * Reads in the order writeToParcel writes: the id, then the eight strings.
     */
    protected UserProfile(Parcel in) {
        // Java evaluates arguments left to right, so each read takes the next value from the
        // parcel; reordering these reads would reassign the fields.
        this(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString());
    }

    public long getID() {
        return iD;
    }

    public String getLogin() {
        return login;
    }

    public String getFName() {
        return fName;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order through ToStringBuilder's default
        // style, which prints a null field as <null>.
        return new ToStringBuilder(this).append("iD", iD).append("login", login)
                .append("fName", fName).append("sName", sName).append("email", email)
                .append("country", country).append("city", city).append("address", address)
                .append("birthDate", birthDate).toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(iD);
        // Null strings are allowed: Parcel writes a marker for them that readString turns back
        // into null.
        dest.writeString(login);
        dest.writeString(fName);
        dest.writeString(sName);
        dest.writeString(email);
        dest.writeString(country);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(birthDate);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The platform finds this static field by its name when it reads a UserProfile back; newArray
     * only sizes an empty array for typed reads.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
