/*
 * Shows one status panel in two forms: a no-connection form with a retry button, or a no-resale
 * form with a location icon and a subtitle. The constructor binds the views and at once applies
 * the no-connection form for the current network state. Both show methods rewrite the same icon
 * and title views, so the last call decides what the panel shows. A retry click runs through a
 * Handler bound to the constructing thread: it shows progress, checks the network again one second
 * later, then hides progress.
 */
package br.com.evdelin.service.ui.main.controller;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.util.ServiceUtils;

public class ResaleStatusView implements View.OnClickListener {

    private View rootView;
    private ConstraintLayout layout;
    private ImageView icon;
    private TextView title;
    private TextView subTitle;
    private TextView retryButton;
    private ProgressBar progressBar;

    private Handler handler;


    public ResaleStatusView(View view) {
        bindViews(view);
    }

    private void bindViews(View view) {
        rootView = view;
        // The Handler uses the looper of the thread running the constructor, so later posts run on
        // that thread.
        handler = new Handler();

        layout = view.findViewById(R.id.layout_other_context);
        icon = view.findViewById(R.id.iv_main_screen);
        title = view.findViewById(R.id.tv_main_screen_title);
        subTitle = view.findViewById(R.id.tv_main_screen_sub_title);
        retryButton = view.findViewById(R.id.btn_update_connection);
        progressBar = view.findViewById(R.id.progress_bar_resale_other_context);

        // If the network is up, the panel is hidden, but its content is still set to the
        // no-connection form and the retry listener is attached.
        showNoConnection(ServiceUtils.isNetworkAvailable());
    }

    private void setLoading(boolean value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (rootView == null)
                    return;

                if (progressBar != null) {
                    progressBar.setVisibility(value ? View.VISIBLE : View.GONE);
                }

                if (retryButton != null) {
                    // The retry button is disabled while loading, so repeated taps cannot queue
                    // more delayed rechecks.
                    retryButton.setEnabled(!value);
                }
            }
        });
    }

    public void showNoConnection(boolean available) {
        // The flag works in reverse here: the panel is visible only when the network is not
        // available.
        layout.setVisibility(!available ? View.VISIBLE : View.GONE);
        icon.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(), R.drawable.ic_no_internet));
        title.setText(R.string.string_no_connection_available);
        subTitle.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
        // This object handles the click itself, and onClick picks the retry action by view id.
        retryButton.setOnClickListener(this);
        retryButton.setOnTouchListener(TouchVisibilityController.getInstance());
    }

    public void showNoResale(boolean isOpening) {
        // The panel is visible only when isOpening is true, and showNoResale(false) just hides it.
        layout.setVisibility(isOpening ? View.VISIBLE : View.GONE);
        icon.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(), R.drawable.ic_location));
        title.setText(R.string.string_no_resale_available);
        subTitle.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_update_connection:
                setLoading(true);
                // Example: a tap shows the progress bar and disables retry; 1000 ms later the
                // network is up, so the panel goes GONE, progress hides and retry is enabled
                // again. If the network is still down, the panel stays visible.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showNoConnection(ServiceUtils.isNetworkAvailable());
                        setLoading(false);
                    }
                }, 1000);
                break;

            default:
                break;
        }
    }
}
