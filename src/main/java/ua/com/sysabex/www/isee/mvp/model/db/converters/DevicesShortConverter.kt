/*
 * Room type converter that stores a DeviceShort list as one JSON text column, so an entity can
 * hold the list in a single field.
 */
package ua.com.sysabex.www.isee.mvp.model.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort

class DevicesShortConverter {

    @TypeConverter
    fun stringToList(value: String?): List<DeviceShort>? {
        // A null column reads back as an empty list.
        return if (value == null) {
            emptyList()
        } else {
            // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
            // build DeviceShort items.
            val itemListType = object : TypeToken<List<DeviceShort>>() {}.type
            Gson().fromJson<List<DeviceShort>>(value, itemListType)
        }
    }

    @TypeConverter
    fun listToString(list: List<DeviceShort>?): String? {
        return Gson().toJson(list)
    }
}
