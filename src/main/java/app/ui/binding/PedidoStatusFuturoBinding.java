package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Binding do item que apresenta o status de pedido futuro.
 *
 * Relaciona esse layout:
 * <ul>
 *   <li>{@code btnInfoOutraRevenda} - botão de informações sobre outra revenda</li>
 *   <li>{@code imageView12} - ícone do status</li>
 *   <li>{@code tv_status} - texto do status</li>
 *   <li>{@code tv_time} - horário do status</li>
 *   <li>{@code view2} - view auxiliar do item</li>
 * </ul>
 */
public final class PedidoStatusFuturoBinding {
    /** A própria view raiz do layout. */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** Botão de informações sobre outra revenda. */
    @NonNull
    public final RelativeLayout infoButton;

    /** Ícone do status do pedido futuro. */
    @NonNull
    public final ImageView statusImage;

    /** Texto que descreve o status do pedido futuro. */
    @NonNull
    public final TextView statusText;

    /** Horário mostrado junto ao status. */
    @NonNull
    public final TextView timeText;

    /** View auxiliar do item. */
    @NonNull
    public final View divider;

    /**
     * Same object as the public contentLayout field; both hold the cast root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private PedidoStatusFuturoBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RelativeLayout infoButton,
            @NonNull ImageView statusImage,
            @NonNull TextView statusText,
            @NonNull TextView timeText,
            @NonNull View divider
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.infoButton = infoButton;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.timeText = timeText;
        this.divider = divider;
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

    /** Cria o acesso tipado aos componentes do status de pedido futuro. */
    @NonNull
    public static PedidoStatusFuturoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /** Infla a tela e aplica o binding imediatamente. */
    @NonNull
    public static PedidoStatusFuturoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.adapter_pedido_status_futuro_adapter, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Vincula os componentes do layout a partir da view raiz. */
    @NonNull
    public static PedidoStatusFuturoBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a wrong root type fails with ClassCastException before
        // missing views are checked.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId:
        {
            id = R.id.btnInfoOutraRevenda;
            RelativeLayout infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.view2;
            // Typed as plain View, so any view with this id passes the check.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // contentLayout fills both the private root and the public field.
            return new PedidoStatusFuturoBinding(
                    contentLayout,
                    contentLayout,
                    infoButton,
                    statusImage,
                    statusText,
                    timeText,
                    divider
            );
        }
        // Converts the id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
