package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

/**
 * Holds the {@link Scheduler} bound to the Android main thread.
 */
public final class AndroidSchedulers {
  private static final Scheduler mainThreadScheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
    @Override
    public Scheduler call() {
      return MainThreadHolder.scheduler;
    }
  });

  /**
   * A {@link Scheduler} which executes actions on the Android main thread.
   */
  public static Scheduler mainThread() {
    return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler);
  }

  /**
   * The holder class is initialized on first use of scheduler, so the main-looper Handler is
   * created once and lazily. async is false, so posts obey sync barriers.
   */
  private static final class MainThreadHolder {
    static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }
}
