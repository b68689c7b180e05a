/*
 * Reads the order from the arguments and wires four liked/disliked button pairs. On send, it turns
 * their selection into 1 for liked, 2 for disliked, or null for neither. The first pair is the
 * required overall grade, and the other three are optional aspects. EvaluationActivity sends the
 * result and reports through a callback. A liked grade passes through the review flow before the
 * order detail opens. Selection lives only in the buttons' selected flag, so sending reads the
 * views rather than fields.
 */
package br.com.evdelin.service.ui.evaluation.frags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import c2.ApiResponse;
import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Evaluation;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.persistence.AppPrefs;
import br.com.evdelin.service.manager.ResultCallback;
import br.com.evdelin.service.ui.evaluation.EvaluationActivity;
import br.com.evdelin.service.ui.main.controller.ReviewFlow;
import br.com.evdelin.service.util.ServiceUtils;

/**
 * Rates the resale of a delivered order: liked or not, then time, service and value, and a
 * comment. "Later" keeps the order from asking again ("avaliar_depois_" plus the order id).
 */
public class EvaluationFragment extends AbstractFragment {

    /**
     * Set from the arguments in onViewCreated, then used by initView and every handler.
     */
    private OrderData orderData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_evaluation, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The order is stored under its class name as the key.
            orderData = (OrderData) getArguments().getSerializable(OrderData.class.getName());
        }
        // Must follow the argument read, because initView returns at once without an order and
        // leaves the buttons unwired.
        initView(view);
    }

    @Override
    public void initView(View view) {
        if (orderData == null) return;
        if (orderData.getDadosPrestador() != null) {
            ((TextView) view.findViewById(R.id.tv_evaluation_resale)).setText(orderData.getDadosPrestador().getNomeRevenda());
        }
        // The first pair is the overall grade; the others are time, service and value, in the
        // order sendEvaluation reads them.
        pair(view, R.id.bt_evaluation_liked, R.id.bt_evaluation_did_not_like);
        pair(view, R.id.bt_evaluation_first_liked, R.id.bt_evaluation_first_disliked);
        pair(view, R.id.bt_evaluation_second_liked, R.id.bt_evaluation_second_disliked);
        pair(view, R.id.bt_evaluation_third_liked, R.id.bt_evaluation_third_disliked);
        view.findViewById(R.id.btn_send_evaluation).setOnClickListener(v -> sendEvaluation());
        view.findViewById(R.id.btnAvaliarDepois).setOnClickListener(v -> evaluateLater());
        view.findViewById(R.id.btnFecharAvalicao).setOnClickListener(v -> requireActivity().finish());
        // The cast needs EvaluationActivity as the host.
        view.findViewById(R.id.seeDetailsEvaluation).setOnClickListener(v ->
                ((EvaluationActivity) requireActivity()).addOrderDetailsFragment(orderData));
    }

    /**
     * Selecting one button of a pair clears the other.
     */
    private void pair(View view, int likedId, int dislikedId) {
        View liked = view.findViewById(likedId);
        View disliked = view.findViewById(dislikedId);
        // Both buttons start unselected, and tapping the already selected one keeps it selected.
        liked.setOnClickListener(v -> {
            liked.setSelected(true);
            disliked.setSelected(false);
        });
        disliked.setOnClickListener(v -> {
            disliked.setSelected(true);
            liked.setSelected(false);
        });
    }

    private Integer answer(int likedId, int dislikedId) {
        // Liked is checked first, though pair never lets both be selected through taps.
        if (requireView().findViewById(likedId).isSelected()) return 1;
        if (requireView().findViewById(dislikedId).isSelected()) return 2;
        return null;
    }

    private void sendEvaluation() {
        Integer grade = answer(R.id.bt_evaluation_liked, R.id.bt_evaluation_did_not_like);
        Integer time = answer(R.id.bt_evaluation_first_liked, R.id.bt_evaluation_first_disliked);
        Integer service = answer(R.id.bt_evaluation_second_liked, R.id.bt_evaluation_second_disliked);
        Integer value = answer(R.id.bt_evaluation_third_liked, R.id.bt_evaluation_third_disliked);
        // Without a grade or an order id, the required-fields note appears and nothing is sent;
        // the aspects may stay unanswered.
        if (grade == null || orderData.getDadosPedido() == null || orderData.getDadosPedido().getIdPedido() == null) {
            requireView().findViewById(R.id.txv_campos_obrigatorios).setVisibility(View.VISIBLE);
            return;
        }
        // Only liked aspects are listed, in the order time, service, value.
        List<String> items = new ArrayList<>();
        // For example, time liked, service disliked and value unanswered give one item, the first
        // option string, while all three codes still go as separate arguments.
        if (Integer.valueOf(1).equals(time)) items.add(ServiceUtils.getStringByRes(R.string.string_first_option_enum));
        if (Integer.valueOf(1).equals(service)) items.add(ServiceUtils.getStringByRes(R.string.string_second_option_enum));
        if (Integer.valueOf(1).equals(value)) items.add(ServiceUtils.getStringByRes(R.string.string_third_option_enum));
        EditText comment = requireView().findViewById(R.id.et_text_to_evaluate);
        String orderId = orderData.getDadosPedido().getIdPedido().toString();
        // Captured now so the callbacks decide the finish without reading the views again.
        boolean liked = grade == 1;
        ((EvaluationActivity) requireActivity()).evaluateOrder(orderId, grade.toString(), time, service, value, "REVENDA",
                comment.getText().toString(), items, new ResultCallback<ApiResponse<Object>>() {
                    @Override
                    public void onRequestStart() {
                        // Uses requireView, so it expects the view to exist when the request
                        // starts.
                        requireView().findViewById(R.id.progress_bar_order_evaluation).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> result) {
                        // The answer may arrive after the fragment left its activity; then nothing
                        // is shown or opened.
                        if (getActivity() == null) return;
                        Toast.makeText(requireActivity(), R.string.dialog_evaluate_success, Toast.LENGTH_SHORT).show();
                        if (liked) {
                            // For a liked grade, finishing waits until the review flow calls back.
                            ReviewFlow.requestReviewWithFinisher(requireActivity(), () -> finishEvaluation(orderId, true));
                        } else {
                            finishEvaluation(orderId, false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The progress bar is hidden only while the view still exists.
                        if (getView() != null) getView().findViewById(R.id.progress_bar_order_evaluation).setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnauthorized() {
                        if (getActivity() != null) ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
                    }
                });
    }

    private void finishEvaluation(String orderId, boolean liked) {
        // The review flow may call back after the activity is gone.
        if (getActivity() == null) return;
        ((EvaluationActivity) requireActivity()).openOrderDetail(orderId, new Evaluation(liked));
        // The detail opens before this screen closes, carrying the liked flag as the evaluation.
        requireActivity().finish();
    }

    private void evaluateLater() {
        if (orderData.getDadosPedido() != null) {
            // Without order data no flag is written, but the screen still closes.
            requireContext().getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean("avaliar_depois_" + orderData.getDadosPedido().getIdPedido(), true).apply();
        }
        requireActivity().finish();
    }
}
