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
 * Binding do cabeçalho de avaliação de outros produtos.
 *
 * Relaciona esse layout:
 * <ul>
 *   <li>{@code ic_evaluation_header_other_products} - ícone do cabeçalho</li>
 *   <li>{@code tv_evaluation_header_other_products} - título do cabeçalho</li>
 * </ul>
 */
public final class OtherProductsEvaluationBinding {
    /** Ícone do cabeçalho de avaliação. */
    @NonNull
    public final ImageView headerIcon;

    /** Título do cabeçalho de avaliação. */
    @NonNull
    public final TextView headerText;

    @NonNull
    private final ConstraintLayout rootLayout;

    private OtherProductsEvaluationBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView headerIcon,
            @NonNull TextView headerText
    ) {
        this.rootLayout = rootLayout;
        this.headerIcon = headerIcon;
        this.headerText = headerText;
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

    /** Cria o acesso tipado aos componentes do cabeçalho de outros produtos. */
    @NonNull
    public static OtherProductsEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /** Infla a tela e aplica o binding imediatamente. */
    @NonNull
    public static OtherProductsEvaluationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated against parent only for layout params; attachment is left to the flag below.
        View root = inflater.inflate(R.layout.other_proucts_evaluation_layout, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Vincula os componentes do layout a partir da view raiz. */
    @NonNull
    public static OtherProductsEvaluationBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the exception names the first missing view.
        int id;
        missingId:
        {
            // Looked up before the title, so when both are missing the icon's id is reported.
            id = R.id.ic_evaluation_header_other_products;
            ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerIcon == null) {
                break missingId;
            }

            id = R.id.tv_evaluation_header_other_products;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // Both views were found; the root type is checked only by this cast.
            return new OtherProductsEvaluationBinding((ConstraintLayout) rootView, headerIcon, headerText);
        }
        // Converts the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
