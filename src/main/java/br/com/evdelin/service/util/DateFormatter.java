package br.com.evdelin.service.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of an order as the backend takes them.
 */
public class DateFormatter {

    /** The order's date-time, "yyyy-MM-dd'T'HH:mm:ss" (the form the order history gives back). */
    public static String formatOrderDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
    }

    public static String formatDate(Date date, SimpleDateFormat format) {
        return format.format(date);
    }
}
