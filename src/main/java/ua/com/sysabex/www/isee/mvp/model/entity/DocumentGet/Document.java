/*
 * Carries one document along three paths. Gson fills it from the server JSON by the
 * @SerializedName keys, Room stores and reads it as a row through the no-argument constructor and
 * setters, and the Parcel constructor with writeToParcel moves it between components. A new field
 * has to be added to all three paths together.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.DocumentGet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document from the documentget reply, cached in the Document table. Parcelable because
 * DocumentsGetResponse parcels its list.
 */
@Entity
public class Document implements Parcelable {

    /**
     * The server's ID doubles as the table key, so two documents with the same ID cannot both be
     * stored as separate rows.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Expose
    private int iD;
    @SerializedName("Type")
    @Expose
    private int type;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Text")
    @Expose
    private String text;
    @SerializedName("Link")
    @Expose
    private String link;

    public Document() {
    }

    /**
     * Reads in the order writeToParcel writes: two ints, then three strings.
     */
    protected Document(Parcel in) {
        // A date, text or link written as null reads back as null, because writeString and
        // readString keep null.
        iD = in.readInt();
        type = in.readInt();
        date = in.readString();
        text = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iD);
        dest.writeInt(type);
        dest.writeString(date);
        dest.writeString(text);
        dest.writeString(link);
    }

    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
