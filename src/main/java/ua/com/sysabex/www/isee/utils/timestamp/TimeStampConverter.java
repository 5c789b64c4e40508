/*
 * Reads API timestamps in the form dd.MM.yyyy HH:mm:ss as UTC and turns them into device-local
 * time, either as strings or as Joda DateTime values, and moves DateTime values back to UTC.
 * tryParseApiToLocal rewrites the string through convertTimeStampToLocal and then parses the
 * result. tryParseToApi chains that step with toAPIDatetime.
 */
package ua.com.sysabex.www.isee.utils.timestamp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class  TimeStampConverter {

    private TimeStampConverter () {
        throw new IllegalStateException("cannot instantiate");
    }

    private final static String TAG = "TimeStampConverter";

    /**
     * With no zone set, this shared formatter parses in the default zone, which matches the local
     * strings that convertTimeStampToLocal produces.
     */
    private final static DateTimeFormatter formatter = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss");

    public static DateTime tryParseApiToLocal(String timestamp) {
        DateTime result = null;

        if (timestamp == null) {
            return null;
        }

        // A short value such as "09:15" is taken as a time of day and becomes today's local date
        // followed by "09:15:00".
        if (timestamp.length() < 6) {
            timestamp = DateUtils.getLocalDateStampInApiFormat() + " " + timestamp + ":00";
        }

        try {
            timestamp = convertTimeStampToLocal(timestamp);
            result = formatter.parseDateTime(timestamp);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String convertTimeStampToLocal(String dateTimeStamp) {
        // Strings of length 0 or 1 are returned unchanged, and so is the input if parsing throws.
        if (dateTimeStamp.length() > 1) {
            try {
                SimpleDateFormat formatterApi = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
                formatterApi.setTimeZone(TimeZone.getTimeZone("UTC"));
                java.util.Date parsedDate;
                parsedDate = formatterApi.parse(dateTimeStamp);

                Locale locale = Locale.getDefault();
                // No zone is set here, so the output is in the device's default zone.
                SimpleDateFormat formatterToLocal = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", locale);
                Calendar cal = new GregorianCalendar();
                cal.setTime(parsedDate);
                dateTimeStamp = formatterToLocal.format(cal.getTime());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dateTimeStamp;
    }

    public static DateTime toAPIDatetime(DateTime datetime) {

        if (datetime == null) {
            return null;
        }

        // withZone keeps the instant and only re-expresses the fields in UTC.
        return datetime.withZone(DateTimeZone.UTC);
    }

    public static DateTime tryParseToApi(String timestamp) {
        DateTime local = tryParseApiToLocal(timestamp);
        return toAPIDatetime(local);
    }

    public static String getLocalTimeStampInApiFormat() {
        String dateStamp;
        // Produces the current local wall time with no UTC conversion.
        SimpleDateFormat formatterDate = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        java.util.Date localDate = new GregorianCalendar().getTime();
        dateStamp = formatterDate.format(localDate);
        return dateStamp;
    }
}
