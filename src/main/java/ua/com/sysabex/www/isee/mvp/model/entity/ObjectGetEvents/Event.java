/*
 * One logged event of a tracked object, holding a UTC timestamp string, an event byte, a reason
 * code, a location with a radius and a link, filled by Gson or by the public constructor. Getters
 * turn the timestamp into display date and time through DateUtils, and compareTo orders events by
 * the value TimeStampConverter parses. equals and hashCode use the same seven fields, so equal
 * events group together in sets and maps. The Parcel constructor mirrors writeToParcel's order
 * through boxed values.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.com.sysabex.www.isee.utils.timestamp.DateUtils;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class Event implements Parcelable, Comparable<Event> {

    /**
     * Kept as the raw string from the API; the date and time getters and the ordering all reparse
     * it on each call.
     */
    @SerializedName("Time")
    @Expose
    private String timeStampInUTC;
    @SerializedName("Event")
    @Expose
    private byte event;
    @SerializedName("Reason")
    @Expose
    private String reason;
    @SerializedName("Lat")
    @Expose
    private double lat;
    @SerializedName("Lon")
    @Expose
    private double lon;
    @SerializedName("Rad")
    @Expose
    private long rad;
    @SerializedName("Link")
    @Expose
    private String link;

    public Event(String timeStampInUTC, byte event, String reason, double lat, double lon, long rad, String link) {
        this.timeStampInUTC = timeStampInUTC;
        this.event = event;
        this.reason = reason;
        this.lat = lat;
        this.lon = lon;
        this.rad = rad;
        this.link = link;
    }

    /**
     * Each readValue returns a boxed object that the cast unboxes, and the seven reads must follow
     * writeToParcel's order exactly. The strings may come back null, while the primitives are
     * always present because they are written from primitive fields.
     */
    private Event(Parcel in) {
        timeStampInUTC = (String) in.readValue(String.class.getClassLoader());
        event = (byte) in.readValue(byte.class.getClassLoader());
        reason = (String) in.readValue(String.class.getClassLoader());
        lat = (double) in.readValue(double.class.getClassLoader());
        lon = (double) in.readValue(double.class.getClassLoader());
        rad = (long) in.readValue(long.class.getClassLoader());
        link = (String) in.readValue(String.class.getClassLoader());
    }

    public Event() {

    }

    public String getTimeStampInUTC() {
        return timeStampInUTC;
    }

    public void setTimeStampInUTC(String timeStampInUTC) {
        this.timeStampInUTC = timeStampInUTC;
    }

    /**
     * Exceptions from DateUtils reach the caller here, whereas getTime below catches them.
     */
    public String getDate() {
        return DateUtils.getDateFromTimestamp(getTimeStampInUTC());
    }

    /**
     * Any exception thrown while converting yields the fixed text "unknown timestamp" instead of a
     * time.
     */
    public String getTime() {
        try {
            return DateUtils.getTimeFromTimestamp(getTimeStampInUTC());
        } catch (Exception e) {
            return "unknown timestamp";
        }
    }

    public byte getEvent() {
        return event;
    }

    public void setEvent(byte event) {
        this.event = event;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public long getRad() {
        return rad;
    }

    public void setRad(long rad) {
        this.rad = rad;
    }

    public String getLink() {
        return link;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("timeStamp", timeStampInUTC)
                .append("event", event)
                .append("reason", reason)
                .append("lat", lat)
                .append("lon", lon)
                .append("rad", rad)
                .append("link", link)
                .toString();
    }

    /**
     * Built from the same seven fields as equals, so events that are equal always share a hash
     * code; the order of the appends changes only the hash value, not correctness.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(lon)
                .append(timeStampInUTC)
                .append(reason)
                .append(event)
                .append(rad)
                .append(lat)
                .append(link)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Event)) {
            return false;
        }

        Event rhs = ((Event) other);
        // Compares every field, so two events at the same time with a different link or reason are
        // distinct.
        return new EqualsBuilder()
                .append(lon, rhs.lon)
                .append(timeStampInUTC, rhs.timeStampInUTC)
                .append(reason, rhs.reason)
                .append(event, rhs.event)
                .append(rad, rhs.rad)
                .append(lat, rhs.lat)
                .append(link, rhs.link)
                .isEquals();
    }

    /**
     * writeValue tags each value with its type, which the reading constructor relies on to return
     * the matching boxed class for each cast.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timeStampInUTC);
        dest.writeValue(event);
        dest.writeValue(reason);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(rad);
        dest.writeValue(link);
    }

    // Newest events come first.
    @Override
    public int compareTo(Event event) {
        // The argument's time is compared against this event's time, the reverse of natural order.
        // If this event is at 10:00 and the other at 12:00, the result is positive, so an
        // ascending sort places the 12:00 event first. Both strings are reparsed on every
        // comparison.
        return TimeStampConverter.tryParseApiToLocal(event.getTimeStampInUTC())
                .compareTo(TimeStampConverter.tryParseApiToLocal(timeStampInUTC));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String constants for reason codes, kept as text to match the String type of the reason
     * field; they cover the values 1 through 8 and 10.
     */
    public interface Reason {
        String Automatic = "1";
        String LostConnection = "2";
        String Accelerometr = "3";
        String Ignition = "4";
        String Jamming = "5";
        String Reconnect = "6";
        String ISeeBeacon = "7";
        String Scheduller = "8";
        String Tracker = "10";
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
