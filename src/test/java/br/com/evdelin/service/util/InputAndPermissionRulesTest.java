/*
 * Runs under Robolectric so that Android classes work on the JVM: SpannedString feeds
 * MaxValueInputFilter, and a built Activity gives PermissionPrefs its context.
 */
package br.com.evdelin.service.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputAndPermissionRulesTest {

    /**
     * Simulates typing at the end of the existing text, with dest set to before and both dstart
     * and dend at its length; an empty result means the keystroke is dropped.
     */
    private static CharSequence type(MaxValueInputFilter filter, String typed, String before) {
        return filter.filter(typed, 0, typed.length(), new SpannedString(before), before.length(), before.length());
    }

    @Test
    public void maxValueFilterKeepsTheNumberBetweenOneAndTheMaximum() {
        MaxValueInputFilter day = new MaxValueInputFilter();

        // With the default filter, 31 is kept, 32 is refused, a lone 0 is below one, and a minus
        // sign is refused; with maximum 12, typing 3 after 1 gives 13, which is refused.
        assertEquals("1", type(day, "1", "3").toString());
        assertEquals("", type(day, "2", "3").toString());
        assertEquals("", type(day, "0", "").toString());
        assertEquals("", type(day, "-", "1").toString());
        assertEquals("", type(new MaxValueInputFilter(12), "3", "1").toString());
    }

    @Test
    public void permissionIsBlockedOnceRequestedAndNoRationaleIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String permission = "android.permission.ACCESS_FINE_LOCATION";

        // The permission is not blocked until markPermissionRequested records it.
        assertFalse(PermissionPrefs.isPermissionBlocked(activity, permission));
        PermissionPrefs.markPermissionRequested(permission, activity);
        assertTrue(PermissionPrefs.isPermissionBlocked(activity, permission));
    }
}
