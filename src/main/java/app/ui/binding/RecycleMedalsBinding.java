package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Binding do item usado para descrever medalhas.
 *
 * Relaciona esse layout:
 * <ul>
 *   <li>{@code medalImage} - imagem da medalha</li>
 *   <li>{@code medalText} - texto da medalha</li>
 * </ul>
 */
public final class RecycleMedalsBinding {
    /** Imagem da medalha. */
    @NonNull
    public final AppCompatImageView medalImage;

    /** Texto associado à medalha. */
    @NonNull
    public final AppCompatTextView medalText;

    /**
     * This layout's root is a LinearLayout, not a ConstraintLayout as in the other bindings.
     */
    @NonNull
    private final LinearLayout rootLayout;

    private RecycleMedalsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AppCompatImageView medalImage,
            @NonNull AppCompatTextView medalText
    ) {
        this.rootLayout = rootLayout;
        this.medalImage = medalImage;
        this.medalText = medalText;
    }

    /** Retorna a view raiz associada a este binding. */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /** Retorna a raiz tipada do layout. */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /** Cria o acesso tipado aos componentes do item de medalha. */
    @NonNull
    public static RecycleMedalsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /** Infla a tela e aplica o binding imediatamente. */
    @NonNull
    public static RecycleMedalsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.layout_recycle_medals_mais_info, parent, false);
        // Needs a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Vincula os componentes do layout a partir da view raiz. */
    @NonNull
    public static RecycleMedalsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId:
        {
            id = R.id.medalImage;
            AppCompatImageView medalImage = ViewBindings.findChildViewById(rootView, id);
            if (medalImage == null) {
                break missingId;
            }

            id = R.id.medalText;
            AppCompatTextView medalText = ViewBindings.findChildViewById(rootView, id);
            if (medalText == null) {
                break missingId;
            }

            // Any root other than a LinearLayout fails here with ClassCastException.
            return new RecycleMedalsBinding((LinearLayout) rootView, medalImage, medalText);
        }
        // Resolves the id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
