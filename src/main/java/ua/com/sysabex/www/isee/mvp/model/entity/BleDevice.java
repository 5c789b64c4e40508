/*
 * Pairs a scanned BluetoothDevice with its signal strength so both travel together through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * lets the receiver rebuild the object.
 */
package ua.com.sysabex.www.isee.mvp.model.entity;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device found by a BLE scan with its signal strength. Parcelable so BleService can send it in
 * its found-device broadcast.
 */
public class BleDevice implements Parcelable {

    private BluetoothDevice bluetoothDevice;
    /**
     * Signal strength as passed in at construction; Android scans report it in dBm, where -90 is
     * weaker than -50.
     */
    private int rssi;

    public BleDevice(BluetoothDevice bluetoothDevice, int rssi) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
    }

    protected BleDevice(Parcel in) {
        // Passes BluetoothDevice's class loader so the nested parcelable can be found when it is
        // read in another component.
        bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        rssi = in.readInt();
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bluetoothDevice, flags);
        dest.writeInt(rssi);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
