package br.com.evdelin.service.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Labels of the orders filter ("Janeiro 2024"): the date in the pattern given, first letter upper case.
 */
public class DateLabelFormatter {

    public static String format(Date date, SimpleDateFormat format) {
        String text = format.format(date);
        if (text.isEmpty()) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
