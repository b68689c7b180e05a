package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Binding do layout da toolbar de identificação.
 *
 * Relaciona esse layout:
 * <ul>
 *   <li>{@code tvIdentifcacao} - texto exibido na toolbar</li>
 * </ul>
 */
public final class IdentificacaoToolbarBinding {
    /** Texto exibido dentro da toolbar de identificação. */
    @NonNull
    public final AppCompatTextView identificationText;

    @NonNull
    private final ConstraintLayout rootLayout;

    private IdentificacaoToolbarBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView identificationText
    ) {
        this.rootLayout = rootLayout;
        this.identificationText = identificationText;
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

    /** Cria o acesso tipado aos componentes da toolbar de identificação. */
    @NonNull
    public static IdentificacaoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Infla a tela e aplica o binding imediatamente. */
    @NonNull
    public static IdentificacaoToolbarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A true attachToParent below needs a non-null parent.
        View root = inflater.inflate(R.layout.identificacao_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Vincula o componente interno da toolbar. */
    @NonNull
    public static IdentificacaoToolbarBinding bind(@NonNull View rootView) {
        // Only one view is required, so a plain null check replaces the labeled block used
        // elsewhere.
        int id = R.id.tvIdentifcacao;
        AppCompatTextView identificationText = ViewBindings.findChildViewById(rootView, id);
        if (identificationText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // Fails with the resource name of the id rather than returning null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return new IdentificacaoToolbarBinding((ConstraintLayout) rootView, identificationText);
    }

}
