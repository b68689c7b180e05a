/*
 * Shows a cancelled order's evaluation screen, where the user picks liked or disliked, optionally
 * adds a comment and sends it, or leaves to evaluate later. onCreate keeps the arguments bundle
 * and onViewCreated calls initView, which reads the OrderData from it, binds the views and
 * registers the click and back-press listeners. After a choice, onClick reveals the comment box
 * and send button, and sendEvaluation passes the choice to EvaluationActivity.evaluateOrder with
 * an EvaluationCallback. That callback drives the progress bar and then picks where to navigate
 * from the same arguments bundle. Back, close and "later" all record a per-order flag in
 * SharedPreferences and finish the activity.
 */
package br.com.evdelin.service.ui.evaluation.frags;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.data.entities.Evaluation;
import br.com.evdelin.service.data.entities.Resale;
import br.com.evdelin.service.data.entities.order.DadosPedido;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.data.persistence.AppPrefs;
import br.com.evdelin.service.ui.evaluation.EvaluationActivity;
import br.com.evdelin.service.ui.main.controller.ReviewFlow;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import c2.ApiResponse;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.manager.ResultCallback;

/**
 * Acts as its own click listener for every bound control and as the back-press listener, which
 * initView registers.
 */
public class EvaluationOrderCancelFragment extends AbstractFragment implements View.OnClickListener, BackPressListener {
    private Bundle arguments;
    private ConstraintLayout cancelDislikeButton;
    private TextView cancelDislikeText;
    private ImageView cancelDislikeIcon;
    private TextView resaleText;
    private ConstraintLayout cancelLikedButton;
    private ImageView cancelLikedIcon;
    private TextView cancelLikedText;
    private TextView sendButton;
    private TextView laterButton;
    private ProgressBar progressBar;
    private EditText commentInput;
    /**
     * Stays null when the arguments lack the OrderData key; then the resale name is left unset and
     * onBackRequested writes no flag.
     */
    private OrderData orderData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept here because initView, which runs later from onViewCreated, and the evaluation
        // callback both read from this bundle.
        arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inherited; setLoadingState returns early while it is still null.
        rootView = inflater.inflate(R.layout.fragment_evaluation_order_cancel, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * While loading, the progress bar is shown and send is disabled so the evaluation cannot be
     * sent twice. Afterwards the bar is hidden and send is enabled again. Each view is
     * null-checked because the callback can fire before initView has bound it.
     */
    private void setLoadingState(boolean startLoading) {
        if (rootView == null) return;
        if (progressBar != null) {
            progressBar.setVisibility(startLoading ? View.VISIBLE : View.GONE);
        }
        if (sendButton != null) {
            sendButton.setEnabled(!startLoading);
        }
    }

    protected void postLoadingState(final boolean startLoading) {
        // The callback's start and finish hooks come through here, so the view change is posted to
        // HANDLER rather than run directly.
        HANDLER.post(() -> setLoadingState(startLoading));
    }

    @Override
    public void initView(View view) {
        // The key is the OrderData class name, the same key openOrderDetails and
        // navigateAfterEvaluation read.
        if (arguments != null && arguments.containsKey(OrderData.class.getName())) {
            orderData = (OrderData) arguments.getSerializable(OrderData.class.getName());
        }
        if(requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_global_close);
            }
        }
        // Routes the back press to onBackRequested, so it follows the same path as the close and
        // "later" buttons.
        registerOnBackPressed(this);

