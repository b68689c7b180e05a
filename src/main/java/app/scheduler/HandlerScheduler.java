/*
 * Runs RxJava tasks on the thread of an Android Handler by wrapping each task in a
 * ScheduledRunnable and posting it as a Message, marked asynchronous when the async flag is set.
 * Workers made by createWorker share the scheduler's handler and flag, and each worker puts itself
 * in the obj of its messages, so its dispose can remove all of its pending tasks in one call.
 * scheduleDirect posts with no such token, so only the Disposable it returns can cancel that task.
 * Each task passes through RxJavaPlugins.onSchedule before posting, and any Throwable it raises
 * goes to RxJavaPlugins.onError.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

final class HandlerScheduler extends Scheduler {
  private final Handler handler;
  /**
   * When true, each posted Message is marked asynchronous, so the Looper's synchronization
   * barriers do not hold it back.
   */
  private final boolean async;

  HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override
  public Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  @Override
  public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    // A registered plugin hook may wrap or replace the task here, and the wrapped runnable is what
    // runs and what dispose later removes.
    run = RxJavaPlugins.onSchedule(run);
    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

    Message message = Message.obtain(handler, scheduled);
    if (async) {
      message.setAsynchronous(true);
    }
    // TimeUnit.toMillis truncates, so a delay of 999 microseconds becomes 0 ms and the message is
    // queued to run at once.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    return scheduled;
  }

  private static final class HandlerWorker extends Worker {
    private final Handler handler;
    private final boolean async;

    /**
     * Volatile so that a dispose on one thread is seen by schedule running on another.
     */
    private volatile boolean disposed;

    HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      if (disposed) {
        return Disposables.disposed();
      }

      run = RxJavaPlugins.onSchedule(run);
      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.
      if (async) {
        message.setAsynchronous(true);
      }
      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        // removeCallbacks matches the exact ScheduledRunnable instance, so only this task is
        // pulled and the worker's other messages are already gone through dispose.
        handler.removeCallbacks(scheduled);
        return Disposables.disposed();
      }

      return scheduled;
    }

    @Override
    public void dispose() {
      disposed = true;
      // This removes every pending message whose obj is this worker. That covers everything posted
      // through schedule, but not tasks posted by the scheduler's own scheduleDirect.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }

  private static final class ScheduledRunnable implements Runnable, Disposable {
    private final Handler handler;
    private final Runnable runnable;

    private volatile boolean disposed; // Tracked solely for isDisposed().

    ScheduledRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override
    public void dispose() {
      // Removal only affects a message still waiting in the queue, so a task that has already
      // started runs to completion, and the flag is set either way.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }

    @Override
    public void run() {
      // The catch keeps a failing task from throwing into the Handler's message dispatch and sends
      // the error to the global RxJava handler instead.
      try {
        runnable.run();
      } catch (Throwable t) {
        RxJavaPlugins.onError(t);
      }
    }
  }
}
