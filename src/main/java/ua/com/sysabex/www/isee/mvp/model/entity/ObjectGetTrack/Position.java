/*
 * Holds one latitude and longitude pair that Gson reads from the Lat and Lon keys; a key missing
 * from the JSON leaves that field at 0.0.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of a daily track.
 */
public class Position {

    @SerializedName("Lat")
    @Expose
    private double lat;
    @SerializedName("Lon")
    @Expose
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
