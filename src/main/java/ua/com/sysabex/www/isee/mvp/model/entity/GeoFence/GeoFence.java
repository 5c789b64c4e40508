/*
 * A circular area tied to an object, holding its own id, the owning object's id, a latitude and
 * longitude centre and a radius, filled by Gson from JSON. It can travel through Android Parcels
 * or through Java serialization. The Parcel constructor and writeToParcel use one fixed sequence
 * of ints and doubles, and the static CREATOR, also handed out by getCREATOR, is what Android
 * calls to rebuild instances.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.GeoFence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeoFence implements Serializable, Parcelable {


    @SerializedName("ID")
    @Expose
    private int ID;
    @SerializedName("ObjectID")
    @Expose
    private int objectID;
    @SerializedName("Lat")
    @Expose
    private double lat;
    @SerializedName("Lon")
    @Expose
    private double lon;
    @SerializedName("Radius")
    @Expose
    private int radius;

    public GeoFence() {
    }

    /**
     * The order must mirror writeToParcel exactly: ID, objectID, lat, lon, radius; reading a
     * double where an int was written would shift every later field.
     */
    protected GeoFence(Parcel in) {
        ID = in.readInt();
        objectID = in.readInt();
        lat = in.readDouble();
        lon = in.readDouble();
        radius = in.readInt();
    }


    /**
     * Primitives are written directly with no type tags, so no field can be null and the reader
     * must know the exact sequence in advance.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeInt(objectID);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeInt(radius);
    }


    public int getID() {
        return ID;
    }

    public void setID(int iD) {
        this.ID = iD;
    }

    public int getObjectID() {
        return objectID;
    }

    public void setObjectID(int objectID) {
        this.objectID = objectID;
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

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public static Creator<GeoFence> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<GeoFence> CREATOR = new Creator<GeoFence>() {
        @Override
        public GeoFence createFromParcel(Parcel in) {
            return new GeoFence(in);
        }

        @Override
        public GeoFence[] newArray(int size) {
            return new GeoFence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
