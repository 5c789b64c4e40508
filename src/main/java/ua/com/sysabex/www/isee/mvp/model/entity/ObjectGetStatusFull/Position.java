/*
 * Holds a latitude, longitude and time stamp that Gson fills and Parcels carry. The only
 * constructor takes a Parcel, so instances come from Gson or from CREATOR.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One position of the full status reply. CarInfo keeps the list, parcels it and stores it as text
 * through PositionsConverter.
 */
public class Position implements Parcelable {

    @SerializedName("Lat")
    @Expose
    private double lat;
    @SerializedName("Lon")
    @Expose
    private double lon;
    @SerializedName("Time")
    @Expose
    private String time;

    /**
     * Reads the two doubles and then the string, in the order writeToParcel writes them; changing
     * the order on one side only would mix up lat and lon.
     */
    protected Position(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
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
