package br.com.evdelin.service.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only the characters of a name through: letters (accented too), spaces, apostrophes, dots
 * and hyphens. Other characters typed or pasted are dropped.
 */
public class NameInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isNameChar(c)) kept.append(c);
            else changed = true;
        }
        // null keeps the source as it is
        return changed ? kept.toString() : null;
    }

    static boolean isNameChar(char c) {
        return Character.isLetter(c) || c == ' ' || c == '\'' || c == '.' || c == '-';
    }
}
