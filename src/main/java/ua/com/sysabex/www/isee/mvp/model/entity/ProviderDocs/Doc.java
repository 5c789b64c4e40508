/*
 * Describes one provider document that Gson decodes from the keys ID, Type and weblink and that is
 * passed between Android components as a Parcelable. The type number selects its kind through isPP
 * for 0 and isPO for 1, while equals and hashCode compare all three fields.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ProviderDocs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Doc implements Parcelable {

    private final static int TYPE_PP = 0;
    private final static int TYPE_PO = 1;

    @SerializedName("ID")
    @Expose
    private int iD;
    @SerializedName("Type")
    @Expose
    private int type;
    @SerializedName("weblink")
    @Expose
    private String weblink;

    /**
     * Values come back as boxed Integer and String in the order writeToParcel wrote them, id,
     * type, weblink, and the int casts unbox them.
     */
    protected Doc(Parcel in) {
        iD = (int) in.readValue(int.class.getClassLoader());
        type = (int) in.readValue(int.class.getClassLoader());
        weblink = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves type at 0, so a Doc built here reports isPP as true until setType changes it.
     */
    public Doc() {
    }

    public Doc(int iD, int type, String weblink) {
        this.iD = iD;
        this.type = type;
        this.weblink = weblink;
    }

    public int getID() {
        return iD;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeblink() {
        return weblink;
    }

    public void setWeblink(String weblink) {
        this.weblink = weblink;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("iD", iD).append("type", type).append("weblink", weblink).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(weblink).append(type).append(iD).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Doc) == false) {
            return false;
        }
        Doc rhs = ((Doc) other);
        return new EqualsBuilder().append(weblink, rhs.weblink).append(type, rhs.type).append(iD, rhs.iD).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each int to Integer and tags its type, so readValue in the parcel
        // constructor can restore it.
        dest.writeValue(iD);
        dest.writeValue(type);
        dest.writeValue(weblink);
    }

    public static final Parcelable.Creator<Doc> CREATOR = new Parcelable.Creator<Doc>() {
        @Override
        public Doc createFromParcel(Parcel in) {
            return new Doc(in);
        }

        @Override
        public Doc[] newArray(int size) {
            return new Doc[size];
        }
    };

    /**
     * Only exact codes match: type 0 gives isPP, 1 gives isPO, and any other value, say 2, makes
     * both false.
     */
    public boolean isPP(){
        return type == TYPE_PP;
    }

    public boolean isPO(){
        return type == TYPE_PO;
    }

}
