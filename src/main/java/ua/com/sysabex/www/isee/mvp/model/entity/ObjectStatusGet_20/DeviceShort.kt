/*
 * Describes a short device record that Gson fills from JSON keys such as ID and DeviceType, and
 * that can be passed between Android components as a Parcelable. The Parcel constructor must read
 * fields in the same order writeToParcel writes them, and CREATOR is what the framework calls to
 * rebuild instances. getMiniIconResID turns the numeric device type into a drawable.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ua.com.sysabex.www.isee.R

data class DeviceShort(
    @SerializedName("ID")
    val iD: Int=0,
    @SerializedName("DeviceType")
    val deviceType: Int=0,
    @SerializedName("DeviceNumber")
    val deviceNumber: String?="",
    @SerializedName("DeviceModelInternal")
    val deviceModelInternal: String?="",
    @SerializedName("BTmac")
    val btMac: String?="",
    @SerializedName("BTname")
    val btName: String?=""
                        ):Parcelable      {

    /**
     * Types 0, 1 and 3 have their own icons; any other value, such as 2, falls to device_camera.
     */
    fun getMiniIconResID(): Int {
        return when (deviceType) {
            0 -> R.drawable.i_see_tracker
            1 -> R.drawable.i_see_mayak
            3 -> R.drawable.ic_isee_key
            else -> R.drawable.device_camera
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Order is two ints, then four strings; readString can yield null, which the nullable String
     * fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iD)
        parcel.writeInt(deviceType)
        parcel.writeString(deviceNumber)
        parcel.writeString(deviceModelInternal)
        parcel.writeString(btMac)
        parcel.writeString(btName)
    }

    /**
     * Named CREATOR so the Parcelable machinery can find it.
     */
    companion object CREATOR : Parcelable.Creator<DeviceShort> {
        override fun createFromParcel(parcel: Parcel): DeviceShort {
            return DeviceShort(parcel)
        }

        override fun newArray(size: Int): Array<DeviceShort?> {
            return arrayOfNulls(size)
        }
    }

}
