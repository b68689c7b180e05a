package br.com.evdelin.service.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.ui.binding.ContentLoadBinding;

/**
 * Overlay of a screen's content (layout content_load): a spinning wheel while loading, or an image
 * with a message and, when a retry action is given, the refresh button.
 */
public class ContentLoad extends FrameLayout {

    private final ContentLoadBinding binding;

    public ContentLoad(Context context) {
        this(context, null);
    }

    public ContentLoad(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ContentLoadBinding.inflate(LayoutInflater.from(context), this, true);
        showLoading();
    }

    /** Shows the wheel and hides the message (contentAlert). */
    public void showLoading() {
        binding.pgLoad.setVisibility(VISIBLE);
        binding.pgLoad.spin();
        binding.contentAlert.setVisibility(GONE);
    }

    /**
     * Stops the wheel and shows the image (at the given size in pixels), the title above the
     * message, and the refresh button only when onRefresh is given.
     */
    public void showMessage(@DrawableRes int image, int width, int height, @Nullable String title,
            @Nullable String message, @Nullable View.OnClickListener onRefresh) {
        binding.pgLoad.stopSpinning();
        binding.pgLoad.setVisibility(GONE);
        binding.imgError.setVisibility(GONE);
        binding.contentAlert.setVisibility(VISIBLE);

        ViewGroup.LayoutParams params = binding.imgDraw.getLayoutParams();
        params.width = width;
        params.height = height;
        binding.imgDraw.setLayoutParams(params);
        binding.imgDraw.setImageResource(image);

        String text = title == null ? message : message == null ? title : title + "\n" + message;
        binding.tvMessage.setText(text);
        binding.tvMessage.setVisibility(text == null ? GONE : VISIBLE);

        binding.btnRefresh.setOnClickListener(onRefresh);
        binding.btnRefresh.setVisibility(onRefresh == null ? GONE : VISIBLE);
    }
}
