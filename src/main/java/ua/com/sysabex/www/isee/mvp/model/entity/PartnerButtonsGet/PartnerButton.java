package ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Partner button object data
 */
public class PartnerButton implements Parcelable {

    /**
     * Field names are mapped from JSON by Gson; all four fields are written to and read from
     * a Parcel.
     */
    @SerializedName("PartnerID")
    @Expose
    private String partnerId;

    @SerializedName("ButtonID")
    @Expose
    private String id;

    private int logoRes;

    private String description;

    /**
     * Stores all four values as given, with no null checks.
     */
    public PartnerButton(String partnerId, String id, int logoRes, String description) {
        this.partnerId = partnerId;
        this.id = id;
        this.logoRes = logoRes;
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public String getDescription() {
        return description;
    }

    public String getPartnerId() {
        return partnerId;
    }

    /**
     * Reads must stay in the same order as the writes in writeToParcel: partnerId first, then id,
     * then logoRes, then description.
     */
    protected PartnerButton(Parcel in) {
        partnerId = in.readString();
        id = in.readString();
        logoRes = in.readInt();
        description = in.readString();
    }

    public static final Creator<PartnerButton> CREATOR = new Creator<PartnerButton>() {
        @Override
        public PartnerButton createFromParcel(Parcel in) {
            return new PartnerButton(in);
        }

        @Override
        public PartnerButton[] newArray(int size) {
            return new PartnerButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read back at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partnerId);
        dest.writeString(id);
        dest.writeInt(logoRes);
        dest.writeString(description);
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("partnerId", partnerId).append("id", id).toString();
    }
}
