/*
 * Converts BTSetting.Status to and from its stored text form: on write, Gson emits the status code
 * as JSON text; on read, that text is parsed as an integer and handed to forStatus.
 */
package ua.com.sysabex.www.isee.mvp.model.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.BTSetting;

public class BTStatusConverter {


    @TypeConverter
    public static BTSetting.Status fromString(String value) {
        return BTSetting.Status.forStatus(Integer.valueOf(value));
    }

    @TypeConverter
    public static String fromPOJO(BTSetting.Status status) {
        return new Gson().toJson(status.getStatus());
    }
}
