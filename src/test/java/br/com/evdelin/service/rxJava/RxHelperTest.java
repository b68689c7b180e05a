/*
 * Checks RxHelper.delayed against virtual time. A TestScheduler is put in place of the computation
 * scheduler, and the plugins are reset after each test so other tests get the real schedulers
 * back.
 */
package br.com.evdelin.service.rxJava;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class RxHelperTest {

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void delayedHoldsTheValueUntilTheDelayHasPassed() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler returns the virtual clock, so only
        // advanceTimeBy moves the delay forward.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);

        TestObserver<String> observer = RxHelper.delayed(2L, TimeUnit.SECONDS, RxHelper.just("done")).test();

        // 1999 ms is one short of the 2 s delay. The final millisecond delivers "done" and
        // completes the observer.
        clock.advanceTimeBy(1999, TimeUnit.MILLISECONDS);
        observer.assertNoValues();
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        observer.assertResult("done");
    }
}
