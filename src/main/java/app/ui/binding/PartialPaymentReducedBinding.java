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
 * Binding do bloco compacto de formas de pagamento.
 *
 * Relaciona esse layout:
 * <ul>
 *   <li>{@code include_cartao_reduced} - opção compacta de cartão</li>
 *   <li>{@code include_dinheiro_reduced} - opção compacta de dinheiro</li>
 *   <li>{@code include_maquina_reduced} - opção compacta de maquina</li>
 *   <li>{@code include_pix_reduced} - opção compacta de Pix</li>
 *   <li>{@code txtTaxReduced} - texto sobre taxas</li>
 * </ul>
 */
public final class PartialPaymentReducedBinding {
    /** Opção compacta de pagamento com cartão. */
    @NonNull
    public final PartialFormaPagamentoCartaoBinding2 cardPayment;

    /** Opção compacta de pagamento em dinheiro. */
    @NonNull
    public final DinheiroPaymentBinding cashPayment;

    /** Opção compacta de maquina. */
    @NonNull
    public final MachinePaymentReducedBinding machinePayment;

    /** Opção compacta de Pix. */
    @NonNull
    public final PixPaymentBinding pixPayment;

    /** A própria view raiz do layout. */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** Texto sobre taxas. */
    @NonNull
    public final TextView taxText;

    /**
     * Same object as the public contentLayout field; both hold the cast root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private PartialPaymentReducedBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull PartialFormaPagamentoCartaoBinding2 cardPayment,
            @NonNull DinheiroPaymentBinding cashPayment,
            @NonNull MachinePaymentReducedBinding machinePayment,
            @NonNull PixPaymentBinding pixPayment,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView taxText
    ) {
        this.rootLayout = rootLayout;
        this.cardPayment = cardPayment;
        this.cashPayment = cashPayment;
        this.machinePayment = machinePayment;
        this.pixPayment = pixPayment;
        this.contentLayout = contentLayout;
        this.taxText = taxText;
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

    /** Cria o acesso tipado aos componentes das formas de pagamento compactas. */
    @NonNull
    public static PartialPaymentReducedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /** Infla a tela e aplica o binding imediatamente. */
    @NonNull
    public static PartialPaymentReducedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.partial_forma_pagamento_reduced, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Vincula os componentes do layout a partir da view raiz. */
    @NonNull
    public static PartialPaymentReducedBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the message names the first missing view.
        int id;
        missingId:
        {
            id = R.id.include_cartao_reduced;
            // Each included payment block is found as a plain View and wrapped in its own binding.
            View cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            // Nested bindings are created as soon as their view is found, before the later views
            // are checked.
            PartialFormaPagamentoCartaoBinding2 cardPayment = PartialFormaPagamentoCartaoBinding2.bind(cardView);

            id = R.id.include_dinheiro_reduced;
            View cashView = ViewBindings.findChildViewById(rootView, id);
            if (cashView == null) {
                break missingId;
            }
            DinheiroPaymentBinding cashPayment = DinheiroPaymentBinding.bind(cashView);

            id = R.id.include_maquina_reduced;
            View machineView = ViewBindings.findChildViewById(rootView, id);
            if (machineView == null) {
                break missingId;
            }
            MachinePaymentReducedBinding machinePayment = MachinePaymentReducedBinding.bind(machineView);

            id = R.id.include_pix_reduced;
            View pixView = ViewBindings.findChildViewById(rootView, id);
            if (pixView == null) {
                break missingId;
            }
            PixPaymentBinding pixPayment = PixPaymentBinding.bind(pixView);

            // Taken by cast because findChildViewById never matches the root. It is checked only
            // after the four includes are found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.txtTaxReduced;
            TextView taxText = ViewBindings.findChildViewById(rootView, id);
            if (taxText == null) {
                break missingId;
            }

            // contentLayout is passed twice: once as the private root and once as the public
            // field.
            return new PartialPaymentReducedBinding(
                    contentLayout,
                    cardPayment,
                    cashPayment,
                    machinePayment,
                    pixPayment,
                    contentLayout,
                    taxText
            );
        }
        // Resolves the id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
