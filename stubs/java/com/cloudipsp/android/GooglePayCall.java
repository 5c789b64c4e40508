// Stand-in for GooglePayCall of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. A pending Google Pay call, kept across recreation; the stand-in never starts one.
package com.cloudipsp.android;

import android.os.Parcel;
import android.os.Parcelable;

public class GooglePayCall implements Parcelable {
    private GooglePayCall() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<GooglePayCall> CREATOR = new Creator<GooglePayCall>() {
        @Override
        public GooglePayCall createFromParcel(Parcel in) {
            return new GooglePayCall();
        }

        @Override
        public GooglePayCall[] newArray(int size) {
            return new GooglePayCall[size];
        }
    };
}
