/*
 * Stores an ObjectId as its id written by Gson as JSON text, so id 42 becomes "42", and rebuilds
 * it by parsing that text as an integer; non-numeric text throws NumberFormatException.
 */
package ua.com.sysabex.www.isee.mvp.model.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectId;

public class ObjectIdConverter {

    @TypeConverter
    public static ObjectId fromString(String value) {
        return new ObjectId(Integer.valueOf(value));
    }

    @TypeConverter
    public static String fromPOJO(ObjectId objectId) {
        return new Gson().toJson(objectId.getId());
    }
}