        ImageView seeDetailsEvaluationBt = view.findViewById(R.id.seeDetailsEvaluationCancel);
        setOnClickListener(seeDetailsEvaluationBt, this);
        cancelDislikeButton = view.findViewById(R.id.bt_evaluation_did_not_like_cancel);
        cancelDislikeIcon = view.findViewById(R.id.iv_evaluation_did_not_like_cancel);
        cancelDislikeText = view.findViewById(R.id.tv_evaluation_did_not_like_cancel);
        // This tint is the unselected look of the dislike option; choosing liked in onClick sets
        // it back to this exact filter and mode.
        cancelDislikeIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_FFEE6868), PorterDuff.Mode.SRC_ATOP);
        setOnClickListener(cancelDislikeButton, this);

        resaleText = view.findViewById(R.id.tv_evaluation_resale);
        if (orderData != null) {
            // Only the resale name is shown from the order; without OrderData the text view keeps
            // its layout default.
            resaleText.setText(orderData.getDadosPrestador().getNomeRevenda());
        }
        cancelLikedButton = view.findViewById(R.id.bt_evaluation_liked_cancel);
        cancelLikedIcon = view.findViewById(R.id.iv_evaluation_liked_cancel);
        cancelLikedText = view.findViewById(R.id.tv_evaluation_liked_cancel);
        setOnClickListener(cancelLikedButton, this);
        sendButton = view.findViewById(R.id.btn_send_evaluation_cancel);

        setOnClickListener(sendButton, this);
        laterButton = view.findViewById(R.id.btnAvaliarDepoisCancelado);
        setOnClickListener(laterButton, this);

        RelativeLayout fecharAvalicao = view.findViewById(R.id.btnFecharAvalicaoCancelado);
        setOnClickListener(fecharAvalicao, this);
        progressBar = view.findViewById(R.id.progress_bar_order_evaluation_cancel);
        commentInput = view.findViewById(R.id.et_evaluation_coment_cancel);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seeDetailsEvaluationCancel: {
                openOrderDetails();
                break;
            }
            case R.id.bt_evaluation_did_not_like_cancel: {
                // Tapping an already selected option does nothing, so the choice can be switched
                // but never cleared.
                if (!cancelDislikeButton.isSelected()) {
                    // The first choice swaps the "later" button for the comment box and send
                    // button.
                    commentInput.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.VISIBLE);
                    laterButton.setVisibility(View.GONE);

                    cancelDislikeButton.setSelected(true);
                    cancelDislikeButton.setAlpha(1f);

                    cancelDislikeIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorWhite));
                    cancelDislikeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF));

                    // The other option is deselected so at most one is selected; sendEvaluation
                    // reads only the liked button's state.
                    cancelLikedButton.setSelected(false);
                    // Clearing the filter returns the liked icon to its untinted drawable.
                    cancelLikedIcon.setColorFilter(null);
                    cancelLikedText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF3E3E3E));

                    sendButton.setEnabled(true);
                }
                break;
            }
            case R.id.bt_evaluation_liked_cancel: {
                if (!cancelLikedButton.isSelected()) {
                    commentInput.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.VISIBLE);
                    laterButton.setVisibility(View.GONE);

                    cancelLikedButton.setSelected(true);
                    cancelLikedButton.setAlpha(1f);

                    cancelLikedIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF), PorterDuff.Mode.SRC_ATOP);
                    cancelLikedText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF));

                    cancelDislikeButton.setSelected(false);
                    // Restores the dislike option's initial tint from initView.
                    cancelDislikeIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_FFEE6868), PorterDuff.Mode.SRC_ATOP);
                    cancelDislikeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF3E3E3E));

                    sendButton.setEnabled(true);
                }
                break;
            }
            case R.id.btn_send_evaluation_cancel: {
                sendEvaluation();
                break;
            }
            // Close and "later" share one path, so both mark the order for later evaluation before
            // finishing.
            case R.id.btnFecharAvalicaoCancelado:
            case R.id.btnAvaliarDepoisCancelado: {
                onBackRequested();
                break;
            }
            default: {
                break;
            }
        }
    }

    private void sendEvaluation() {
        // Always sent empty.
        ArrayList<String> fichasAvaliacao = new ArrayList<>();
        // Liked gives rate "1" and anything else gives "2"; send only appears after a choice, so
        // "2" means disliked.
        String selectedRate = cancelLikedButton.isSelected() ? "1" : "2";
        // For example, with liked selected the rate is "1", so liked is true and
        // EvaluationCallback will go through ReviewFlow.
        boolean liked = StringUtils.equals(selectedRate, "1");
        // An input without text sends an empty string rather than null.
        String coment = ServiceUtils.hasText(commentInput) ? commentInput.getText().toString() : "";
        ((EvaluationActivity) requireActivity()).evaluateOrder(
                orderData.getDadosPedido().getIdPedido().toString(),
                selectedRate,
                null,
                null,
                null,
                "REVENDA",
                coment,
                fichasAvaliacao,
                new EvaluationCallback(liked));
    }

    /**
     * Re-reads the order from the arguments instead of the field; without it the user is sent to
     * the resales screen.
     */
    public void openOrderDetails() {
        if (arguments != null && arguments.containsKey(OrderData.class.getName())) {
            OrderData orderData = (OrderData) arguments.getSerializable(OrderData.class.getName());
            ((EvaluationActivity) requireActivity()).addOrderDetailsFragment(orderData);
        } else {
            ((EvaluationActivity) requireActivity()).goToResales();
        }
    }

    @Override
    public void onBackRequested() {
        // The flag is keyed by order id, so it is written only when the order and its order data
        // exist.
        if(orderData != null && orderData.getDadosPedido() != null) {
            SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences(AppPrefs.PREFS_NAME, 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Marks this cancelled order as "evaluate later"
            edit.putBoolean("avaliar_depois_cancelado_" + orderData.getDadosPedido().getIdPedido(), true);
            // apply queues the write in the background; commit then writes synchronously, so the
            // flag is stored before finish runs.
            edit.apply();
            edit.commit();
        }
        // Finishes whether or not a flag was written.
        requireActivity().finish();
    }

    /**
     * Keeps the liked choice as it was when sent, so later taps cannot change how the result is
     * handled.
     */
    private class EvaluationCallback implements ResultCallback<ApiResponse<Object>> {
        private final boolean liked;

        private EvaluationCallback(boolean liked) {
            this.liked = liked;
        }

        @Override
        public void onSuccess(ApiResponse<Object> result) {
            // The response can arrive after the fragment is detached, so every UI step here checks
            // getActivity first.
            if (getActivity() != null) {
                Toast.makeText(requireActivity(), R.string.dialog_evaluate_success, Toast.LENGTH_SHORT).show();
            }
            // Only a liked evaluation goes through ReviewFlow, which is handed the
            // navigation as a runnable instead of it running at once. A disliked one navigates
            // straight away.
            if (liked && getActivity() != null) {
                Runnable runnable = this::navigateAfterEvaluation;
                ReviewFlow.requestReviewWithFinisher(requireActivity(), runnable::run);
            } else {
                navigateAfterEvaluation();
            }
        }

        private void navigateAfterEvaluation() {
            // Checks in order: a resale plus a city name closes back to that resale; otherwise an
            // order opens its detail with the result; otherwise it goes to resales. The object
            // stored under the ResaleCard key is cast to Resale.
            if (arguments != null && arguments.containsKey(ResaleCard.class.getName()) && arguments.containsKey(Map.class.getName())) {
                Resale resaleCard = (Resale) arguments.getSerializable(ResaleCard.class.getName());
                String cityName = arguments.getString(Map.class.getName());
                if (getActivity() != null) {
                    ((EvaluationActivity) requireActivity()).closeAfterEvaluation(resaleCard, cityName);
                }
            } else if (arguments != null && arguments.containsKey(OrderData.class.getName())) {
                OrderData orderData = (OrderData) arguments.getSerializable(OrderData.class.getName());
                // The order detail screen gets the evaluation built from the liked flag held by
                // this callback.
                Evaluation evaluation = new Evaluation(liked);
                if (getActivity() != null) {
                    ((EvaluationActivity) requireActivity()).openOrderDetail(orderData.getDadosPedido().getIdPedido().toString(), evaluation);
                }
            } else {
                if (getActivity() != null) {
                    ((EvaluationActivity) requireActivity()).goToResales();
                }
            }
        }

        @Override
        public void onRequestStart() {
            // Request start and finish switch the loading state on and off around the network
            // call.
            postLoadingState(true);
        }

        @Override
        public void onFinish() {
            postLoadingState(false);
        }

        @Override
        public void onUnauthorized() {
            // An unauthorized response shows the activity's alert dialog instead of navigating.
            if (getActivity() != null) {
                ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
            }
        }
    }

}
