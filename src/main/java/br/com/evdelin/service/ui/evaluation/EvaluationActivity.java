/*
 * Loads an order by the "orderId" extra and shows the evaluation step that fits its state,
 * starting from a loading fragment. The fetch goes through RemoteService. On success
 * showEvaluation picks the fragment; on null data, error or 401 the activity finishes. The
 * evaluation fragments call back into evaluateOrder, openEvaluation, openOrderDetail and the close
 * methods. The lifecycle hooks keep AppConfiguration's avaliacaoAberta flag true between
 * onStart/onResume and the next onPause.
 */
package br.com.evdelin.service.ui.evaluation;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Evaluation;
import br.com.evdelin.service.data.entities.Resale;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.ui.evaluation.frags.EvaluationEntregadorFragment;
import br.com.evdelin.service.ui.evaluation.frags.EvaluationEvdelinLogFragment;
import br.com.evdelin.service.ui.evaluation.frags.EvaluationFragment;
import br.com.evdelin.service.ui.evaluation.frags.EvaluationLoadFragment;
import br.com.evdelin.service.ui.evaluation.frags.EvaluationOrderCancelFragment;
import br.com.evdelin.service.ui.evaluation.frags.EvaluationOrderDetailsFragment;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.util.IntentExtras;

import java.util.List;
import java.util.Objects;

import c2.ApiResponse;
import br.com.evdelin.service.app.AppEnvironment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import br.com.evdelin.service.manager.ResultCallback;

