/*
 * Maps a Joda DateTime to epoch milliseconds and back for storage, passing null through unchanged
 * in both directions; the rebuilt DateTime uses the default time zone.
 */
package ua.com.sysabex.www.isee.mvp.model.db.converters;

import androidx.room.TypeConverter;

import org.joda.time.DateTime;

public class DateTimeConverter {
    @TypeConverter
    public static DateTime fromTimestamp(Long value) {
        return value == null ? null : new DateTime(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(DateTime date) {
        return date == null ? null : date.getMillis();
    }
}
