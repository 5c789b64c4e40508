/*
 * Turns a Joda Interval into a date1/date2 filter string; the interval is set through the
 * constructor or later through setInterval.
 */
package ua.com.sysabex.www.isee.mvp.model.entity;

import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ua.com.sysabex.www.isee.utils.app.IFilter;

public class DateRangeFilter implements IFilter {

    /**
     * Gives day.month.year on a 24-hour clock with seconds; the formatter is immutable, so one
     * shared instance serves every filter.
     */
    private static final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss");

    private Interval interval;

    public DateRangeFilter() {
    }

    public DateRangeFilter(Interval interval) {
        this.interval = interval;
    }

    public Interval getInterval() {
        return interval;
    }

    public void setInterval(Interval interval) {
        this.interval = interval;
    }

    @Override
    public String toFilterString() {
        // Start and end are each printed in their own DateTime zone; with no interval set,
        // including after the no-argument constructor, this throws IllegalStateException.
        if (interval != null)
            return "date1=" + dateFormat.print(interval.getStart())
                    + "&date2=" + dateFormat.print(interval.getEnd());
        else throw new IllegalStateException("date interval wasn't set!");
    }
}
