package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding da tela de enderecos sem cobertura.
 *
 * Relaciona esse layout:
 * <ul>
 *   <li>{@code appbarlayout} - cabecalho da tela</li>
 *   <li>{@code btnAddresNotCoveredGoBack}, {@code btnAddresNotCoveredOut},
 *       {@code btnAddresNotCoveredShow} - botoes de voltar, sair e mostrar</li>
 *   <li>{@code contentAddressNotCoveredBody} e {@code contentAddressNotCoveredLoad} - conteudo
 *       e estado de carregamento</li>
 *   <li>{@code contentAddressNotCoveredFooter} - rodape</li>
 *   <li>{@code imvHasResales} e {@code toolbar} - imagem auxiliar e toolbar</li>
 *   <li>{@code txvAddressNotCovered} e {@code txvAddressNotCoveredQtd} - textos de descricao e quantidade</li>
 * </ul>
 */
public final class AddressNotCoveredBinding {
    /** Cabecalho com a toolbar. */
    @NonNull
    public final AppBarLayout appBarLayout;

    /** Botao de voltar. */
    @NonNull
    public final Button btnGoBack;

    /** Botao de sair. */
    @NonNull
    public final Button btnOut;

    /** Botao de mostrar. */
    @NonNull
    public final Button btnShow;

    /** Area de conteudo principal da tela. */
    @NonNull
    public final ConstraintLayout contentBody;

    /** Rodape da tela. */
    @NonNull
    public final LinearLayout contentFooter;

    /** Area exibida durante o carregamento. */
    @NonNull
    public final ConstraintLayout contentLoad;

    /** Imagem auxiliar da tela. */
    @NonNull
    public final ImageView imvHasResales;

    /** Toolbar da tela. */
    @NonNull
    public final Toolbar toolbar;

    /** Texto principal sobre os enderecos sem cobertura. */
    @NonNull
    public final TextView txvAddressNotCovered;

    /** Texto com a quantidade de enderecos. */
    @NonNull
    public final TextView txvAddressNotCoveredQtd;

    /**
     * Root of the inflated layout. bind casts the root to CoordinatorLayout without checking, so
     * any other root type fails there.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private so that instances come only from bind, which has already found every argument in the
     * layout.
     */
    private AddressNotCoveredBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull Button btnGoBack,
            @NonNull Button btnOut,
            @NonNull Button btnShow,
            @NonNull ConstraintLayout contentBody,
            @NonNull LinearLayout contentFooter,
            @NonNull ConstraintLayout contentLoad,
            @NonNull ImageView imvHasResales,
            @NonNull Toolbar toolbar,
            @NonNull TextView txvAddressNotCovered,
            @NonNull TextView txvAddressNotCoveredQtd
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnGoBack = btnGoBack;
        this.btnOut = btnOut;
        this.btnShow = btnShow;
        this.contentBody = contentBody;
        this.contentFooter = contentFooter;
        this.contentLoad = contentLoad;
        this.imvHasResales = imvHasResales;
        this.toolbar = toolbar;
        this.txvAddressNotCovered = txvAddressNotCovered;
        this.txvAddressNotCoveredQtd = txvAddressNotCoveredQtd;
    }

    /** Retorna a view raiz associada a este binding. */
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as a plain View.
        return getRootLayout();
    }

    /** Retorna a raiz tipada do layout. */
    @NonNull
    public CoordinatorLayout getRootLayout() {
        return rootView;
    }

    /** Cria o acesso tipado aos componentes de address not covered. */
    @NonNull
    public static AddressNotCoveredBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    /** Inflata a tela e aplica o binding imediatamente. */
    @NonNull
    public static AddressNotCoveredBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach false lets the inflater take layout params from the parent,
        // while the flag below decides attachment.
        View root = inflater.inflate(R.layout.fragment_address_not_covered, parent, false);
        // A true flag needs a non-null parent. The single-argument overload always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Vincula os componentes do layout a partir da view raiz. */
    @NonNull
    public static AddressNotCoveredBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first missing
        // view.
        int id;
        // A break out of this labeled block skips the constructor and falls through to the
        // exception below.
        missingId:
        {
            id = R.id.appbarlayout;
            // findChildViewById searches only the children of rootView, so the root's own id is
            // never matched here.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnAddresNotCoveredGoBack;
            Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
            if (btnGoBack == null) {
                break missingId;
            }

            id = R.id.btnAddresNotCoveredOut;
            Button btnOut = ViewBindings.findChildViewById(rootView, id);
            if (btnOut == null) {
                break missingId;
            }

            id = R.id.btnAddresNotCoveredShow;
            Button btnShow = ViewBindings.findChildViewById(rootView, id);
            if (btnShow == null) {
                break missingId;
            }

            id = R.id.contentAddressNotCoveredBody;
            ConstraintLayout contentBody = ViewBindings.findChildViewById(rootView, id);
            if (contentBody == null) {
                break missingId;
            }

            id = R.id.contentAddressNotCoveredFooter;
            LinearLayout contentFooter = ViewBindings.findChildViewById(rootView, id);
            if (contentFooter == null) {
                break missingId;
            }

            id = R.id.contentAddressNotCoveredLoad;
            ConstraintLayout contentLoad = ViewBindings.findChildViewById(rootView, id);
            if (contentLoad == null) {
                break missingId;
            }

            id = R.id.imvHasResales;
            ImageView imvHasResales = ViewBindings.findChildViewById(rootView, id);
            if (imvHasResales == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txvAddressNotCovered;
            TextView txvAddressNotCovered = ViewBindings.findChildViewById(rootView, id);
            if (txvAddressNotCovered == null) {
                break missingId;
            }

            id = R.id.txvAddressNotCoveredQtd;
            TextView txvAddressNotCoveredQtd = ViewBindings.findChildViewById(rootView, id);
            if (txvAddressNotCoveredQtd == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. A root that is not a CoordinatorLayout
            // fails here with ClassCastException.
            return new AddressNotCoveredBinding(
                    (CoordinatorLayout) rootView,
                    appBarLayout,
                    btnGoBack,
                    btnOut,
                    btnShow,
                    contentBody,
                    contentFooter,
                    contentLoad,
                    imvHasResales,
                    toolbar,
                    txvAddressNotCovered,
                    txvAddressNotCoveredQtd
            );
        }
        // Converts the numeric id into its resource name, so the message shows a readable name
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view throws instead of returning null, so callers never get a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
