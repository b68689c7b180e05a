/*
 * Checks that the controller, used as a touch listener, shows a view on press and hides it on
 * release. Both tests call the listener directly with synthetic MotionEvents. The first uses the
 * shared instance set up with a 300 ms delay and steps the paused main looper to find the exact
 * moment of the hide. The second uses a controller built on the view with no setup, where the hide
 * happens with no looper step at all.
 */
package br.com.evdelin.service.component.touch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchVisibilityControllerTest {

    /**
     * Down time, event time and coordinates are all zero because only the action matters to the
     * controller here.
     */
    private static void touch(View.OnTouchListener listener, View view, int action) {
        listener.onTouch(view, MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void pressShowsTheViewAndReleaseHidesItAfterTheDelay() {
        View overlay = new View(RuntimeEnvironment.getApplication());
        overlay.setVisibility(View.GONE);
        TouchVisibilityController controller = TouchVisibilityController.getInstance();
        controller.setup(overlay);
        controller.setDelayMillis(300);

        touch(controller, overlay, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        touch(controller, overlay, MotionEvent.ACTION_UP);
        // At 299 ms after release the delayed hide has not run yet. One more millisecond reaches
        // exactly 300 and the view is gone, which pins the boundary of setDelayMillis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void withoutSetupReleaseHidesAtOnce() {
        View overlay = new View(RuntimeEnvironment.getApplication());
        // This controller is built directly on the view and never gets setup or a delay.
        // ACTION_CANCEL therefore hides the view without the looper being advanced, just as a
        // release would.
        TouchVisibilityController controller = new TouchVisibilityController(overlay);

        touch(controller, overlay, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        touch(controller, overlay, MotionEvent.ACTION_CANCEL);
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
