/*
 * Wraps the Button that is the root of the btn_ver_nota layout, either by inflating that layout or
 * by adopting a view that is already inflated. Both inflate overloads end in bind, which only
 * checks for null and casts. The binding looks up no children, and getRoot returns the same Button
 * as getRootButton.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evdelin.service.R;

/**
 * View binding for {@code res/layout/btn_ver_nota.xml} (the root is the button itself).
 */
public final class BtnVerNotaBinding {

    @NonNull
    private final Button rootButton;

    private BtnVerNotaBinding(@NonNull Button rootButton) {
        this.rootButton = rootButton;
    }

    @NonNull
    public Button getRootButton() {
        return rootButton;
    }

    @NonNull
    public View getRoot() {
        return getRootButton();
    }

    @NonNull
    public static BtnVerNotaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtnVerNotaBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only supplies layout params.
        // The addView below attaches the view when asked, so it is added once, and attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.btn_ver_nota, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtnVerNotaBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view given to bind is not a Button.
        return new BtnVerNotaBinding((Button) rootView);
    }
}
