/*
 * Room type converter that stores a Device list as a single JSON text column, using a new Gson
 * instance on each call.
 */
package ua.com.sysabex.www.isee.mvp.model.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device

class DevicesConverter {
    @TypeConverter
    fun stringToList(value: String?): List<Device>? {
        // A null column reads back as an empty list.
        return if (value == null) {
            emptyList()
        } else {
            val itemListType = object : TypeToken<List<Device>>() {}.type
            Gson().fromJson<List<Device>>(value, itemListType)
        }
    }

    @TypeConverter
    fun listToString(list: List<Device>?): String? {
        // A null list is written as the text null, which reads back as null rather than empty.
        return Gson().toJson(list)
    }
}
