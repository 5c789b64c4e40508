// Stand-in for Order of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. An order to pay: amount in minor units (kopecks), currency, id and description.
package com.cloudipsp.android;

import android.os.Parcel;
import android.os.Parcelable;

public class Order implements Parcelable {
    public final int amount;
    public final Currency currency;
    public final String id;
    public final String description;

    public Order(int amount, Currency currency, String id, String description) {
        this.amount = amount;
        this.currency = currency;
        this.id = id;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        dest.writeString(currency.name());
        dest.writeString(id);
        dest.writeString(description);
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in.readInt(), Currency.valueOf(in.readString()), in.readString(), in.readString());
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
