/*
 * Carries the reply to a user request as a status byte and a list of UserProfile entries. Gson
 * fills it from the "RequestStatus" and "res" keys, and it moves between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must keep the same order, status
 * first and then the list, because a Parcel is read back in the order it was written. equals and
 * hashCode compare the list and the status together, so two responses match only when both parts
 * match.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.UserGet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class UserGet2Response implements Parcelable {

    @SerializedName("RequestStatus")
    @Expose
    private byte requestStatus;
    @SerializedName("res")
    @Expose
    private List<UserProfile> userProfiles = null;

    public UserGet2Response() {
    }

    public UserGet2Response(byte requestStatus, List<UserProfile> userProfiles) {
        super();
        this.requestStatus = requestStatus;
        this.userProfiles = userProfiles;
    }

    public byte getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(byte requestStatus) {
        this.requestStatus = requestStatus;
    }

    public List<UserProfile> getUserProfiles() {
        return userProfiles;
    }

    public void setUserProfiles(List<UserProfile> userProfiles) {
        this.userProfiles = userProfiles;
    }

    @Override
    public String toString() {
        // The list is labelled "res" so the output uses the JSON key rather than the field name.
        return new ToStringBuilder(this).append("requestStatus", requestStatus).append("res", userProfiles).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(userProfiles).append(requestStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UserGet2Response) == false) {
            return false;
        }
        UserGet2Response rhs = ((UserGet2Response) other);
        return new EqualsBuilder().append(userProfiles, rhs.userProfiles).append(requestStatus, rhs.requestStatus).isEquals();
    }

    private UserGet2Response(Parcel in) {
        // writeValue stores the byte as a boxed Byte with a type tag, so readValue returns a Byte
        // that the cast unboxes back to a primitive.
        this.requestStatus = (byte) in.readValue(byte.class.getClassLoader());
        // readList appends into the list it is given, so an empty list has to exist before the
        // call.
        this.userProfiles = new ArrayList<>();
        in.readList(this.userProfiles, UserProfile.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.requestStatus);
        dest.writeList(this.userProfiles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances, and createFromParcel hands the
     * Parcel to the private constructor.
     */
    public static final Creator<UserGet2Response> CREATOR = new Creator<UserGet2Response>() {
        @Override
        public UserGet2Response createFromParcel(Parcel source) {
            return new UserGet2Response(source);
        }

        @Override
        public UserGet2Response[] newArray(int size) {
            return new UserGet2Response[size];
        }
    };
}
