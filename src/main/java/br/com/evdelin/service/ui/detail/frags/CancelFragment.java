/*
 * Lets the user pick a reason and cancel an order through the hosting DetailActivity. initView
 * reads the OrderData and RevendaMaisInfoResp from the arguments and sets actionStatus from the
 * order's situacao. It also builds one radio button per configured reason; checking one stores its
 * text in complement and enables the button. A click either opens a confirmation dialog (card
 * payment) or cancels at once, and the fragment is its own ResultCallback. On success it may open
 * the cancel-phones screen, then pops itself off the back stack.
 */
package br.com.evdelin.service.ui.detail.frags;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.manager.ResultCallback;
import enums.PaymentMethod2;

public class CancelFragment extends AbstractFragment implements View.OnClickListener, ResultCallback, BackPressListener {

    private ProgressBar bar;
    private TextView button;
    private OrderData order;
    private RevendaMaisInfoResp revendaMaisInfoResp;
    private RadioGroup options;
    /**
     * Text of the checked reason radio. It stays null until a reason is checked and is passed
     * unchanged to DetailActivity.cancelOrder.
     */
    private String complement;
    /**
     * Set once in initView. It is both the status sent with the cancellation and the switch that
     * decides whether onSuccess opens the phones screen.
     */
    private String actionStatus;
    /**
     * Filled in onViewCreated before initView runs, because initView reads the order from it.
     */
    private Bundle bundle;

