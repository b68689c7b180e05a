/*
 * Shows a target while a touch is held and hides it after release. A down event in onTouch cancels
 * any pending hide and shows. An up or cancel event hides, either at once or after delayMillis
 * through the handler that setup creates. show and hide notify the callback first and then the
 * stored view, so either or both can be targets.
 */
package br.com.evdelin.service.component.touch;

import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public class TouchVisibilityController implements View.OnTouchListener {

    /**
     * Held only weakly, so once no caller keeps the controller, getInstance builds a fresh one
     * with no handler, view or callback.
     */
    private static WeakReference<TouchVisibilityController> instance;
    private Handler handler;
    private View view;
    private long delayMillis = 300;
    private VisibilityCallback callback;

    private TouchVisibilityController() {

    }

    public static TouchVisibilityController getInstance() {

        TouchVisibilityController current = instance != null ? instance.get() : null;
        if (current == null) {
            current = new TouchVisibilityController();
            instance = new WeakReference<>(current);
        }
        return current;
    }

    private void scheduleHide() {
        // With the default 300 ms, a release at time t hides at t+300 unless a new down event
        // cancels it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, delayMillis);
    }

    private void show() {
        if (callback != null) {
            callback.show();
        }

        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public VisibilityCallback getCallback() {
        return callback;
    }

    public View getView() {
        return view;
    }

    public void hide() {

        if (callback != null) {
            callback.hide();
        }

        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void setup(final View view) {

        if (view == null) {
            return;
        }

        // The Handler is tied to the looper of the calling thread. Without setup, handler stays
        // null and every release hides immediately.
        handler = new Handler();
        // Replaces any callback set earlier. It drives the given view without storing it in the
        // view field.
        callback = new VisibilityCallback() {
            @Override
            public void show() {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                view.setVisibility(View.GONE);
            }
        };
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void setCallback(VisibilityCallback callback) {
        this.callback = callback;
    }

    public void setView(View view) {
        this.view = view;
    }

    public TouchVisibilityController(View view) {

        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Log.i("VideoFragment", "onTouch");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (handler != null) {
                // The null token removes every pending hide posted by this handler, so a quick
                // re-touch keeps the target visible.
                handler.removeCallbacksAndMessages(null);
            }
            show();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Hide after the delay when a handler and a positive delay are set, otherwise at once
            if (handler == null || delayMillis <=0) {
                hide();
            } else {
                scheduleHide();
            }
        }

        // Returning false leaves the event unconsumed, so the touched view still handles it
        // itself.
        return false;
    }
}
