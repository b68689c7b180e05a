/*
 * Robolectric tests of the main-thread scheduler. Work observed on it waits in the paused main
 * looper until the test idles that looper. A disposed worker runs neither what it had already
 * scheduled nor anything scheduled after disposal.
 */
package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidSchedulersTest {

    @Test
    public void observeOnMainThreadDeliversOnTheMainLooper() {
        List<Boolean> onMain = new ArrayList<>();

        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> onMain.add(Looper.myLooper() == Looper.getMainLooper()));
        // Nothing ran yet, because observeOn posts the value to the main looper instead of
        // delivering it inline.
        assertEquals(0, onMain.size());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), onMain);
    }

    @Test
    public void disposedWorkerDropsItsPendingWorkAfterTheDelay() {
        List<String> ran = new ArrayList<>();
        Scheduler.Worker kept = AndroidSchedulers.mainThread().createWorker();
        Scheduler.Worker dropped = AndroidSchedulers.mainThread().createWorker();

        kept.schedule(() -> ran.add("kept"), 500, TimeUnit.MILLISECONDS);
        dropped.schedule(() -> ran.add("dropped"), 500, TimeUnit.MILLISECONDS);
        dropped.dispose();
        dropped.schedule(() -> ran.add("late"), 0, TimeUnit.MILLISECONDS);

        // At 499 ms neither 500 ms task is due. One more millisecond reaches the kept task only;
        // the disposed worker's task and its late zero-delay task never run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(List.of(), ran);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("kept"), ran);
    }
}