    @Override
    public void onSuccess(Object result) {
        try {
            // "AguardandoCancelamento" is chosen for every situacao other than
            // "AguardandoSerAceito". In that case the phones screen built from revendaMaisInfoResp
            // is opened before this fragment closes.
            if (actionStatus.equalsIgnoreCase("AguardandoCancelamento")) {
                ((DetailActivity) requireActivity()).openCancelPhones(revendaMaisInfoResp);
            }

            // Runs on both branches, so a successful request always closes the cancel screen.
            onBackRequested();
        } catch (IllegalStateException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onUnauthorized() {
        try {
            ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addReasonRadios(List<String> reasons, ViewGroup.LayoutParams layoutParams) {
        // The try sits inside the loop, so one reason that fails to build is logged and the rest
        // are still added. An empty list adds no radios.
        for (String reason : reasons) try {
            RadioButton radio = new RadioButton(requireContext());
            radio.setText(reason);
            radio.setTypeface(null, Typeface.BOLD);
            radio.setLayoutParams(layoutParams);
            // Padding is given in dp: 6 at the start and 34 at the end, converted to pixels for
            // the current display.
            radio.setPadding((int) ServiceUtils.getInPixels(6, requireContext()), 0, (int) ServiceUtils.getInPixels(34, requireContext()), 0);
            radio.setButtonDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.selector_custom_radio));
            options.addView(radio);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the group's checked id instead of the checkedId argument. It looks the radio up in the
     * fragment view captured by the listener lambda.
     */
    private void onReasonChecked(View view, RadioGroup group, int checkedId) {
        try {
            int selectedId = options.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns -1 when nothing is checked, so a cleared selection
            // changes nothing.
            if (selectedId > 0) {
                RadioButton radio = view.findViewById(selectedId);
                // Resetting every row first keeps exactly one highlighted row as the selection
                // moves.
                clearReasonBackgrounds();
                radio.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_FFEDFBDD));
                complement = radio.getText().toString();
                // A reason with empty text leaves the button disabled.
                button.setEnabled(!complement.isEmpty());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a Boolean false from the confirmation dialog starts the cancellation; true or any other
     * value re-enables the button and hides the progress.
     */
    private void onDialogResult(Object o) {
        if (o instanceof Boolean) {
            boolean boolValue = (boolean) o;
            if (!boolValue) {
                cancelOrder2();
                return;
            }
        }
        // Undoes the disabled button and visible progress set in onClick, so the user can try
        // again.
        button.setEnabled(true);
        bar.setVisibility(View.GONE);
    }

    private void clearReasonBackgrounds() {
        try {
            int x = options.getChildCount();
            for (int i = 0; i < x; i++) {
                options.getChildAt(i).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCancelDialog() {
        try {
            // cancel description
            int descriptionId;
            // Same situacao test as initView: orders still awaiting acceptance get the first body
            // text, all others the second.
            if (order.getDadosPedido().getSituacao().equalsIgnoreCase("AguardandoSerAceito")) {
                descriptionId = R.string.string_cancel_order_body;
            } else descriptionId = R.string.string_cancel_order_body2;
            String description = ServiceUtils.getStringByRes(descriptionId);

            // create dialog
            GenericDialog dialog = new GenericDialog();
            // onDialogResult receives the dialog's answer and decides whether cancelOrder2 runs.
            dialog.configureAll(ServiceUtils.getStringByRes(R.string.string_cancel_order_title_card), ServiceUtils.getStringByRes(R.string.string_cancel_order_body_card), description, ServiceUtils.getStringByRes(R.string.string_back), ServiceUtils.getStringByRes(R.string.string_quero_cancelar), this::onDialogResult, false);
            dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        } catch (Exception e) {
            // Unlike the other handlers here, this one only refills the stack trace and prints
            // nothing.
            e.fillInStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cancel_order, container, false);

        // Pops this fragment when the system back action fires while the view exists.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    requireActivity().getSupportFragmentManager().popBackStack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        try {
            // Bound to the view lifecycle owner, so the callback is dropped when the view is
            // destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // retrieve arguments
        bundle = getArguments();

        // initView depends on bundle, so the arguments must be read first.
        initView(view);

        // Registers this fragment as the BackPressListener. onBackRequested clears it with null
        // before popping.
        registerOnBackPressed(this);
    }

    @Override
    public void initView(@NotNull View view) {
        // The order must be present in the arguments: the situacao checks below dereference it.
        if (bundle != null) {
            order = (OrderData) bundle.getSerializable(OrderData.class.getName());
            revendaMaisInfoResp = (RevendaMaisInfoResp) bundle.getSerializable(RevendaMaisInfoResp.class.getName());
        }

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_cancel_order_dialog_title);

        setUpActionBar(toolbar, true, true);

        // The close icon is only set when the host is an AbstractActivity exposing a support
        // action bar.
        if (requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) actionBar.setHomeAsUpIndicator(R.drawable.ic_global_close);
        }

        bar = view.findViewById(R.id.progress_bar_cancel_order);

        // get cancel button (model complete)
        button = view.findViewById(R.id.button_cancel);

        // get cancel button (model resale)
        TextView buttonResale = view.findViewById(R.id.tv_resale_cancel);

        // orders still awaiting acceptance are cancelled by the client directly
        if (order.getDadosPedido().getSituacao().equalsIgnoreCase("AguardandoSerAceito")) {
            // For example, situacao "aguardandoseraceito" (any case) gives "CanceladoClient" and
            // hides the resale button.
            actionStatus = "CanceladoCliente";
            button.setText(R.string.string_cancel_order);
            buttonResale.setVisibility(View.GONE);
        } else {
            actionStatus = "AguardandoCancelamento";
            button.setText(R.string.app_call_to_canceling);
            buttonResale.setVisibility(View.VISIBLE);
        }
        button.setOnClickListener(this);

        // add reason options
        options = view.findViewById(R.id.options);
        // The hidden sample radio in the layout only supplies the layout params copied to every
        // generated radio.
        RadioButton reasonSample = view.findViewById(R.id.layout_radio_model);
        ViewGroup.LayoutParams layoutParams = reasonSample.getLayoutParams();
        // The reason list depends on both the order type and its current situacao.
        List<String> reasons = AppConfiguration.getCancelReason(order.getDadosPedido().getTipoPedido(), order.getDadosPedido().getSituacao());
        addReasonRadios(reasons, layoutParams);
        if (Objects.equals(order.getDadosPedido().getTipoPedido(), "PEDIDO_COMPLETO")) {
            if (!order.getDadosPedido().getSituacao().equalsIgnoreCase("AguardandoSerAceito")) {
                button.setText(R.string.app_call_to_canceling);
            }
        }
        reasonSample.setVisibility(View.GONE);
        // The lambda captures the root view so onReasonChecked can find the checked radio by id.
        options.setOnCheckedChangeListener((group, checkedId) -> onReasonChecked(view, group, checkedId));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_cancel) {
            boolean isPassedThrough = false;
            // Disabled and progress shown before either path, so a second tap cannot send a second
            // request while one is pending.
            button.setEnabled(false);
            bar.setVisibility(View.VISIBLE);

            // Compared case-insensitively against the CARD description. Only card payments go
            // through the confirmation dialog; any other method cancels immediately.
            if (order.getDadosPedido().getDadosPagamento().getFormaPagamento().equalsIgnoreCase(PaymentMethod2.CARD.getRightDescription())) {
                isPassedThrough = true;
                showCancelDialog();
            }

            if (!isPassedThrough) {
                cancelOrder2();
            }
        }
    }

    private void cancelOrder2() {
        try {
            DetailActivity a = (DetailActivity) requireActivity();
            // Despite its name, this value is the order id. It is sent with actionStatus, the
            // chosen reason text and this fragment as callback.
            String reason = this.order.getDadosPedido().getIdPedido().toString();
            a.cancelOrder(reason, this.actionStatus, this.complement, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackRequested() {
        // Unregistering before popping stops this fragment from receiving back requests after it
        // leaves the stack.
        registerOnBackPressed(null);

        try {
            requireActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
