/*
 * Converts a list of SharedAccount to a JSON array string and back, using a new Gson instance on
 * every call.
 */
package ua.com.sysabex.www.isee.mvp.model.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharedAccount;

public class SharedAccountsConverter {

    /**
     * The TypeToken keeps the generic element type, so Gson builds SharedAccount objects rather
     * than generic maps; an empty list round-trips as "[]".
     */
    @TypeConverter
    public static List<SharedAccount> fromString(String value) {
        Type listType = new TypeToken<List<SharedAccount>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(List<SharedAccount> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
