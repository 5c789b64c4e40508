/*
 * Builds day and month intervals in Joda-Time with both ends moved to UTC, and formats or parses
 * dates as dd.MM.yyyy and times as HH:mm:ss. The overloads that take strings first turn an API
 * timestamp into a local DateTime through TimeStampConverter, and they return null when that
 * fails.
 */
package ua.com.sysabex.www.isee.utils.timestamp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils {

    /**
     * The interval runs from midnight of the given day to midnight of the next one, and the end is
     * exclusive. For 14:30 on some day it spans 00:00 of that day to 00:00 of the following day.
     */
    public static Interval buildDailyFetchInterval(DateTime current) {
        DateTime start = current.withTimeAtStartOfDay();
        DateTime nextDayStart;
        DateTime now = new DateTime();
        // If the day is today, the end is computed from the current clock; otherwise it is
        // computed from start.
        if (start.compareTo(now.withTimeAtStartOfDay()) == 0) {
            nextDayStart = now.plusDays(1).withTimeAtStartOfDay();
        } else {
            nextDayStart = start.plusDays(1).withTimeAtStartOfDay();
        }

        // toDateTime(UTC) keeps the same instant and only changes the zone the fields are shown
        // in.
        DateTime startUtc = start.toDateTime(DateTimeZone.UTC);
        DateTime nextDayStartUtc = nextDayStart.toDateTime(DateTimeZone.UTC);

        return new Interval(startUtc, nextDayStartUtc);
    }

    public static Interval buildMonthlyFetchInterval(DateTime dateTime) {
        Calendar calendar = dateTime.toCalendar(Locale.getDefault());
        int min = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        // Gives the month's length: for a 30-day month max is 30.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        DateTime start = dateTime.withDayOfMonth(min);
        DateTime finish = dateTime.withDayOfMonth(max);

        start = start.withTimeAtStartOfDay();
        // Stepping one day past the last day and going to midnight makes the end the exclusive
        // start of the next month's first day.
        finish = finish.plusDays(1);
        finish = finish.withTimeAtStartOfDay();

        DateTime startUtc = start.toDateTime(DateTimeZone.UTC);
        DateTime finishUtc = finish.toDateTime(DateTimeZone.UTC);

        return new Interval(startUtc, finishUtc);
    }

    public static java.util.Date parseDate(String dateString) {
        java.util.Date date;
        SimpleDateFormat parser = new SimpleDateFormat("dd.MM.yyyy");
        try {
            // The parse is lenient by default, so out-of-range fields roll over into the next
            // unit.
            date = parser.parse(dateString);
            return date;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // When parsing fails, the current date is returned instead of null.
        return new java.util.Date();
    }

    public static String getLocalDateStampInApiFormat() {
        String dateStamp;
        // Formats with the device's default zone and locale.
        SimpleDateFormat formatterDate = new SimpleDateFormat("dd.MM.yyyy");
        java.util.Date localDate = new GregorianCalendar().getTime();
        dateStamp = formatterDate.format(localDate);
        return dateStamp;
    }

    public static String getLocalDateStamp() {
        DateTime localTimestamp = new DateTime();
        return getDateFromTimestamp(localTimestamp);
    }

    public static String getDateFromTimestamp(DateTime timestamp) {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd.MM.yyyy");
        return timestamp.toString(dtf);
    }

    public static String getTimeFromTimestamp(DateTime timestamp) {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("HH:mm:ss");
        return timestamp.toString(dtf);
    }

    /**
     * Returns null when the timestamp cannot be parsed.
     */
    public static String getDateFromTimestamp(String timestamp) {
        DateTime localTimestamp = TimeStampConverter.tryParseApiToLocal(timestamp);
        if (localTimestamp == null) {
            return null;
        }
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd.MM.yyyy");
        return localTimestamp.toString(dtf);
    }

    public static String getTimeFromTimestamp(String timestamp) {
        DateTime localTimestamp = TimeStampConverter.tryParseApiToLocal(timestamp);
        if (localTimestamp == null) {
            return null;
        }
        DateTimeFormatter dtf = DateTimeFormat.forPattern("HH:mm:ss");
        return localTimestamp.toString(dtf);
    }
}
