/*
 * Shows one exchange item with the client's point balance and runs the redemption flow for it. The
 * item (as JSON) and balance come from the fragment arguments. The confirm button opens an input
 * dialog, whose text comes back through onItemClick and is sent with the item id and client code
 * to RemoteService. A non-empty reply opens a finish dialog and reloads the balance through
 * FidelityActivity. Confirming that dialog restarts FidelityActivity. The progress view is shown
 * directly before the request and hidden on each refusal path or after the balance reloads.
 */
package br.com.evdelin.service.ui.fidelity.frags;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.FidelityProgram;
import br.com.evdelin.service.data.entities.ItemsExchange;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ui.fidelity.FidelityActivity;
import br.com.evdelin.service.util.ImageLoader;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;
import br.com.evdelin.service.util.dialog.InputDialog;

import com.google.gson.Gson;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import enums.DialogType;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.manager.ResultCallback;

public class ExchangeDetailFragment extends AbstractFragment implements View.OnClickListener, ItemClickListener<Object>, TextWatcher, ResultCallback<Object>, BackPressListener {

    private ItemsExchange exchangeItem;
    private ConstraintLayout confirmButton;
    private ConstraintLayout progressView;
    private Bundle arguments;
    /**
     * Last known point total. It starts from the arguments and is replaced by updateBalance, and
     * onClick compares it with the item's cost.
     */
    private int balance;
    private Toolbar toolbar;
    private TextView balanceText;

