/*
 * Holds the signed-in user's profile fields and settings, filled by Gson from the Start_20 keys
 * and stored by Room through the no-argument constructor and setters. getFullName builds the name
 * to display. getCopy gives a separate object that can be edited without touching the original.
 * equals and hashCode both cover every field, settings included.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.Start_20;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The signed-in user as Start_20 sends it, kept as the single row of the User table. The settings
 * list is stored as one text column through SettingsConverter.
 */
@Entity
public class User {

    /**
     * ID is the row key, so writing a user with an ID already stored meets that row instead of
     * adding a second one.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Expose
    private int iD;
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
    @SerializedName("BirthDate")
    @Expose
    private String birthDate;
    /**
     * Stays null when the JSON has no settings key; getCopy and equals both accept a null list.
     */
    @SerializedName("settings")
    @Expose
    private List<Setting> settings = null;

    public int getID() {
        return iD;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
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

    public List<Setting> getSettings() {
        return settings;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }

    /**
     * First and last name joined by a space; a missing part is left out.
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        if (fName != null) sb.append(fName);
        // The space is added only when a first name came before. For example, fName "A" with sName
        // "B" gives "A B", fName null with sName "B" gives "B", and both null give an empty
        // string.
        if (sName != null) sb.append(sb.length() > 0 ? " " : "").append(sName);
        return sb.toString();
    }

    /**
     * Returns completely distinct copy of the original object: each setting is copied too.
     */
    public User getCopy() {
        User copy = new User();
        copy.iD = iD;
        copy.login = login;
        copy.fName = fName;
        copy.sName = sName;
        copy.email = email;
        copy.country = country;
        copy.city = city;
        copy.address = address;
        copy.birthDate = birthDate;
        // A null list stays null in the copy rather than becoming empty, so null and empty
        // settings remain distinct values.
        if (settings != null) {
            copy.settings = new ArrayList<>();
            // Each element is replaced by what Setting.getCopy returns, in the same order as the
            // original list.
            for (Setting setting : settings) copy.settings.add(setting.getCopy());
        }
        return copy;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so two equal users give the same hash; the settings list
        // is hashed from its elements.
        return new HashCodeBuilder().append(iD).append(login).append(fName).append(sName)
                .append(email).append(country).append(city).append(address).append(birthDate)
                .append(settings).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof User)) {
            return false;
        }
        User rhs = ((User) other);
        // Compares every field including the settings list, which List equality checks element by
        // element in order, so the same settings in a different order make the users unequal.
        return new EqualsBuilder().append(iD, rhs.iD).append(login, rhs.login)
                .append(fName, rhs.fName).append(sName, rhs.sName).append(email, rhs.email)
                .append(country, rhs.country).append(city, rhs.city).append(address, rhs.address)
                .append(birthDate, rhs.birthDate).append(settings, rhs.settings).isEquals();
    }
}
