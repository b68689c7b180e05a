package br.com.evdelin.service.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Periods of the orders history filter: month n counts back from the current one (0 = this month).
 */
public class DateHelper {

    private static final String QUERY_PATTERN = "yyyy-MM-dd";

    /** First day of the month monthsBack months ago, "yyyy-MM-dd". */
    public static String getPeriodStart(int monthsBack) {
        return format(monthStart(monthsBack, Calendar.getInstance()));
    }

    /** Last day of the month monthsBack months ago, "yyyy-MM-dd". */
    public static String getPeriodEnd(int monthsBack) {
        Calendar calendar = monthStart(monthsBack, Calendar.getInstance());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar);
    }

    static Calendar monthStart(int monthsBack, Calendar now) {
        Calendar calendar = (Calendar) now.clone();
        // Day 1 first, so stepping back from the 31st never rolls into the following month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -Math.max(monthsBack, 0));
        return calendar;
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat(QUERY_PATTERN, Locale.US).format(calendar.getTime());
    }

    /** The date and time of an order row, "dd/MM/yyyy - HH:mm". */
    public static String formatCalendar(Calendar calendar) {
        return new SimpleDateFormat("dd/MM/yyyy - HH:mm", new Locale("pt", "BR")).format(calendar.getTime());
    }
}
