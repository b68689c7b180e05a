/*
 * Gives typed access to the views of the adapter_pedido_status_passado_adapter layout through
 * final public fields. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up five required children by id in a fixed order. The binding is built only when every
 * lookup succeeds; otherwise bind throws a NullPointerException that names the first missing id.
 * Nothing is reassigned after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class AdapterPedidoStatusPassadoBinding {
    /**
     * Holds the same object as contentLayout, because bind passes the cast root for both
     * arguments.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final RelativeLayout infoButton;

    public final ImageView statusImage;

    public final TextView statusText;

    public final TextView timeText;

    public final View divider;

    private AdapterPedidoStatusPassadoBinding(ConstraintLayout rootView,
            ConstraintLayout contentLayout, RelativeLayout infoButton, ImageView statusImage,
            TextView statusText, TextView timeText, View divider) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.infoButton = infoButton;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.timeText = timeText;
        this.divider = divider;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Returns the same object as getRootLayout, widened to View for callers that need only the
     * root.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent.
     */
    public static AdapterPedidoStatusPassadoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterPedidoStatusPassadoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, but the parent still lets it build matching
        // layout params. Attaching is done separately, so passing true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_pedido_status_passado_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterPedidoStatusPassadoBinding bind(View rootView) {
        // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
        // with ClassCastException even when every child is present.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // id is reassigned before each lookup. When a lookup returns null, control falls out of
        // the nesting with id still holding the id that failed.
        int id = R.id.btnInfoOutraRevenda;
        RelativeLayout infoButton = ViewBindings.findChildViewById(rootView, id);
        if (infoButton != null) {
            id = R.id.imageView12;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage != null) {
                id = R.id.tv_status;
                TextView statusText = ViewBindings.findChildViewById(rootView, id);
                if (statusText != null) {
                    id = R.id.tv_time;
                    TextView timeText = ViewBindings.findChildViewById(rootView, id);
                    if (timeText != null) {
                        id = R.id.view2;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            return new AdapterPedidoStatusPassadoBinding(contentLayout, contentLayout, infoButton, statusImage, statusText, timeText, divider);
                        }
                    }
                }
            }
        }
        // Example: if tv_status is absent, id equals R.id.tv_status here, so the message carries
        // that name, and tv_time and view2 are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
