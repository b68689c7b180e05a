/*
 * Drives the screen where a customer rates a delivered or cancelled order and its deliverer, then
 * sends the rating through the hosting EvaluationActivity. The order comes from the fragment
 * arguments in onCreate and is read again in initView; onViewCreated then wires every button. Each
 * thumb tap changes the selected state and icons of a pair of views, records firstOption or
 * thirdOption, and calls updateSendButton, which re-runs isFormValid to dim or enable the send
 * button. submitEvaluation reads the same selected states to build the request, and
 * EvaluateOrderCallback reacts to the server result. In the background, initView loads the
 * reseller contact info that the phone row needs, and onDestroyView cancels that load.
 */
package br.com.evdelin.service.ui.evaluation.frags

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.app.MyApplication
import br.com.evdelin.service.data.entities.order.OrderData
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.data.persistence.AppPrefs
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.ui.evaluation.EvaluationActivity
import br.com.evdelin.service.ui.main.controller.ReviewFlow
import br.com.evdelin.service.ui.maisinfo.PhonesActivity
import br.com.evdelin.service.util.FormatUtils
import br.com.evdelin.service.util.ImageLoader
import br.com.evdelin.service.util.ServiceUtils

import c2.ApiResponse
import br.com.evdelin.service.manager.ResultCallback

import java.text.NumberFormat
import java.util.ArrayList

import org.apache.commons.lang3.StringUtils
import app.scheduler.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

open class EvaluationEvdelinLogFragment : AbstractFragment() {
	
	/**
	 * Bundle key for the order: the fully qualified class name, the same key that returnToPrevious
	 * checks with containsKey.
	 */
	private val orderDataKey = OrderData::class.java.name
	
	/**
	 * Sent as the type argument of every evaluateOrder call from this screen.
	 */
	private val logType = "EVDELIN_LOG"
	/**
	 * Every handler reads this, so an access before loadOrderData has assigned it throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var orderData: OrderData
	/**
	 * Stays null until the background fetch in initView delivers, and the phone row does nothing
	 * until then.
	 */
	private var revendaMaisInfo: RevendaMaisInfoResp? = null

	private var revendaMaisInfoDisposable: Disposable? = null
	/**
	 * 1 means the liked button of that question was tapped last, 2 the disliked one; null means
	 * neither was tapped yet.
	 */
	private var firstOption: Int? = null
	private var secondOption: Int? = null
	private var thirdOption: Int? = null
	
