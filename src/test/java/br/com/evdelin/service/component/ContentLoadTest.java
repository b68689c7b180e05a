/*
 * Builds ContentLoad directly under the app theme and walks it from the default loading wheel,
 * through a message without retry and a message with title and retry, back to loading. Each step
 * checks whether the wheel or the alert box is visible.
 */
package br.com.evdelin.service.component;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.evdelin.service.R;

/** The overlay of a list that came back empty (ListaRevendasFragment) and its way back to loading. */
@RunWith(RobolectricTestRunner.class)
public class ContentLoadTest {

    @Test
    public void messageReplacesTheWheelAndRefreshShowsOnlyWithARetry() {
        ContentLoad load = new ContentLoad(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        assertEquals(View.VISIBLE, load.findViewById(R.id.pgLoad).getVisibility());
        assertEquals(View.GONE, load.findViewById(R.id.contentAlert).getVisibility());

        // The 30 reaches the image's layout height unchanged. With a null title only the message
        // text shows, and a null listener leaves the refresh button gone.
        load.showMessage(R.drawable.ic_location, 20, 30, null, "Nenhuma revenda", null);
        assertEquals(View.GONE, load.findViewById(R.id.pgLoad).getVisibility());
        assertEquals(View.VISIBLE, load.findViewById(R.id.contentAlert).getVisibility());
        assertEquals("Nenhuma revenda", ((TextView) load.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(30, load.findViewById(R.id.imgDraw).getLayoutParams().height);
        assertEquals(View.GONE, load.findViewById(R.id.btnRefresh).getVisibility());

        int[] retries = {0};
        load.showMessage(R.drawable.ic_no_internet, 20, 20, "Sem conexão", "Tente de novo", v -> retries[0]++);
        // Title and message are joined by a line break in the single message view.
        assertEquals("Sem conexão\nTente de novo", ((TextView) load.findViewById(R.id.tvMessage)).getText().toString());
        // With a listener given, one click on refresh calls it exactly once.
        load.findViewById(R.id.btnRefresh).performClick();
        assertEquals(1, retries[0]);

        // Returning to loading must undo the message state, leaving the same visibility as a fresh
        // instance.
        load.showLoading();
        assertEquals(View.VISIBLE, load.findViewById(R.id.pgLoad).getVisibility());
        assertEquals(View.GONE, load.findViewById(R.id.contentAlert).getVisibility());
    }
}
