package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import p3.t_2;

/**
 * Holds the {@link t_2} bound to the Android main thread.
 */
public final class AndroidSchedulers {
  private static final t_2 mainThreadScheduler = q3.a_2.d(new Callable<t_2>() {
    @Override
    public t_2 call() {
      return MainThreadHolder.scheduler;
    }
  });

  /**
   * A {@link t_2} which executes actions on the Android main thread.
   */
  public static t_2 mainThread() {
    return q3.a_2.e(mainThreadScheduler);
  }

  /**
   * The holder class is initialized on first use of scheduler, so the main-looper Handler is
   * created once and lazily. async is false, so posts obey sync barriers.
   */
  private static final class MainThreadHolder {
    static final t_2 scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }
}
