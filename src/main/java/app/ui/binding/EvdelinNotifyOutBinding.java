package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Binding da tela de notificação de atualização de endereço.
 *
 * Relaciona esse layout:
 * <ul>
 *   <li>{@code addressButtonEvdelin} - ação de endereço</li>
 *   <li>{@code identification_toolbar} - toolbar padrão</li>
 *   <li>{@code imageView17} - imagem principal da tela</li>
 *   <li>{@code postponeButton} - ação para adiar</li>
 *   <li>{@code textAddressEvdelin}, {@code textBodyEvdelin}, {@code textMsgEvdelin} e {@code updateAddress} - textos da tela</li>
 * </ul>
 */
public final class EvdelinNotifyOutBinding {
    /** Botão de ação de endereço. */
    @NonNull
    public final Button addressButton;

    /** Toolbar padrão. */
    @NonNull
    public final ToolbarLayoutBinding identificationToolbar;

    /** Imagem principal da tela. */
    @NonNull
    public final ImageView image;

    /** A própria view raiz do layout. */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** Botão de ação para adiar. */
    @NonNull
    public final Button postponeButton;

    /** Texto de endereço. */
    @NonNull
    public final TextView textAddress;

    /** Texto do corpo da tela. */
    @NonNull
    public final TextView textBody;

    /** Texto da mensagem mostrada ao usuário. */
    @NonNull
    public final TextView textMsg;

    /** Texto sobre atualização de endereço. */
    @NonNull
    public final TextView updateAddress;

    /**
     * Same object as the public contentLayout field; both hold the cast root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private EvdelinNotifyOutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button addressButton,
            @NonNull ToolbarLayoutBinding identificationToolbar,
            @NonNull ImageView image,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Button postponeButton,
            @NonNull TextView textAddress,
            @NonNull TextView textBody,
            @NonNull TextView textMsg,
            @NonNull TextView updateAddress
    ) {
        this.rootLayout = rootLayout;
        this.addressButton = addressButton;
        this.identificationToolbar = identificationToolbar;
        this.image = image;
        this.contentLayout = contentLayout;
        this.postponeButton = postponeButton;
        this.textAddress = textAddress;
        this.textBody = textBody;
        this.textMsg = textMsg;
        this.updateAddress = updateAddress;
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

    /** Cria o acesso tipado aos componentes da notificação de atualização de endereço. */
    @NonNull
    public static EvdelinNotifyOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /** Infla a tela e aplica o binding imediatamente. */
    @NonNull
    public static EvdelinNotifyOutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_evdelin_notify_out, parent, false);
        // A true flag needs a non-null parent. The single-argument overload never passes true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Vincula os componentes do layout a partir da view raiz. */
    @NonNull
    public static EvdelinNotifyOutBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the exception below can name the first view that
        // is missing.
        int id;
        missingId:
        {
            id = R.id.addressButtonEvdelin;
            Button addressButton = ViewBindings.findChildViewById(rootView, id);
            if (addressButton == null) {
                break missingId;
            }

            id = R.id.identification_toolbar;
            // The included toolbar is found as a plain View and then wrapped in its own binding.
            View identificationToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbarView == null) {
                break missingId;
            }
            // Built as soon as its view is found, so it exists even when a later view turns out to
            // be missing.
            ToolbarLayoutBinding identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbarView);

            id = R.id.imageView17;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root is taken by cast because findChildViewById never matches the root itself.
            // Its type is only checked here, so the three earlier missing views are reported
            // first.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.postponeButton;
            Button postponeButton = ViewBindings.findChildViewById(rootView, id);
            if (postponeButton == null) {
                break missingId;
            }

            id = R.id.textAddressEvdelin;
            TextView textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            id = R.id.textBodyEvdelin;
            TextView textBody = ViewBindings.findChildViewById(rootView, id);
            if (textBody == null) {
                break missingId;
            }

            id = R.id.textMsgEvdelin;
            TextView textMsg = ViewBindings.findChildViewById(rootView, id);
            if (textMsg == null) {
                break missingId;
            }

            id = R.id.updateAddress;
            TextView updateAddress = ViewBindings.findChildViewById(rootView, id);
            if (updateAddress == null) {
                break missingId;
            }

            // contentLayout is passed twice: once as the private root and once as the public
            // field.
            return new EvdelinNotifyOutBinding(
                    contentLayout,
                    addressButton,
                    identificationToolbar,
                    image,
                    contentLayout,
                    postponeButton,
                    textAddress,
                    textBody,
                    textMsg,
                    updateAddress
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
