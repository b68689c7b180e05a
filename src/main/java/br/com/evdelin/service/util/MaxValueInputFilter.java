/*
 * Accepts an edit only when the text it would produce parses as an int from 1 to maxValue, which
 * is 31 by default. Any insertion containing a character from forbiddenChars is rejected whole, so
 * pasting "1.5" inserts nothing. An optional TextWatcher is notified on every edit, and deletions
 * always pass through.
 */
package br.com.evdelin.service.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;


public class MaxValueInputFilter implements InputFilter {
    private static final String forbiddenChars = "*@.,/- ";
    private static final int minValue = 1;
    private int maxValue;
    private TextWatcher watcher;

    public MaxValueInputFilter() {
        this(31);
    }

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    public MaxValueInputFilter(int maxValue, TextWatcher watcher) {
        this(maxValue);
        this.watcher = watcher;
    }

    private boolean isInRange(int value) {
        return (value >= minValue) && (value <= this.maxValue);
    }

    private static boolean isForbiddenChar(char character) {
        return forbiddenChars.contains(String.valueOf(character));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // The watcher is notified before any check, so it also sees edits that end up rejected.
        if (this.watcher != null) {
            this.watcher.onTextChanged(dest.toString() + source.toString(), start, end, 0);
        }
        // Empty source means characters are being removed; the removal is kept even when the
        // remainder is out of range, so deleting the "1" from "10" leaves "0".
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        while (start < end) {
            if (isForbiddenChar(source.charAt(start))) {
                return "";
            }
            start++;
        }
        try {
            // Splices source into dest between dstart and dend. With maxValue 31 and dest "3",
            // appending "1" gives 31 and is kept, while appending "5" gives 35 and is replaced by
            // "".
            int value = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.toString()
                    + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(value)) {
                return source;
            }
            return "";
        } catch (NumberFormatException e) {
            Logger.logError("Error: " + e, getClass(), "filter");
        }
        // Text that cannot be parsed as an int, such as an overflowing number, is logged and then
        // rejected.
        return "";
    }
}
