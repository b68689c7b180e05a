package app.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import p3.t_2;

import s3.c_2;

/**
 * Runs work by posting Messages to a single Handler. When async is true, each message is marked
 * asynchronous so sync barriers do not hold it back.
 */
final class HandlerScheduler extends t_2 {
  private final Handler handler;
  private final boolean async;

  HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override
  public t_2.b_2 b() {
    return new HandlerWorker(handler, async);
  }

  @Override
  public s3.b_2 d(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    run = l4.a_2.t(run);
    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

    // Message.obtain with a callback makes the handler run scheduled itself on delivery, instead
    // of passing the message to handleMessage.
    Message message = Message.obtain(handler, scheduled);
    if (async) {
      message.setAsynchronous(true);
    }
    // toMillis truncates, so 500 microseconds becomes a delay of 0 ms and the task runs on the
    // next loop pass.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    return scheduled;
  }

  private static final class HandlerWorker extends t_2.b_2 {
    private final Handler handler;
    private final boolean async;

    private volatile boolean disposed;

    HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @Override
    public s3.b_2 c(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // A disposed worker posts nothing and returns at once, so late calls do not enqueue work.
      if (disposed) {
        return c_2.a();
      }

      run = l4.a_2.t(run);
      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.
      if (async) {
        message.setAsynchronous(true);
      }
      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return c_2.a();
      }

      return scheduled;
    }

    @Override
    public void dispose() {
      disposed = true;
      // This removes every pending message whose obj is this worker. That covers everything posted
      // through c, but not tasks posted by the scheduler's own d.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }

  private static final class ScheduledRunnable implements Runnable, s3.b_2 {
    private final Handler handler;
    private final Runnable runnable;

    private volatile boolean disposed; // Tracked solely for isDisposed().

    ScheduledRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override
    public void dispose() {
      // removeCallbacks only drops a post that has not run yet. A run already in progress is not
      // interrupted.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }

    @Override
    public void run() {
      try {
        runnable.run();
      } catch (Throwable t) {
        l4.a_2.q(t);
      }
    }
  }
}
