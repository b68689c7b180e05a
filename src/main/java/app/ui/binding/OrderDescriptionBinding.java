package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Binding do item que descreve um produto do pedido.
 *
 * Relaciona esse layout:
 * <ul>
 *   <li>{@code order_description_view} - view de descrição do item</li>
 *   <li>{@code tv_product_name}, {@code tv_product_price} e {@code tv_product_quantity} - nome, preço e quantidade do produto</li>
 * </ul>
 */
public final class OrderDescriptionBinding {
    /** View de descrição do item do pedido. */
    @NonNull
    public final View descriptionView;

    /** Nome do produto. */
    @NonNull
    public final TextView productName;

    /** Preço do produto. */
    @NonNull
    public final TextView productPrice;

    /** Quantidade do produto. */
    @NonNull
    public final TextView productQuantity;

    /**
     * Root of the item layout; bind casts it to ConstraintLayout without checking.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private OrderDescriptionBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View descriptionView,
            @NonNull TextView productName,
            @NonNull TextView productPrice,
            @NonNull TextView productQuantity
    ) {
        this.rootLayout = rootLayout;
        this.descriptionView = descriptionView;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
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

    /** Cria o acesso tipado aos componentes da linha de descrição do produto. */
    @NonNull
    public static OrderDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /** Infla a tela e aplica o binding imediatamente. */
    @NonNull
    public static OrderDescriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated against parent for layout params; the flag below decides attachment.
        View root = inflater.inflate(R.layout.item_order_description, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Vincula os componentes do layout a partir da view raiz. */
    @NonNull
    public static OrderDescriptionBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the message names the first missing view.
        int id;
        missingId:
        {
            id = R.id.order_description_view;
            // Typed as plain View, so any view with this id passes the check.
            View descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_quantity;
            TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
            if (productQuantity == null) {
                break missingId;
            }

            // Reached only when all four views were found; a root of another type fails this cast.
            return new OrderDescriptionBinding(
                    (ConstraintLayout) rootView,
                    descriptionView,
                    productName,
                    productPrice,
                    productQuantity
            );
        }
        // Converts the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never see a partly bound item.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
