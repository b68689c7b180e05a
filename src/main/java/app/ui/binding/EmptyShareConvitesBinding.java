package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Binding do layout do estado vazio de convites.
 *
 * Relaciona esse layout:
 * <ul>
 *   <li>{@code imageView} - ilustração do estado vazio</li>
 *   <li>{@code lblValor} - texto que acompanha a ilustração</li>
 * </ul>
 */
public final class EmptyShareConvitesBinding {
    /** Ilustração do estado vazio. */
    @NonNull
    public final ImageView image;

    /** Texto mostrado no estado vazio. */
    @NonNull
    public final TextView valueLabel;

    @NonNull
    private final ConstraintLayout rootLayout;

    private EmptyShareConvitesBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView image,
            @NonNull TextView valueLabel
    ) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.valueLabel = valueLabel;
    }

    /** Retorna a view raiz associada a este binding. */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /** Retorna a raiz tipada do layout. */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /** Cria o acesso tipado aos componentes do estado vazio de convites. */
    @NonNull
    public static EmptyShareConvitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Infla a tela e aplica o binding imediatamente. */
    @NonNull
    public static EmptyShareConvitesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated against parent for layout params; attachment is left to the flag.
        View root = inflater.inflate(R.layout.include_share_convites_empty, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Vincula os componentes do layout a partir da view raiz. */
    @NonNull
    public static EmptyShareConvitesBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId:
        {
            // Looked up first, so when both views are missing the message names this one.
            id = R.id.imageView;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lblValor;
            TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
            if (valueLabel == null) {
                break missingId;
            }

            // Both views were found; the root type is checked only by this cast.
            return new EmptyShareConvitesBinding((ConstraintLayout) rootView, image, valueLabel);
        }
        // Resolves the id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