    /**
     * Only a non-empty message counts as success: it shows the finish dialog and reloads the
     * balance. A null or empty message, or a refused request, hides the progress view.
     */
    private void redeem(String code, int idItem, String clientCode) {
        RemoteService.sendCodeRequest(clientCode, idItem, code, new ResultCallback<String>() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String message) {
                if (message != null && !message.isEmpty()) {
                    showFinishDialog(message);
                    refreshBalance();
                } else {
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onUnauthorized() {
                progressView.setVisibility(View.GONE);
                try {
                    ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds bold markup around the cost. For example, total 150 renders "trocar 150 pts por este
     * item?" with "150 pts" in bold.
     */
    private Spanned buildConfirmMessage(int total) {
        return android.text.Html.fromHtml("trocar <b>" + total + " pts</b> por este item?");
    }

    /**
     * Finishes the current activity, then asks it to start a new FidelityActivity, so the program
     * screen is rebuilt with fresh data. Any exception, such as a host of another type, is
     * printed.
     */
    private void onConfirmed(Object obj) {
        try {
            requireActivity().finish();
            ((FidelityActivity) requireActivity()).startActivityOf(FidelityActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logFlag(boolean flag) {
        Log.i("log", "" + flag);
    }

    /**
     * Shows the server's message with a single confirm button wired to onConfirmed.
     */
    private void showFinishDialog(String message) {
        try {
            GenericDialog dialog = new GenericDialog();
            String dialogTitle = ServiceUtils.getStringByRes(R.string.string_exchange_finish_title);
            String confirmButtonText = ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm);
            dialog.configureAll(dialogTitle, message, null, null, confirmButtonText, this::onConfirmed, false);
            dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is configured with DialogType.PHONE. The back button only closes it, and the
     * confirm button delivers the entered text.
     */
    private void showConfirmDialog() {

        InputDialog dialog = new InputDialog();
        String message = ServiceUtils.getStringByRes(R.string.string_exchange_dialog_confirm);
        String backButtonText = ServiceUtils.getStringByRes(R.string.string_back);
        String confirmButtonText = ServiceUtils.getStringByRes(R.string.string_confirm);
        // This fragment is passed as the listener, so the typed text arrives in onItemClick.
        dialog.configureDialog(message, null, backButtonText, confirmButtonText, false, this, DialogType.PHONE);
        dialog.show(getChildFragmentManager(), InputDialog.class.getSimpleName());
    }

    /**
     * Asks the host FidelityActivity to reload the program, then applies the new total. Requires a
     * FidelityActivity host, otherwise the cast fails and is printed.
     */
    private void refreshBalance() {
        try {
            ((FidelityActivity) requireActivity()).showContentDialog(new ResultCallback<Object>() {
                @Override
                public void onRequestStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(Object result) {
                    // If the result or its client situation is null, nothing is updated and the
                    // progress view keeps its current visibility.
                    if (result != null) {
                        FidelityProgram program = (FidelityProgram) result;
                        if (program.getSituacaoCliente() != null) {
                            updateBalance(program.getSituacaoCliente().getTotalPontos());
                            progressView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onUnauthorized() {
                    setProgress(false);
                    try {
                        ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always uses the plural balance string. Attaches the click listener when the new total covers
     * the item, otherwise sets the disabled background.
     */
    private void updateBalance(int points) {
        this.balance = points;
        balanceText.setText(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_current_balance_exchanges), this.balance));
        // A listener attached earlier is not removed when the balance drops. onClick checks the
        // balance again before opening the dialog.
        if (this.balance >= exchangeItem.getTotalPontos()) {
            confirmButton.setOnClickListener(this);
        } else {
            try {
                confirmButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_green_btn_disabled));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackRequested() {
        try {
            requireActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onItemClick(Object obj) {
        // A null result does nothing. Otherwise hyphens are stripped before sending, so "123-456"
        // is sent as "123456".
        if (obj != null) {
            progressView.setVisibility(View.VISIBLE);
            redeem(obj.toString().replaceAll("-", ""), exchangeItem.getIdTrocaFidelidade(), AppConfigurationManager.getAppConfiguration().getClientCode());
        }
    }

    @Override
    public void onRequestStart() {
        setProgress(true);
    }

    @Override
    public void initView(@NotNull View view) {
        // The arguments hold the item JSON under this class's name and the balance under the class
        // name plus "total". Without arguments, only the action bar setup below runs.
        if (arguments != null) {
            String json = (String) arguments.getCharSequence(ExchangeDetailFragment.class.getName());
            exchangeItem = new Gson().fromJson(json, ItemsExchange.class);
            balance = arguments.getInt(ExchangeDetailFragment.class.getName() + "total");
            registerOnBackPressed(this);
            toolbar = view.findViewById(R.id.toolbar);
            toolbar.setTitle(R.string.string_points_exchange);
            progressView = view.findViewById(R.id.progress_bar);
            ImageLoader.loadImage(view.findViewById(R.id.iv_item), exchangeItem.getImagem(), 0);
            TextView tv_nome = view.findViewById(R.id.tv_tittle);
            tv_nome.setText(exchangeItem.getTitulo());
            TextView tv_desc = view.findViewById(R.id.tv_desc);
            tv_desc.setText(exchangeItem.getDescricao());
            TextView tv_alert = view.findViewById(R.id.tv_alert);
            Spanned alertMessage = buildConfirmMessage(exchangeItem.getTotalPontos());
            tv_alert.setText(alertMessage);
            TextView tv_points = view.findViewById(R.id.tv_points);
            balanceText = tv_points;
            // Exactly 1 point uses the singular string. Any other value, including 0, uses the
            // plural one.
            if (balance != 1) {
                tv_points.setText(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_current_balance_exchanges), balance));
            } else {
                tv_points.setText(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_current_balance_exchange), balance));
            }
            confirmButton = view.findViewById(R.id.btn_confirm);
            // Only an affordable item gets a click listener. Otherwise the button only changes its
            // background, so taps on it are ignored.
            if (balance >= exchangeItem.getTotalPontos()) {
                confirmButton.setOnClickListener(this);
            } else {
                try {
                    confirmButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_green_btn_disabled));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The toolbar is assigned only inside the arguments branch above.
        setUpActionBar(toolbar, true, true);
        if (requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }
    }

    @Override
    public void onFinish() {
        setProgress(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // Checks the balance again because updateBalance can lower it after a listener was
            // attached. An insufficient balance shows a snackbar instead of the dialog.
            if (balance >= exchangeItem.getTotalPontos()) {
                showConfirmDialog();
            } else {
                ServiceUtils.showSnackbarMessage(rootView, "Saldo insuficiente");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because initView, which runs later from onViewCreated, reads the item and
        // balance from it.
        arguments = getArguments();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_exchange_detail, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onUnauthorized() {
        setProgress(false);
        try {
            ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the flag to HANDLER to be logged. Progress visibility itself is changed directly
     * through progressView elsewhere.
     */
    protected void setProgress(boolean visible) {
        HANDLER.post(() -> logFlag(visible));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }
}
