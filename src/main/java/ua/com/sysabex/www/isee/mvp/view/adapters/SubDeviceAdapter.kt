/*
 * Shows each Device as a row with its icon and model name, and for devices of type 1 also a
 * battery icon and a percentage. bind sets the visibility of both battery views from the type
 * first. It then reads the indicator's visibility back to decide whether to fill them, so the two
 * views stay in step. Holders are reused, so every bind sets visibility for both outcomes rather
 * than only showing the views.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ua.com.sysabex.www.isee.R
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device

class SubDeviceAdapter(private val deviceList: List<Device>):
    RecyclerView.Adapter<SubDeviceAdapter.DeviceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        return DeviceHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.sub_device_item, parent, false)
        )
    }

    override fun getItemCount(): Int = deviceList.size

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        holder.bind(deviceList[position])
    }


    inner class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(device: Device){

            itemView.findViewById<ImageView>(R.id.ivDeviceIcon).setImageResource(device.getImageResource())
            itemView.findViewById<TextView>(R.id.tvDeviceName).text = device.deviceModel

            // the battery is shown for device type 1 only
            itemView.findViewById<ImageView>(R.id.ivBatteryIndicator).visibility =
                if (device.deviceType == 1) View.VISIBLE else View.GONE

            itemView.findViewById<TextView>(R.id.tvBatteryCharge).visibility =
                if (device.deviceType == 1) View.VISIBLE else View.GONE

            // This check is true exactly when deviceType is 1, because the indicator was made
            // visible just above only in that case.
            if (itemView.findViewById<ImageView>(R.id.ivBatteryIndicator).visibility == View.VISIBLE) {
                // batteryPower is a Float, so the text carries a decimal, e.g. 40.0 prints as
                // "40.0%".
                itemView.findViewById<TextView>(R.id.tvBatteryCharge).text = "${device.batteryPower}%"

                // Bands by batteryPower: exactly 0 gives ic_battery_0, anything else up to 25
                // (negatives included) ic_battery_25, above 25 and below 50 ic_battery_50, 50 up
                // to below 75 ic_battery_75, and 75 or more ic_battery_100; e.g. 25.0 gets
                // ic_battery_25 and 60.5 gets ic_battery_75.
                if (device.batteryPower == 0f)
                    itemView.findViewById<ImageView>(R.id.ivBatteryIndicator)
                        .setImageResource(R.drawable.ic_battery_0)
                else if (device.batteryPower <= 25)
                    itemView.findViewById<ImageView>(R.id.ivBatteryIndicator)
                        .setImageResource(R.drawable.ic_battery_25)
                else if (device.batteryPower > 25 && device.batteryPower < 50)
                    itemView.findViewById<ImageView>(R.id.ivBatteryIndicator)
                        .setImageResource(R.drawable.ic_battery_50)
                else if (device.batteryPower >= 50 && device.batteryPower < 75)
                    itemView.findViewById<ImageView>(R.id.ivBatteryIndicator)
                        .setImageResource(R.drawable.ic_battery_75)
                else if( device.batteryPower >= 75)
                    itemView.findViewById<ImageView>(R.id.ivBatteryIndicator)
                        .setImageResource(R.drawable.ic_battery_100)
            }
        }
    }
}
