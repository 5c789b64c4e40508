/*
 * Holds one device position that Gson reads and Parcels carry. Only getters are public, so the
 * fields cannot be changed after construction.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A device's last position in the status reply: coordinates, accuracy radius in metres and the
 * UTC time stamp string. Parcelable because DevicesStatus parcels its list.
 */
public class Position implements Parcelable {

    @SerializedName("Lat")
    @Expose
    private double lat;
    @SerializedName("Lon")
    @Expose
    private double lon;
    /**
     * Whole metres. With lat and lon it describes a circle: for example, rad 25 means the device
     * lies within 25 m of the point.
     */
    @SerializedName("Rad")
    @Expose
    private int rad;
    @SerializedName("Time")
    @Expose
    private String time;

    /**
     * Reads two doubles, an int and then a string, in the order writeToParcel writes them;
     * changing the order on one side only would mix up the fields.
     */
    protected Position(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        rad = in.readInt();
        time = in.readString();
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getRad() {
        return rad;
    }

    /**
     * Returned exactly as received; callers have to parse the UTC string themselves.
     */
    public String getTime() {
        return time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeInt(rad);
        dest.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Position> CREATOR = new Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel in) {
            return new Position(in);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };
}
