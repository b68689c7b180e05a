package br.com.evdelin.service.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import br.com.evdelin.service.app.AppEnvironment;

/**
 * Shows a remote image in an ImageView (Glide). The placeholder resource (drawable or colour, 0 for
 * none) shows while it loads, when it fails and when there is no URL.
 */
public class ImageLoader {

    /** Loads at once; the instance is only a handle of that load. */
    public ImageLoader(ImageView view, String url, int placeholder) {
        load(view, url, placeholder);
    }

    public static void load(ImageView view, String url, int placeholder) {
        if (view == null) return;
        if (url == null || url.trim().isEmpty()) {
            if (placeholder != 0) view.setImageResource(placeholder);
            else view.setImageDrawable(null);
            return;
        }
        RequestBuilder<?> request = Glide.with(view).load(AppEnvironment.resolveUrl(url.trim()));
        if (placeholder != 0) {
            request = request.apply(new RequestOptions().placeholder(placeholder).error(placeholder));
        }
        request.into(view);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        load(view, url, placeholder);
    }
}
