/*
 * Room type converter that stores a Setting list as a single JSON text column, using a new Gson
 * instance on each call.
 */
package ua.com.sysabex.www.isee.mvp.model.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting

class SettingsConverter {
    @TypeConverter
    fun stringToList(value: String?): List<Setting>? {
        // A null column reads back as an empty list.
        return if (value == null) {
            emptyList()
        } else {
            val itemListType = object : TypeToken<List<Setting>>() {}.type
            Gson().fromJson<List<Setting>>(value, itemListType)
        }
    }

    @TypeConverter
    fun listToString(list: List<Setting>?): String? {
        // A null list is written as the text null, which reads back as null.
        return Gson().toJson(list)
    }
}