	private lateinit var evaluationActivity: EvaluationActivity
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The cast throws ClassCastException if the host activity is not an EvaluationActivity;
		// the reference is later handed to EvaluateOrderCallback.
		evaluationActivity = context as EvaluationActivity
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		loadOrderData()
	}
	
	private fun loadOrderData() {
		val bundle = arguments
		if (bundle != null) {
			try {
				// From API 33 on, the typed getSerializable overload is used; older releases need
				// the untyped call plus a cast. Any failure, such as a missing key or a wrong
				// type, is printed and swallowed, and orderData then keeps its previous state.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					orderData = bundle.getSerializable(orderDataKey, OrderData::class.java)!!
				} else {
					orderData = bundle.getSerializable(orderDataKey) as OrderData
				}
			} catch (t: Throwable) {
				t.printStackTrace()
			}
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	
	): View? {
		// rootView is the AbstractFragment field that showProgress checks before it touches any
		// views.
		rootView = inflater.inflate(R.layout.fragment_evaluation_evdelin_log, container, false)
		return rootView
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		initView(view)
		
		// For cancelled orders the free-text area and its label are hidden up front, and the send
		// button gets the plain send label.
		if (orderData.dadosPedido?.situacao!!.equals("cancelado", ignoreCase = true)) {
			requireView().findViewById<ConstraintLayout>(ViewIds.layout_evaluation_text_fogaslog).visibility =
				View.GONE
			requireView().findViewById<TextView>(ViewIds.btn_send_evaluation_fogaslog).text =
				getString(R.string.string_send_evaluation)
			requireView().findViewById<TextView>(ViewIds.tv_evaluation_commert_fogaslog).visibility =
				View.GONE
		}
		
		requireView().findViewById<ImageView>(ViewIds.btnSeeOrderDetails_fogaslog).setOnClickListener {
			returnToPrevious()
		}
		
		// Opens the contact screen only once the reseller info has loaded; before that, a tap does
		// nothing.
		requireView().findViewById<ConstraintLayout>(ViewIds.phoneentregador_fogaslog).setOnClickListener {
			if (revendaMaisInfo != null) {
				try {
					val intent = Intent(context, PhonesActivity::class.java)
					val bundle = Bundle()
					bundle.putSerializable("SHOW_BACK", true)
					bundle.putSerializable(RevendaMaisInfoResp::class.java.name, revendaMaisInfo)
					intent.putExtras(bundle)
					startActivity(intent)
				} catch (t: Throwable) {
					t.printStackTrace()
				}
			}
		}
		
		// Dislike on the overall rating: highlights this button, resets the like button to its
		// unselected icon and color, and hides the free-text area and the "rate later" link.
		requireView().findViewById<ConstraintLayout>(ViewIds.bt_evaluation_did_not_like_fogaslog)
			.setOnClickListener {
				requireView().findViewById<ConstraintLayout>(ViewIds.layout_evaluation_text_fogaslog).visibility =
					View.GONE
				requireView().findViewById<TextView>(ViewIds.btnAvaliarDepoisEvdelinLog).visibility = View.GONE
				requireView().findViewById<ConstraintLayout>(ViewIds.bt_evaluation_did_not_like_fogaslog).isSelected =
					true
				requireView().findViewById<ImageView>(ViewIds.iv_evaluation_did_not_like_fogaslog).setImageDrawable(
					FormatUtils.getDrawable(R.drawable.avaliacao_negativo_vermelho)
				)
				requireView().findViewById<TextView>(ViewIds.tv_evaluation_did_not_like_fogaslog)
					.setTextColor(FormatUtils.getColor(R.color.colorWhite))
				requireView().findViewById<ConstraintLayout>(ViewIds.bt_evaluation_liked_fogaslog).isSelected =
					false
				requireView().findViewById<ImageView>(ViewIds.iv_evaluation_liked_fogaslog).setImageDrawable(
					FormatUtils.getDrawable(R.drawable.avaliacao_positivo_verde_new)
				)
				requireView().findViewById<TextView>(ViewIds.tv_evaluation_liked_fogaslog)
					.setTextColor(FormatUtils.getColor(R.color.color_FF3E3E3E))
				val evaluationFormVisibility = requireView().findViewById<ConstraintLayout>(
					ViewIds.layout_evaluation_options_fogaslog
				).visibility
				// The options panel opens only on the first thumb tap, while it is still GONE, so
				// switching between like and dislike later does not toggle it again.
				if (evaluationFormVisibility == View.GONE) {
					requireView().findViewById<ConstraintLayout>(ViewIds.layout_evaluation_options_fogaslog).visibility =
						View.VISIBLE
					// Cancelled orders skip the detail questions; other orders show the
					// required-fields note instead.
					if (orderData.dadosPedido?.situacao!!.equals("cancelado", ignoreCase = true)) {
						requireView().findViewById<ConstraintLayout>(ViewIds.questionsLayoutEvdelinLog).visibility =
							View.GONE
						requireView().findViewById<TextView>(ViewIds.btn_send_evaluation_fogaslog).text =
							getString(R.string.string_send_evaluation)
						requireView().findViewById<TextView>(ViewIds.tv_evaluation_commert_fogaslog).visibility =
							View.GONE
					} else {
						requireView().findViewById<TextView>(ViewIds.txv_campos_obrigatorios_fogaslog).visibility =
							View.VISIBLE
					}
				}
				updateSendButton()
			}
		
		
		// Mirror of the dislike handler above, with the roles of the two buttons swapped.
		requireView().findViewById<ConstraintLayout>(ViewIds.bt_evaluation_liked_fogaslog).setOnClickListener {
			requireView().findViewById<ConstraintLayout>(ViewIds.layout_evaluation_text_fogaslog).visibility =
				View.GONE
			requireView().findViewById<TextView>(ViewIds.btnAvaliarDepoisEvdelinLog).visibility = View.GONE
			requireView().findViewById<ConstraintLayout>(ViewIds.bt_evaluation_liked_fogaslog).isSelected =
				true
			requireView().findViewById<ImageView>(ViewIds.iv_evaluation_liked_fogaslog).setImageDrawable(
				FormatUtils.getDrawable(R.drawable.avaliacao_positivo_branco)
			)
			requireView().findViewById<TextView>(ViewIds.tv_evaluation_liked_fogaslog)
				.setTextColor(FormatUtils.getColor(R.color.colorWhite))
			requireView().findViewById<ConstraintLayout>(ViewIds.bt_evaluation_did_not_like_fogaslog)
				.setSelected(false)
			requireView().findViewById<ImageView>(ViewIds.iv_evaluation_did_not_like_fogaslog)
				.setImageDrawable(
					FormatUtils.getDrawable(R.drawable.avaliacao_negativo_vermelho_new)
				)
			requireView().findViewById<TextView>(ViewIds.tv_evaluation_did_not_like_fogaslog)
				.setTextColor(FormatUtils.getColor(R.color.color_FF3E3E3E))
			val evaluationFormVisibility = requireView().findViewById<ConstraintLayout>(
				ViewIds.layout_evaluation_options_fogaslog
			).getVisibility()
			if (evaluationFormVisibility == View.GONE) {
				requireView().findViewById<ConstraintLayout>(ViewIds.layout_evaluation_options_fogaslog).visibility =
					View.VISIBLE
				if (orderData.dadosPedido?.situacao!!.equals("cancelado", ignoreCase = true)) {
					requireView().findViewById<ConstraintLayout>(ViewIds.questionsLayoutEvdelinLog).visibility =
						View.GONE
					requireView().findViewById<TextView>(ViewIds.btn_send_evaluation_fogaslog).text =
						getString(R.string.string_send_evaluation)
					requireView().findViewById<TextView>(ViewIds.tv_evaluation_commert_fogaslog).visibility =
						View.GONE
				} else {
					requireView().findViewById<TextView>(ViewIds.txv_campos_obrigatorios_fogaslog).visibility =
						View.VISIBLE
				}
			}
			updateSendButton()
		}
		
		requireView().findViewById<TextView>(ViewIds.btn_send_evaluation_fogaslog).setOnClickListener {
			submitEvaluation()
		}
		
		
		// Each question row works as a two-button toggle: the tapped button becomes selected with
		// its filled icon, its partner is unselected and reset, and the matching option field
		// records 1 or 2.
		requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_first_disliked_fogaslog)
			.setOnClickListener {
				requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_first_disliked_fogaslog)
					.setSelected(true)
				requireView().findViewById<ImageView>(ViewIds.iv_evaluation_first_disliked_fogaslog).setImageDrawable(
					FormatUtils.getDrawable(R.drawable.avaliacao_negativo_vermelho)
				)
				requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_first_liked_fogaslog)
					.setSelected(false)
				requireView().findViewById<ImageView>(ViewIds.iv_evaluation_first_liked_fogaslog)
					.setImageDrawable(
						FormatUtils.getDrawable(R.drawable.avaliacao_positivo_verde_new)
					)
				firstOption = 2
				updateSendButton()
			}
		requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_first_liked_fogaslog)
			.setOnClickListener {
				requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_first_liked_fogaslog)
					.setSelected(true)
				requireView().findViewById<ImageView>(ViewIds.iv_evaluation_first_liked_fogaslog).setImageDrawable(
					FormatUtils.getDrawable(R.drawable.avaliacao_positivo_branco)
				)
				requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_first_disliked_fogaslog)
					.setSelected(false)
				requireView().findViewById<ImageView>(ViewIds.iv_evaluation_first_disliked_fogaslog)
					.setImageDrawable(
						FormatUtils.getDrawable(R.drawable.avaliacao_negativo_vermelho_new)
					)
				firstOption = 1
				updateSendButton()
			}
		
		requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_third_disliked_fogaslog)
			.setOnClickListener {
				requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_third_disliked_fogaslog)
					.setSelected(true)
				requireView().findViewById<ImageView>(ViewIds.iv_evaluation_third_disliked_fogaslog).setImageDrawable(
					FormatUtils.getDrawable(R.drawable.avaliacao_negativo_vermelho)
				)
				requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_third_liked_fogaslog)
					.setSelected(false)
				requireView().findViewById<ImageView>(ViewIds.iv_evaluation_third_liked_fogaslog)
					.setImageDrawable(
						FormatUtils.getDrawable(R.drawable.avaliacao_positivo_verde_new)
					)
				thirdOption = 2
				updateSendButton()
			}
		requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_third_liked_fogaslog)
			.setOnClickListener {
				requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_third_liked_fogaslog)
					.setSelected(true)
				requireView().findViewById<ImageView>(ViewIds.iv_evaluation_third_liked_fogaslog).setImageDrawable(
					FormatUtils.getDrawable(R.drawable.avaliacao_positivo_branco)
				)
				requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_third_disliked_fogaslog)
					.setSelected(false)
				requireView().findViewById<ImageView>(ViewIds.iv_evaluation_third_disliked_fogaslog)
					.setImageDrawable(
						FormatUtils.getDrawable(R.drawable.avaliacao_negativo_vermelho_new)
					)
				thirdOption = 1
				updateSendButton()
			}
		
		// The close button and the "rate later" link both save the postpone flag and leave the
		// screen.
		requireView().findViewById<RelativeLayout>(ViewIds.btnFecharAvalicaoEvdelinLog).setOnClickListener {
			postponeEvaluation()
		}
		
		requireView().findViewById<TextView>(ViewIds.btnAvaliarDepoisEvdelinLog).setOnClickListener {
			postponeEvaluation()
		}
	}
	
	/**
	 * Non-cancelled orders need one button selected in both the first and the third question row;
	 * cancelled orders always pass. For example, with first-liked selected and no choice in the
	 * third row, firstEvaluation is 0 and thirdEvaluation is 1, so the form is invalid. Either
	 * null in dadosPedido!! or situacao!! throws.
	 */
	private fun isFormValid(): Boolean {
		var isValid = true
		
		// status cancelado não faz a avalição do pedido
		if (!orderData.dadosPedido!!.situacao!!.equals("cancelado", ignoreCase = true)) {
			// opção 1
			var firstEvaluation = 1
			if (requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_first_liked_fogaslog)
					.isSelected ||
				requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_first_disliked_fogaslog).isSelected
			) {
				firstEvaluation = 0
			}
			
			// opção 3
			var thirdEvaluation = 1
			if (requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_third_liked_fogaslog)
					.isSelected ||
				requireView().findViewById<RelativeLayout>(ViewIds.bt_evaluation_third_disliked_fogaslog).isSelected
			) {
				thirdEvaluation = 0
			}
			
			if (firstEvaluation == 1 || thirdEvaluation == 1) isValid = false
		}
		
		return isValid
	}
	
	private fun submitEvaluation() {
		// Checked again here because the send button stays clickable; invalid input shows a snack
		// message and nothing is sent.
		if (!isFormValid()) {
			(requireActivity() as AbstractActivity).showSnackToast("Campos obrigatórios não preenchidos!")
			return
		}
		
		// call evaluateOrder service
		val isSendEvaluationLiked =
			requireView().findViewById<ConstraintLayout>(
				ViewIds.bt_evaluation_liked_fogaslog
			).isSelected
		// Quality is "1" only when the overall like button is selected; in every other case it is
		// "2", including when no overall choice was made.
		val quality: String = if (isSendEvaluationLiked) "1" else "2"
		val isLiked = StringUtils.equals(quality, "1")
		// An empty string is sent when ServiceUtils.hasText reports no text in the comment field.
		val comment: String = if (ServiceUtils.hasText(requireView().findViewById<EditText>(ViewIds.et_text_to_evaluate_fogaslog))) {
			requireView().findViewById<EditText>(
				ViewIds.et_text_to_evaluate_fogaslog
			).text.toString()
		} else {
			""
		}
		
		// Two uppercased option labels, the time option first and the value option second, sent
		// with every evaluation.
		val evaluationOptions: ArrayList<String> = ArrayList()
		evaluationOptions.add(ServiceUtils.getStringByRes(R.string.string_evaluate_option_time).uppercase())
		evaluationOptions.add(ServiceUtils.getStringByRes(R.string.string_evaluate_option_value).uppercase())
		
		(requireActivity() as EvaluationActivity).evaluateOrder(
			orderData.dadosPedido?.idPedido.toString(),
			quality,
			firstOption,
			secondOption,
			thirdOption,
			logType,
			comment, evaluationOptions,
			EvaluateOrderCallback(isLiked, evaluationActivity)
		)
	}
	
	/**
	 * Handles the evaluateOrder result. It holds the EvaluationActivity from onAttach as its
	 * context, so it can call back into the activity after the request.
	 */
	private class EvaluateOrderCallback(
		private val isLiked: Boolean,
		private val context: Context
	) : ResultCallback<ApiResponse<Any>> {
		private fun openEvaluation() {
			(context as EvaluationActivity).openEvaluation()
		}
		
		/**
		 * After the success toast, a liked order first goes through
		 * ReviewFlow.requestReviewWithFinisher, and openEvaluation runs from its finisher; a
		 * disliked order goes straight to openEvaluation.
		 */
		override fun onSuccess(result: ApiResponse<Any>?) {
			
			Toast.makeText(context, R.string.dialog_evaluate_success, Toast.LENGTH_SHORT).show()
			
			if (isLiked) {
				ReviewFlow.requestReviewWithFinisher(context as Activity) {
					openEvaluation()
				}
			} else {
				openEvaluation()
			}
		}
		
		override fun onError() {
			// nothings
		}
		
		override fun onFinish() {
			// nothings
		}
		
		/**
		 * Lets the activity show its unauthorized-session dialog.
		 */
		override fun onUnauthorized() {
			(context as EvaluationActivity).showAlertDialogUnauthorization()
		}
	}
	
	/**
	 * Run after every thumb tap so the send button reflects the current form state: full opacity
	 * when valid, 0.4 when not. The validity is also passed to FormatUtils.setEnabledDimmed.
	 */
	private fun updateSendButton() {
		val isFormValid = isFormValid()
		with(requireView().findViewById<TextView>(ViewIds.btn_send_evaluation_fogaslog)) {
			alpha = if (isFormValid) 1f else 0.4f
		}
		
		FormatUtils.setEnabledDimmed(
			requireView().findViewById<TextView>(ViewIds.btn_send_evaluation_fogaslog),
			isFormValid
		)
	}
	
	/**
	 * Saves a per-order flag under "avaliar_depois_fogaslog_" plus the order id in the app's
	 * private prefs, then always finishes the activity. Without dadosPedido nothing is saved. A
	 * null idPedido makes the !! throw before finish runs.
	 */
	fun postponeEvaluation() {
		if (orderData.dadosPedido != null) {
			val settings = MyApplication.getAppContext()
				.getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE)
			val editor = settings.edit()
			editor.putBoolean("avaliar_depois_fogaslog_${orderData.dadosPedido?.idPedido!!}", true)
			// apply queues an asynchronous write; the commit right after writes the same edits
			// synchronously.
			editor.apply()
			editor.commit()
		}
		requireActivity().finish()
	}
	
	/**
	 * With no order in the arguments, the user is sent to the reseller list; otherwise the order
	 * details fragment is shown for the current order. Subclasses can override this.
	 */
	open fun returnToPrevious() {
		if (arguments == null || !requireArguments().containsKey(OrderData::class.java.name)) {
			(requireActivity() as EvaluationActivity).goToResales()
		} else {
			(requireActivity() as EvaluationActivity).addOrderDetailsFragment(orderData)
		}
	}
	
	fun showProgress(show: Boolean) {
		// Posted to HANDLER so callers on any thread can use it; the rootView check skips the
		// update once the view is gone.
		HANDLER.post {
			if (rootView == null) return@post
			
			val progressBar =
				view?.findViewById<ProgressBar>(ViewIds.progress_bar_order_evaluation_fogaslog)
			progressBar?.run {
				visibility = if (show) View.VISIBLE else View.GONE
			}
			
			view?.findViewById<TextView>(ViewIds.btn_send_evaluation_fogaslog)?.run {
				// The send button is disabled while the progress bar shows, so a second tap cannot
				// send again.
				isEnabled = !show
			}
		}
	}
	
	override fun initView(view: View) {
		// Re-reads the order from the arguments, since initView is entered from onViewCreated.
		loadOrderData()
		
		// The deliverer name, photo and reseller lookup are only set up when provider data exists.
		if (orderData.dadosPrestador != null) {
			
			requireView().findViewById<TextView>(ViewIds.tv_evaluation_entregador_fogaslog).text = orderData.dadosEvdelinLog?.nome
			
			// Reading dadosEvdelinLog assumes it is present whenever dadosPrestador is, since !!
			// throws otherwise.
			if (orderData.dadosEvdelinLog!!.urlFoto != null) {
				// Loads the photo URL into the avatar, with the default deliverer icon as the
				// placeholder.
				ImageLoader.loadImage(requireView().findViewById<ImageView>(ViewIds.icon_entregador_fogaslog), orderData.dadosEvdelinLog!!.urlFoto, R.drawable.ic_entregador_fogaslog)
			}

			
			// Requests "informacoes" for the provider's favorite reseller on the io scheduler and
			// keeps the first element of the result on the main thread. Errors go to ErrorLogger,
			// and the empty subscribe handlers keep RxJava from raising an unhandled-error
			// exception. The Disposable is kept so onDestroyView can cancel the request.
			revendaMaisInfoDisposable = RemoteService.getRevendaMaisInfo(orderData.dadosPrestador!!.revendaFavorita.toString(), "informacoes", null)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.doOnNext { revendaMaisInfo = it[0] }
				.doOnError(ErrorLogger)
				.subscribe({ }, { })
		}
		
		// Shows the delivery window as "start - end" from the order's initial and final delivery
		// times.
		requireView().findViewById<TextView>(ViewIds.tv_first_option_value_fogaslog).text =
			"${orderData.dadosPedido?.horaEntregaInicial} - ${orderData.dadosPedido?.horaEntregaFinal}"
		
		// Formats the order total as currency in the locale from FormatUtils.getPtBrLocale; a
		// missing payment or total is formatted as 0.0.
		requireView().findViewById<TextView>(ViewIds.tv_fourth_option_value_fogaslog).text =
			NumberFormat.getCurrencyInstance(FormatUtils.getPtBrLocale())
				.format(orderData.dadosPedido?.dadosPagamento?.total ?: 0.0)
		
	}
	
	override fun onMenuClosed(menu: Menu) {}
	
	override fun onPrepareMenu(menu: Menu) {}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// Disposing here stops a late response from writing revendaMaisInfo after the view is
		// gone.
		revendaMaisInfoDisposable?.dispose()
		revendaMaisInfoDisposable = null
	}
	
	/**
	 * A single shared error handler: it logs under the "Evaluation" tag and falls back to toString
	 * when the throwable has no message.
	 */
	private object ErrorLogger : (Throwable) -> Unit {
		override fun invoke(t: Throwable) {
			Log.e("Evaluation", t.message ?: t.toString(), t)
		}
	}
}
