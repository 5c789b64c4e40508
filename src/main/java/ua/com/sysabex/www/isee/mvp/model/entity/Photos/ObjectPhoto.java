/*
 * Describes one photo read from server JSON (ObjectName, Date, Link) that can also travel through
 * Android parcels and Java serialization. The date string is parsed again by TimeStampConverter on
 * every call to the day, time-stamp and sort methods, which lets photos be sorted newest first and
 * given a day key and a day label. A file name is derived from the link on first request and
 * cached, but it is neither parcelled nor part of equals or hashCode.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.Photos;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class ObjectPhoto implements Serializable, Parcelable, Comparable {

    /**
     * Reads the three fields in the same order writeToParcel writes them; changing one order
     * without the other would swap values between fields.
     */
    protected ObjectPhoto(Parcel in) {
        objectName = (String) in.readValue(String.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
        link = (String) in.readValue(String.class.getClassLoader());
    }

    public ObjectPhoto() {
    }

    public ObjectPhoto(String objectName, String date, String link) {
        this.objectName = objectName;
        this.date = date;
        this.link = link;
    }

    @SerializedName("ObjectName")
    @Expose
    private String objectName;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Link")
    @Expose
    private String link;

    /**
     * Cache filled by getFileName and left out of the parcel, so an unparcelled copy derives it
     * again.
     */
    private String fileName;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLink() {
        return link;
    }

    public String getFileName() {
        if (TextUtils.isEmpty(fileName)) {
            try {
                // URL.getFile returns the path plus any query, and substring(1) drops the leading
                // slash, so a path "/dir/a.jpg" yields "dir/a.jpg". If the link does not parse,
                // the cache stays empty and the next call tries again.
                fileName = (new URL(link)).getFile().substring(1);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return fileName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(objectName);
        dest.writeValue(date);
        dest.writeValue(link);
    }

    public long getDayStamp() {
        // Start of the photo's local day in milliseconds, so all photos from the same day share
        // one value; getDay formats that same instant as two-digit day, two-digit month and
        // four-digit year joined by dots.
        return TimeStampConverter.tryParseApiToLocal(date).withTimeAtStartOfDay().getMillis();
    }

    public String getDay() {
        return TimeStampConverter.tryParseApiToLocal(date).withTimeAtStartOfDay().toString("dd.MM.yyyy");
    }

    private long getTimeStamp() {
        return TimeStampConverter.tryParseApiToLocal(date).getMillis();
    }

    // Newest photos first
    @Override
    public int compareTo(Object o) {
       // Arguments are reversed: if this photo's time is 2000 ms and the other's 1000 ms,
       // Long.compare(1000, 2000) is negative and this photo sorts first. Both dates are parsed
       // again on every comparison, and a non-ObjectPhoto argument throws ClassCastException.
       return Long.compare(((ObjectPhoto) o).getTimeStamp(), this.getTimeStamp());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ObjectPhoto> CREATOR = new Creator<ObjectPhoto>() {
        @Override
        public ObjectPhoto createFromParcel(Parcel in) {
            return new ObjectPhoto(in);
        }

        @Override
        public ObjectPhoto[] newArray(int size) {
            return new ObjectPhoto[size];
        }
    };

    public String getLocalDate() {
        return TimeStampConverter.convertTimeStampToLocal(date);
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("objectName", objectName).append("date", date).append("link", link).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(objectName).append(date).append(link).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ObjectPhoto) == false) {
            return false;
        }
        ObjectPhoto rhs = ((ObjectPhoto) other);
        return new EqualsBuilder().append(date, rhs.date).append(link, rhs.link).append(objectName, rhs.objectName).isEquals();
    }
}
