/*
 * Plays a promo video full screen from the URI returned by the promo's getOpcaoMenu, with a
 * loading spinner shown until the video is prepared. After that, a Timer updates the progress bar,
 * the buffer level and the remaining-time text every second. setPromo must be called before the
 * view is created, or the dialog closes at once. On a playback error a GenericDialog appears, and
 * its confirm button closes the dialog; on completion the bar is set full and the dialog closes
 * 500 ms later. finish is the one exit path: it stops playback, cancels the timer, calls
 * enableDialog on a RevendasActivity host and dismisses, and onPause also calls it.
 */
package br.com.evdelin.service.ui.main.dialog;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.release.InformacaoPromocional;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;

import java.util.Timer;
import java.util.TimerTask;

public class PromoVideoDialog extends DialogFragment {

    private InformacaoPromocional promo;

    private ProgressBar progressBar;
    private Timer timer;

    private TimerTask progressTask;

    private VideoView videoView;
    private TextView timeText;

    private ViewGroup progressContainer;

    private GenericDialog errorDialog;

    private void setupListeners() {
        // Listeners are attached before startVideo, so the prepared, error and completion
        // callbacks are in place before playback begins.
        videoView.setOnPreparedListener(this::onVideoPrepared);
        videoView.setOnErrorListener(this::onVideoError);
        videoView.setOnCompletionListener(this::onVideoCompleted);
    }

    private void startVideo() {
        videoView.setVideoURI(Uri.parse(this.promo.getOpcaoMenu()));
        videoView.start();
        videoView.requestFocus();
    }

    private void playOrRestart() {
        // This runs from initView, where the video is not yet playing, so it normally shows the
        // spinner and starts playback.
        if (videoView.isPlaying()) {
            videoView.seekTo(0);
        } else {
            showProgress();
            startVideo();
        }
    }

    private void showErrorDialog() {
        this.errorDialog = new GenericDialog();
        this.errorDialog.configureAll(
            ServiceUtils.getStringByRes(R.string.dialog_video_storie_error),
            ServiceUtils.getStringByRes(R.string.dialog_video_storie_error_body),
            null, null,
            ServiceUtils.getStringByRes(R.string.string_new_app_version_second_confirm),
            this::onErrorDialogConfirmed, false
        );
        // The child fragment manager ties the error dialog's lifetime to this fragment.
        this.errorDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    private void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void startProgressTimer() {
        timer = new Timer();
        progressTask = new TimerTask() {

            private void updateProgress() {

                // VideoView returns -1 for the duration until playback is prepared.
                final int duration = videoView.getDuration();           // Tempo total da mídia
                final int bufferPercentage = videoView.getBufferPercentage(); // Buffer

                //Verifica se a duração ainda é desconhecida
                if (duration == -1)
                    return;

                //Tempo do BUFFER sendo exibido na BAR
                if (bufferPercentage > 0) {
                    // The buffer percentage is on the same 0 to 100 scale as currentPercent.
                    progressBar.setSecondaryProgress(bufferPercentage);
                }

                //Progresso atual em float
                float current = ((float) videoView.getCurrentPosition() / duration);

                //Progresso atual em %
                int currentPercent = (int) (current * 100);

                //Verifica se o tempo é maior que 0
                if (currentPercent > 0) {
                    progressBar.setProgress(currentPercent);
                    timeText.setText(ServiceUtils.formatDuration(duration - videoView.getCurrentPosition()));
                }
            }

            @Override
            public void run() {
                // Timer tasks run on a background thread. Views may only be touched on the UI
                // thread, and getActivity is null once the fragment is detached.
                if (getActivity() == null)
                    return;

                getActivity().runOnUiThread(() -> updateProgress());
            }
        };

        // The first tick comes after 10 ms, then one every 1000 ms at a fixed rate.
        timer.scheduleAtFixedRate(progressTask, 10, 1000);
    }

    private void stopVideoOnUiThread() {
        if (videoView != null) {
            getActivity().runOnUiThread(() -> stopVideo());
        }
    }

    private void initView(View currentView) {
        final Toolbar toolbar = (Toolbar) currentView.findViewById(R.id.toolbar);

        // Adiciona o ícone no toolbar
        toolbar.setNavigationIcon(R.drawable.ic_global_close);
        toolbar.setNavigationOnClickListener(this::onCloseClicked);

        videoView = currentView.findViewById(R.id.video_store);
        timeText = currentView.findViewById(R.id.time);
        progressBar = currentView.findViewById(R.id.progress);
        progressContainer = currentView.findViewById(R.id.progress_main);

        setupListeners();

        // Views and listeners are bound before this check, so finish can call videoView.isPlaying
        // even when no promo was set.
        if (this.promo == null) {
            finish();
            return;
        }

        playOrRestart();
    }

    private void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onVideoPrepared(MediaPlayer mp) {
        hideProgress();
        // The timer starts only after preparation, when the duration is known.
        startProgressTimer();
    }

    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        if (videoView.isPlaying()) {
            stopVideoOnUiThread();
        }

        showErrorDialog();
        // Returning true marks the error as handled, so VideoView shows no error popup of its own
        // and does not call the completion listener.
        return true;
    }

    private void onVideoCompleted(MediaPlayer mp) {
        stopVideoOnUiThread();
        progressBar.setProgress(100);
        // The 500 ms delay lets the full bar show before the dialog closes.
        new Handler().postDelayed(this::finish, 500);
    }

    private void onErrorDialogConfirmed(Object item) {
        finish();
    }

    private void stopVideo() {
        videoView.stopPlayback();
        timer.cancel();
        // The timer and the task are cancelled together, so no further progress updates run.
        progressTask.cancel();
    }

    /* PUBLIC */

    public void setPromo(InformacaoPromocional promo) {
        this.promo = promo;
    }

    public void finish() {
        if (videoView.isPlaying()) {
            stopVideoOnUiThread();
        }

        if (timer != null) {
            // The timer is also cancelled here, because stopVideoOnUiThread runs only while the
            // video is playing.
            timer.cancel();
        }

        if (getActivity() instanceof RevendasActivity) {
            ((RevendasActivity) getActivity()).enableDialog();
        }

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME draws no dialog frame, so the layout fills the themed window.
        setStyle(STYLE_NO_FRAME, R.style.AppThemeDialogVideo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final ViewGroup currentView = (ViewGroup) inflater.inflate(R.layout.video_store_dialog, container, false);
        return currentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing, such as leaving the app, closes the dialog instead of keeping it for later.
        finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }
}
