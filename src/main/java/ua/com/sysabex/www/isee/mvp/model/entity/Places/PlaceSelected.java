/*
 * Pairs a chosen place's address text with its map LatLng and passes them between Android
 * components as a Parcelable; both values are fixed at construction because there are no setters.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.Places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class PlaceSelected implements Parcelable {

    private String address;
    private LatLng position;

    public PlaceSelected(String address, LatLng position) {
        this.address = address;
        this.position = position;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * Must read the address and then the position, the order writeToParcel writes them; the
     * position comes back through LatLng's own Parcelable support, which is why its class loader
     * is given.
     */
    protected PlaceSelected(Parcel in) {
        address = in.readString();
        position = (LatLng) in.readValue(LatLng.class.getClassLoader());
    }

    public static final Creator<PlaceSelected> CREATOR = new Creator<PlaceSelected>() {
        @Override
        public PlaceSelected createFromParcel(Parcel in) {
            return new PlaceSelected(in);
        }

        @Override
        public PlaceSelected[] newArray(int size) {
            return new PlaceSelected[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeValue(position);
    }
}
