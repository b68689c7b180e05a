/*
 * Gives typed access to the partial_button_whatsapp layout: a LinearLayout root holding one image
 * view found by id. bind does the single lookup and throws, naming the id, when it is missing;
 * inflate builds the tree first and hands its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding para o layout XML R.layout.partial_button_whatsapp.
 */
public final class PartialButtonWhatsappBinding {

    /**
     * Root of the bound tree, returned by getRoot and, as a plain View, by getRootView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView blockResaleImage;

    private PartialButtonWhatsappBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView blockResaleImage) {
        this.rootView = rootView;
        this.blockResaleImage = blockResaleImage;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialButtonWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialButtonWhatsappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's own root; the parent only
        // supplies layout params until addView below.
        View root = inflater.inflate(R.layout.partial_button_whatsapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialButtonWhatsappBinding bind(@NonNull View rootView) {
        // The image is the only required child, so one lookup decides whether a binding is built.
        int id = R.id.blockResaleImage;
        AppCompatImageView blockResaleImage = ViewBindings.findChildViewById(rootView, id);
        if (blockResaleImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the lookup, so a missing image is reported before a wrong
        // root class would be.
        return new PartialButtonWhatsappBinding((LinearLayout) rootView, blockResaleImage);
    }
}