public class EvaluationActivity extends AbstractActivity {
	/**
	 * Replaced by the fetched order. openEvaluation later reads and mutates this shared copy.
	 */
	private OrderData orderData = new OrderData();
	private final AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
    /**
     * True when the order's situacao is one of the cancelled statuses, which routes showEvaluation
     * to the cancelled-order fragment.
     */
    private boolean initialized=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);

		// The loading fragment stays up until the fetch answers. Without an "orderId" extra it is
		// all that is shown.
		add(EvaluationLoadFragment.class, false, null);

		if (getIntent() != null && getIntent().getExtras() != null
				&& getIntent().getExtras().getString("orderId") != null) {

			loadOrder(getIntent().getExtras().getString("orderId"));
		}
	}

	public void loadOrder(String orderId) {

		RemoteService.fetchOrderDetails(orderId, new ResultCallback<OrderData>() {
			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(OrderData data) {

				if (data != null) {
					// showEvaluation uses its argument. The field is assigned afterwards for later
					// calls such as openEvaluation.
					showEvaluation(data);
					orderData = data;
				} else {
					finish();
				}
			}



			@Override
			public void onError() {
				finish();
			}

			@Override
			public void onUnauthorized() {
				finish();
			}
		});
	}

	public void showEvaluation(OrderData orderData) {

		Bundle bundle = new Bundle();
		bundle.putSerializable(OrderData.class.getName(), orderData);

		// requireNonNull throws if dadosPedido is missing. A null situacao leaves initialized
		// unchanged (false on first use).
		if (Objects.requireNonNull(orderData.getDadosPedido()).getSituacao() != null) {
            // The matching is exact and case-sensitive: "CanceladoPrestador" gives true, while
            // "canceladoprestador" gives false.
            initialized =
			Objects.equals(orderData.getDadosPedido().getSituacao(), "Cancelado")
					|| Objects.equals(orderData.getDadosPedido().getSituacao(), "CanceladoCliente")
					|| Objects.equals(orderData.getDadosPedido().getSituacao(), "CanceladoPrestador")
					|| Objects.equals(orderData.getDadosPedido().getSituacao(), "CanceladoAutomaticamente")
					|| Objects.equals(orderData.getDadosPedido().getSituacao(), "CanceladoManual");
		}

		// A EvdelinLog block with no avaliacao takes precedence; otherwise the cancelled,
		// delivery-person and generic evaluation fragments are tried in that order.
		if (orderData.getDadosEvdelinLog() != null && (orderData.getDadosEvdelinLog().getAvaliacao() == null)) {
			add(EvaluationEvdelinLogFragment.class, false, bundle);
		} else {
			if (initialized) {
				add(EvaluationOrderCancelFragment.class, false, bundle);
			}else if (orderData.getDadosEntregador() != null) {
				add(EvaluationEntregadorFragment.class, false, bundle);
			} else {
				add(EvaluationFragment.class, false, bundle);
			}
		}

		// Reaching here through loadOrder means the intent extras were already non-null. The
		// details fragment is added above the evaluation, and onOrderDetailsClosed pops it.
		if (getIntent().getExtras().getString("details") != null) {
			addOrderDetailsFragment(orderData);
		}
	}

	public void openEvaluation() {
		Bundle bundle = new Bundle();

		if (orderData.getDadosEvdelinLog() != null) {
			// Setting avaliacao marks the EvdelinLog step as done before the generic evaluation
			// opens.
			orderData.getDadosEvdelinLog().setAvaliacao(true);
		}

		bundle.putSerializable(OrderData.class.getName(), orderData);
		// The fragment receives the order with avaliacao now set, so it sees the EvdelinLog step
		// as completed.
		add(EvaluationFragment.class, false, bundle);
	}

	public void openOrderDetail(String orderId, Evaluation evaluation) {
		Intent intent = new Intent(this, DetailActivity.class);
		// Starts DetailActivity in a new task, passing the order id, the evaluation and a false
		// detail flag.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(IntentExtras.EXTRA_DETAIL_FLAG, false);
		intent.putExtra("orderId", orderId);
		intent.putExtra(Evaluation.class.getName(), evaluation);
		startActivity(intent);
	}

	public void addOrderDetailsFragment(OrderData orderData) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(OrderData.class.getName(), orderData);

		add(EvaluationOrderDetailsFragment.class, true, bundle);
	}

	/**
	 * Sends the rating of an order (PUT avalia-pedido); the fragments pass the grade ("1" liked,
	 * "2" not), the three answers, the evaluation type, comment and the items marked.
	 */
	public void evaluateOrder(String orderId, String grade, Integer timeAnswer, Integer serviceAnswer, Integer valueAnswer,
							  String evaluationType, String comment, List<String> items, ResultCallback<ApiResponse<Object>> callback) {
		// onRequestStart fires before the call is enqueued, and onFinish fires first in both
		// outcomes below.
		callback.onRequestStart();
		// Sends a null access token when no token is stored.
		String accessToken = appConfiguration.getToken() != null ? appConfiguration.getToken().getAccessToken() : null;
		RemoteService.api.rateOrder(orderId, grade, timeAnswer, serviceAnswer, valueAnswer, comment, items, evaluationType,
				null, null, AppEnvironment.getAuthToken(), accessToken).enqueue(new Callback<ApiResponse<Object>>() {
			@Override
			public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
				callback.onFinish();
				// A 401 is checked before success, and any other non-2xx code becomes onError. The
				// body passed on success may be null.
				if (response.code() == 401) {
					callback.onUnauthorized();
				} else if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onError();
				}
			}

			@Override
			public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
				callback.onFinish();
				// Network or conversion failures are reported the same way as HTTP errors.
				callback.onError();
			}
		});
	}

	/**
	 * The order details sit on the back stack above the evaluation; closing them returns to it.
	 */
	public void onOrderDetailsClosed(OrderData orderData) {
		getSupportFragmentManager().popBackStack();
	}

	public void closeAfterEvaluation(Resale resale, String orderId) {
		// The back step runs first and then the activity finishes; the resale and orderId
		// arguments are not read.
		onBackPressed();
		finish();
	}

	public void goToResales() {
		Intent intent = new Intent(this, RevendasActivity.class);
		// NEW_TASK with CLEAR_TASK starts RevendasActivity in a fresh task, and finishAffinity
		// closes this activity's affinity stack.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		ActivityCompat.finishAffinity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The three "false" hooks together clear avaliacaoAberta whenever the activity pauses,
		// stops or is destroyed.
		appConfiguration.setAvaliacaoAberta(false);
	}


	@Override
	protected void onResume() {
		super.onResume();
		appConfiguration.setAvaliacaoAberta(true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		appConfiguration.setAvaliacaoAberta(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart sets the flag, and onResume sets it again after any pause.
		appConfiguration.setAvaliacaoAberta(true);
	}

	@Override
	protected void onStop() {
		super.onStop();
		appConfiguration.setAvaliacaoAberta(false);
	}


}
