package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Binding da tela de informações de telefones.
 *
 * Relaciona esse layout:
 * <ul>
 *   <li>{@code constraintAlert} e {@code imgConstraintAlert} - bloco de alerta e sua imagem</li>
 *   <li>{@code identification_toolbar} - toolbar de identificação</li>
 *   <li>{@code rvPhones} - lista dos telefones</li>
 *   <li>{@code txvContranintAlert1} e {@code txvContranintAlert2} - textos do alerta</li>
 * </ul>
 */
public final class PhonesInfoBinding {
    /** Bloco de alerta da tela de telefones. */
    @NonNull
    public final ConstraintLayout alertLayout;

    /** Imagem do bloco de alerta. */
    @NonNull
    public final ImageView alertImage;

    /** Toolbar de identificação. */
    @NonNull
    public final ToolbarLayoutBinding identificationToolbar;

    /** Lista com os telefones. */
    @NonNull
    public final RecyclerView phonesList;

    /** Primeiro texto do alerta. */
    @NonNull
    public final AppCompatTextView alertText1;

    /** Segundo texto do alerta. */
    @NonNull
    public final AppCompatTextView alertText2;

    /**
     * Root of the layout; bind casts it to ConstraintLayout only after all lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private PhonesInfoBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout alertLayout,
            @NonNull ToolbarLayoutBinding identificationToolbar,
            @NonNull ImageView alertImage,
            @NonNull RecyclerView phonesList,
            @NonNull AppCompatTextView alertText1,
            @NonNull AppCompatTextView alertText2
    ) {
        this.rootLayout = rootLayout;
        this.alertLayout = alertLayout;
        this.identificationToolbar = identificationToolbar;
        this.alertImage = alertImage;
        this.phonesList = phonesList;
        this.alertText1 = alertText1;
        this.alertText2 = alertText2;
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

    /** Cria o acesso tipado aos componentes da tela de telefones. */
    @NonNull
    public static PhonesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    /** Infla a tela e aplica o binding imediatamente. */
    @NonNull
    public static PhonesInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_phones_info, parent, false);
        // Needs a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Vincula os componentes do layout a partir da view raiz. */
    @NonNull
    public static PhonesInfoBinding bind(@NonNull View rootView) {
        // Updated before each lookup so a break leaves the missing view's id here.
        int id;
        missingId:
        {
            id = R.id.constraintAlert;
            ConstraintLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
            if (alertLayout == null) {
                break missingId;
            }

            id = R.id.identification_toolbar;
            // Found as a plain View because it is wrapped by ToolbarLayoutBinding in the next
            // step.
            View identificationToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbarView == null) {
                break missingId;
            }
            // Created before the remaining lookups, so it is built even if a later view is
            // missing.
            ToolbarLayoutBinding identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbarView);

            id = R.id.imgConstraintAlert;
            ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
            if (alertImage == null) {
                break missingId;
            }

            id = R.id.rvPhones;
            RecyclerView phonesList = ViewBindings.findChildViewById(rootView, id);
            if (phonesList == null) {
                break missingId;
            }

            id = R.id.txvContranintAlert1;
            AppCompatTextView alertText1 = ViewBindings.findChildViewById(rootView, id);
            if (alertText1 == null) {
                break missingId;
            }

            id = R.id.txvContranintAlert2;
            AppCompatTextView alertText2 = ViewBindings.findChildViewById(rootView, id);
            if (alertText2 == null) {
                break missingId;
            }

            // The root cast happens only here, so a wrong root type fails after every id has been
            // found.
            return new PhonesInfoBinding(
                    (ConstraintLayout) rootView,
                    alertLayout,
                    identificationToolbar,
                    alertImage,
                    phonesList,
                    alertText1,
                    alertText2
            );
        }
        // Resolves the id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
