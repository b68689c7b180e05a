/*
 * Shows a rating screen for one delivered order: an overall like/dislike choice plus three aspect
 * pairs (tempo, atendimento, valor cobrado), then sends the result through EvaluationActivity.
 * onCreate reads the OrderData from the arguments, and onViewCreated calls initView, which fills
 * the order's views and wires every button. Each rating tap goes through selectRating, which
 * updates the pair's selection and icons and then refreshes the send button from
 * isAvaliacaoCompleta. sendEvaluation turns the selected states into "1"/"2" codes for
 * evaluateOrder, whose callback shows and hides the progress bar and finishes the activity. The
 * close and later buttons instead store a per-order flag in shared preferences and finish.
 */
package br.com.evdelin.service.ui.evaluation.frags

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.app.MyApplication
import br.com.evdelin.service.data.entities.Evaluation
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

import java.text.NumberFormat

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

import org.apache.commons.lang3.StringUtils

import br.com.evdelin.service.manager.ResultCallback
import app.scheduler.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

/**
 * Depends on orderData being loaded in onCreate before initView runs from onViewCreated; the view
 * getters below work only while the fragment's view exists.
 */
class EvaluationEntregadorFragment : AbstractFragment() {

    // Views of fragment_evaluation_entregador, looked up in the fragment's view
    private val btnAvaliarEntregadorAtendimentoGostei: RelativeLayout get() = requireView().findViewById(R.id.btnAvaliarEntregadorAtendimentoGostei)
    /**
     * Each getter runs findViewById on every read rather than caching, and requireView throws
     * IllegalStateException if read before onCreateView returns or after the view is destroyed.
     */
    private val btnAvaliarEntregadorAtendimentoNaoGostei: RelativeLayout get() = requireView().findViewById(R.id.btnAvaliarEntregadorAtendimentoNaoGostei)
    private val btnAvaliarEntregadorDepois: TextView get() = requireView().findViewById(R.id.btnAvaliarEntregadorDepois)
    private val btnAvaliarEntregadorGostei: ConstraintLayout get() = requireView().findViewById(R.id.btnAvaliarEntregadorGostei)
    private val btnAvaliarEntregadorNaoGostei: ConstraintLayout get() = requireView().findViewById(R.id.btnAvaliarEntregadorNaoGostei)
    private val btnAvaliarEntregadorTempoGostei: RelativeLayout get() = requireView().findViewById(R.id.btnAvaliarEntregadorTempoGostei)
    private val btnAvaliarEntregadorTempoNaoGostei: RelativeLayout get() = requireView().findViewById(R.id.btnAvaliarEntregadorTempoNaoGostei)
    private val btnAvaliarEntregadorValorCobradoGostei: RelativeLayout get() = requireView().findViewById(R.id.btnAvaliarEntregadorValorCobradoGostei)
    private val btnAvaliarEntregadorValorCobradoNaoGostei: RelativeLayout get() = requireView().findViewById(R.id.btnAvaliarEntregadorValorCobradoNaoGostei)
    private val btnContatoRevenda: ConstraintLayout get() = requireView().findViewById(R.id.btnContatoRevenda)
    private val btnEnviarAvaliacaoEntregador: TextView get() = requireView().findViewById(R.id.btnEnviarAvaliacaoEntregador)
    private val btnFecharAvalicaoEntregador: RelativeLayout get() = requireView().findViewById(R.id.btnFecharAvalicaoEntregador)
    private val contentAvaliacoesEspecificas: LinearLayout get() = requireView().findViewById(R.id.contentAvaliacoesEspecificas)
    private val contentAvaliarEntregadorDepois: LinearLayout get() = requireView().findViewById(R.id.contentAvaliarEntregadorDepois)
    private val contentVerDetalhesPedido: ConstraintLayout get() = requireView().findViewById(R.id.contentVerDetalhesPedido)
    private val edtAvaliarEntregadorComentario: EditText get() = requireView().findViewById(R.id.edtAvaliarEntregadorComentario)
    private val iconEntregadorAvaliar: ImageView get() = requireView().findViewById(R.id.iconEntregadorAvaliar)
    private val imvAvaliarEntregadorAtendimentoGostei: ImageView get() = requireView().findViewById(R.id.imvAvaliarEntregadorAtendimentoGostei)
    private val imvAvaliarEntregadorAtendimentoNaoGostei: ImageView get() = requireView().findViewById(R.id.imvAvaliarEntregadorAtendimentoNaoGostei)
    private val imvAvaliarEntregadorGostei: ImageView get() = requireView().findViewById(R.id.imvAvaliarEntregadorGostei)
    private val imvAvaliarEntregadorNaoGostei: ImageView get() = requireView().findViewById(R.id.imvAvaliarEntregadorNaoGostei)
    private val imvAvaliarEntregadorTempoGostei: ImageView get() = requireView().findViewById(R.id.imvAvaliarEntregadorTempoGostei)
    private val imvAvaliarEntregadorTempoNaoGostei: ImageView get() = requireView().findViewById(R.id.imvAvaliarEntregadorTempoNaoGostei)
    private val imvAvaliarEntregadorValorCobradoGostei: ImageView get() = requireView().findViewById(R.id.imvAvaliarEntregadorValorCobradoGostei)
    private val imvAvaliarEntregadorValorCobradoNaoGostei: ImageView get() = requireView().findViewById(R.id.imvAvaliarEntregadorValorCobradoNaoGostei)
    private val progressAvaliarEntregador: ProgressBar get() = requireView().findViewById(R.id.progressAvaliarEntregador)
    private val txvAvaliacaoEntregadorTempoValor: TextView get() = requireView().findViewById(R.id.txvAvaliacaoEntregadorTempoValor)
    private val txvAvaliacaoEntregadorValorCobradoValor: TextView get() = requireView().findViewById(R.id.txvAvaliacaoEntregadorValorCobradoValor)
    private val txvAvaliarEntregadoGostei: TextView get() = requireView().findViewById(R.id.txvAvaliarEntregadoGostei)
    private val txvAvaliarEntregadoNaoGostei: TextView get() = requireView().findViewById(R.id.txvAvaliarEntregadoNaoGostei)
    private val txvEntregadorRevenda: TextView get() = requireView().findViewById(R.id.txvEntregadorRevenda)

    /**
     * The fully qualified class name is the argument key; returnToEvaluationActivity checks the
     * same name directly, so both must stay in step.
     */
    private val orderDataKey: String = OrderData::class.java.name

    /**
     * Filled asynchronously by the request started in initView; while it is null, the contact
     * button does nothing.
     */
    private var revendaMaisInfo: RevendaMaisInfoResp? = null

    /**
     * Held so onDestroyView can cancel the info request once the view is gone.
     */
    private var revendaMaisInfoDisposable: Disposable? = null

    /**
     * Set only by loadOrderArguments; if the arguments lack an OrderData or reading it throws, it
     * stays uninitialized and the first read in initView throws.
     */
    private lateinit var orderData: OrderData

    /**
     * This and the next two stay null until sendEvaluation sets each to 1 when the liked side is
     * selected and to 2 otherwise, including when neither side was chosen.
     */
    private var tempoRating: Int? = null

    private var atendimentoRating: Int? = null

    private var valorCobradoRating: Int? = null

    /**
     * API 33 and above use the typed getSerializable, where !! turns a missing entry into an
     * exception; older versions cast the untyped result. Any failure is printed and swallowed.
     */
    private fun loadOrderArguments() {
        arguments?.let {
            try {
                orderData = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(orderDataKey, OrderData::class.java)!!
                } else {
                    it.getSerializable(orderDataKey) as OrderData
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requires one side of each of the three aspect pairs; the overall pair is not checked.
     * Example: tempo liked, atendimento disliked, valor cobrado untouched gives false.
     */
    private fun isAvaliacaoCompleta(): Boolean {
        return (btnAvaliarEntregadorTempoGostei.isSelected ||
        btnAvaliarEntregadorTempoNaoGostei.isSelected) &&

                (btnAvaliarEntregadorAtendimentoGostei.isSelected ||
                btnAvaliarEntregadorAtendimentoNaoGostei.isSelected) &&

                (btnAvaliarEntregadorValorCobradoGostei.isSelected ||
                btnAvaliarEntregadorValorCobradoNaoGostei.isSelected)
    }

    private fun returnToEvaluationActivity() {
        // The check uses the arguments rather than the orderData field: with the order present,
        // its details are shown through addOrderDetailsFragment, otherwise goToResales is called.
        if (arguments != null && requireArguments().containsKey(OrderData::class.java.name)) {
            (requireActivity() as EvaluationActivity).addOrderDetailsFragment(this.orderData)
        } else {
            (requireActivity() as EvaluationActivity).goToResales()
        }
    }

    /**
     * Selection is set only here, so inside this fragment at most one side of a pair is selected.
     * The title views are passed only for the overall pair; aspect pairs pass null, so their text
     * colors never change.
     */
    private fun selectRating(layout: View,
                             secondaryButton: View,
                             iconView: ImageView,
                             secondaryIconView: ImageView,
                             titleTxv: TextView?,
                             secondaryTitleTxv: TextView?,
                             isGostei: Boolean) {

        // The first tap on any pair, aspect or overall, swaps the later-evaluation area for the
        // aspect area; nothing in this fragment switches it back.
        contentAvaliarEntregadorDepois.visibility = View.GONE
        contentAvaliacoesEspecificas.visibility = View.VISIBLE
        layout.isSelected = true
        secondaryButton.isSelected = false

        // The chosen side gets the white positive or red negative icon, and its partner gets the
        // opposite-sense icon, so both images are reset on every tap.
        iconView.setImageDrawable(
            if(isGostei) FormatUtils.getDrawable(R.drawable.avaliacao_positivo_branco)
            else FormatUtils.getDrawable(R.drawable.avaliacao_negativo_vermelho)
        )

        secondaryIconView.setImageDrawable(
            if (isGostei) FormatUtils.getDrawable(R.drawable.avaliacao_negativo_vermelho_new)
            else FormatUtils.getDrawable(R.drawable.avaliacao_positivo_verde_new)
        )


        titleTxv?.setTextColor(FormatUtils.getColor(R.color.colorWhite))
        secondaryTitleTxv?.setTextColor(FormatUtils.getColor(R.color.color_FF3E3E3E))

        // Runs after the selection change so the button reflects the pair just chosen.
        updateSendButton()
    }

    /**
     * Collects the selections, converts them to codes and item labels, and hands them to
     * EvaluationActivity.evaluateOrder; the callback drives the loading state and the exit.
     */
    private fun sendEvaluation() {
        val isAvaliacaoCompleta = isAvaliacaoCompleta()

        // An incomplete rating is still sent when dadosEvdelinLog is present; otherwise all three
        // aspect pairs must each have a choice.
        if(!isAvaliacaoCompleta && (this.orderData.dadosEvdelinLog == null)) {
            (requireActivity() as AbstractActivity).showSnackToast("Campos obrigat\u00f3rios n\u00e3o preenchidos!")
            return;
        }

        // Items are added only for aspects rated liked; disliked or unchosen aspects add nothing.
        val selectedItems = ArrayList<String>()
        val isGostei = btnAvaliarEntregadorGostei.isSelected
        // "1" only when the overall liked side is selected; a dislike and no overall choice both
        // give "2", and the latter can reach this point only when dadosEvdelinLog is set.
        val ratingResult = if(isGostei) "1" else "2"
        // Equivalent to isGostei, since ratingResult is "1" exactly when isGostei is true.
        val shouldTapFeedback = StringUtils.equals(ratingResult, "1")
        // Falls back to an empty string when ServiceUtils.hasText reports no text in the comment
        // field.
        val observacao = if(ServiceUtils.hasText(edtAvaliarEntregadorComentario)) edtAvaliarEntregadorComentario.text.toString() else ""

        // Example: tempo liked, atendimento disliked, valor cobrado liked gives items for the
        // first and third options and ratings 1, 2, 1.
        if (btnAvaliarEntregadorTempoGostei.isSelected) {
            selectedItems.add(ServiceUtils.getStringByRes(R.string.string_first_option_enum))
            this.tempoRating = 1
        } else {
            this.tempoRating = 2
        }

        if (btnAvaliarEntregadorAtendimentoGostei.isSelected) {
            selectedItems.add(ServiceUtils.getStringByRes(R.string.string_second_option_enum))
            this.atendimentoRating = 1
        } else {
            this.atendimentoRating = 2
        }

        if (btnAvaliarEntregadorValorCobradoGostei.isSelected) {
            selectedItems.add(ServiceUtils.getStringByRes(R.string.string_third_option_enum))
            this.valorCobradoRating = 1
        } else {
            this.valorCobradoRating = 2
        }

        // If dadosPedido or idPedido is null, nothing is sent and no message is shown.
        val idPedido = this.orderData.dadosPedido?.idPedido?.toInt()

        if (idPedido != null) {
            selectedItems.let {
                val activity = requireActivity() as EvaluationActivity
                // The id is passed back as a string; the literal "REVENDA" is always passed as the
                // evaluation type.
                activity.evaluateOrder(idPedido.toString(),
                    ratingResult,
                    tempoRating,
                    atendimentoRating,
                    valorCobradoRating,
                    "REVENDA",
                    observacao,
                    selectedItems,
                    object : ResultCallback<ApiResponse<Any>?> {
                        // requireActivity throws when the fragment is no longer attached, so the
                        // toast is wrapped to keep the exit path running.
                        override fun onSuccess(result: ApiResponse<Any>?) {
                            try {
                                Toast.makeText(requireActivity(), R.string.dialog_evaluate_success, Toast.LENGTH_SHORT).show()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }

                            // A positive overall rating hands finishEvaluation to
                            // ReviewFlow.requestReviewWithFinisher as its finisher; any other
                            // rating finishes straight away.
                            if (shouldTapFeedback) {
                                // activity is null once detached; in that case neither the review
                                // request nor finishEvaluation runs.
                                this@EvaluationEntregadorFragment.activity?.let {
                                    ReviewFlow.requestReviewWithFinisher(it) {
                                        finishEvaluation()
                                    }
                                }
                            } else {
                                finishEvaluation()
                            }
                        }

                        // Opens the order detail with an Evaluation built from shouldTapFeedback
                        // and then finishes the host activity; a detached fragment makes
                        // requireActivity throw, which is printed and ignored.
                        private fun finishEvaluation() {
                            try {
                                (requireActivity() as EvaluationActivity).openOrderDetail(idPedido.toString(), Evaluation(shouldTapFeedback))
                                requireActivity().finish()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }

                        // Shows the progress bar and disables the send button while the request
                        // runs; onFinish reverses both.
                        override fun onRequestStart() {
                            showLoading(true)
                        }

                        override fun onFinish() {
                            showLoading(false)
                        }

                        // Leaves the unauthorized case to the host activity's alert dialog.
                        override fun onUnauthorized() {
                            (requireActivity() as AbstractActivity).showAlertDialogUnauthorization()
                        }
                })
            }
        }
    }

    /**
     * Dims the send button to 40% alpha and passes the same flag to FormatUtils.setEnabledDimmed.
     * It is called only from selectRating, so before the first tap the button keeps its layout
     * state.
     */
    private fun updateSendButton() {
        val hasRating = isAvaliacaoCompleta()
        btnEnviarAvaliacaoEntregador.alpha = if (hasRating) 1f else 0.4f
        FormatUtils.setEnabledDimmed(btnEnviarAvaliacaoEntregador, hasRating)
    }

    /**
     * Stores true under "avaliar_depois_" plus the order id, for example "avaliar_depois_42" for
     * id 42. Without dadosPedido nothing is stored, but the activity still finishes.
     */
    fun saveEvaluateLater() {
        this.orderData.dadosPedido?.let {
            MyApplication.getInstance().getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit().let {
                e ->
                e.putBoolean("avaliar_depois_" + this.orderData.dadosPedido!!.idPedido, true)
                e.apply()
                e.commit()
            }
        }
        requireActivity().finish()
    }

    fun showLoading(shouldShow: Boolean) {
        // Posted through HANDLER so it can be called from the request callbacks; when rootView is
        // null, the post does nothing.
        HANDLER.post {
            if(rootView == null) {
                return@post
            }

            progressAvaliarEntregador?.setVisibility(if(shouldShow) View.VISIBLE else View.GONE)
            btnEnviarAvaliacaoEntregador?.setEnabled(!shouldShow)
        }
    }

    /**
     * Reads orderData throughout, so it must run after loadOrderArguments has set it.
     */
    override fun initView(view: View) {

        if (this.orderData.dadosPrestador != null) {
            txvEntregadorRevenda.setText(this.orderData.dadosPrestador!!.nomeRevenda);
            // Requests the "informacoes" data for revendaFavorita and keeps the first returned
            // element. Results and errors are handled in doOnNext and doOnError, which is why both
            // subscribe handlers are empty.
            revendaMaisInfoDisposable = RemoteService.getRevendaMaisInfo(this.orderData.dadosPrestador!!.revendaFavorita.toString(), "informacoes", null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext { returnedList -> revendaMaisInfo = returnedList[0]}
                .doOnError { throwable -> Log.e("Evaluation", throwable.message, throwable) }
                .subscribe({ }, { })
        }

        // The photo loads only for a non-empty URL, with ic_entregador_fogaslog as the fallback
        // drawable.
        if (this.orderData.dadosEntregador != null && !this.orderData.dadosEntregador!!.urlFoto.isNullOrEmpty()) {
            ImageLoader.loadImage(iconEntregadorAvaliar, this.orderData.dadosEntregador!!.urlFoto, R.drawable.ic_entregador_fogaslog)
        }

        if(this.orderData.dadosPedido != null) {
            // Builds the delivery window from the start and end hours, for example "10:00 -
            // 11:00".
            val tempoRespostaText = "${this.orderData.dadosPedido!!.horaEntregaInicial} - ${this.orderData.dadosPedido!!.horaEntregaFinal}"
            txvAvaliacaoEntregadorTempoValor.setText(tempoRespostaText)

            if (this.orderData.dadosPedido!!.dadosPagamento != null) {
                // Formats the total as currency in the locale from FormatUtils.getPtBrLocale; a
                // null total shows as zero, and 25.5 becomes roughly "R$ 25,50".
                txvAvaliacaoEntregadorValorCobradoValor.setText(NumberFormat.getCurrencyInstance(FormatUtils.getPtBrLocale()).format(this.orderData.dadosPedido!!.dadosPagamento!!.total ?: 0.0))
            }
        }

        contentVerDetalhesPedido.setOnClickListener {
            returnToEvaluationActivity()
        }

        // Opens PhonesActivity with SHOW_BACK set to true and the fetched info under its class
        // name; taps before the info has arrived are ignored.
        btnContatoRevenda.setOnClickListener {
            if (revendaMaisInfo!= null) {
                try {
                    val intent = Intent(context, PhonesActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("SHOW_BACK", true)
                    bundle.putSerializable(RevendaMaisInfoResp::class.java.name, revendaMaisInfo)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        // Only the overall pair passes its title views, so only here do the labels change color.
        btnAvaliarEntregadorNaoGostei.setOnClickListener {
            selectRating(btnAvaliarEntregadorNaoGostei,
                btnAvaliarEntregadorGostei,
                imvAvaliarEntregadorNaoGostei,
                imvAvaliarEntregadorGostei,
                txvAvaliarEntregadoNaoGostei,
                txvAvaliarEntregadoGostei,
                false)
        }

        btnAvaliarEntregadorGostei.setOnClickListener {
            selectRating(btnAvaliarEntregadorGostei,
                btnAvaliarEntregadorNaoGostei,
                imvAvaliarEntregadorGostei,
                imvAvaliarEntregadorNaoGostei,
                txvAvaliarEntregadoGostei,
                txvAvaliarEntregadoNaoGostei,
                true)
        }

        // The aspect pairs pass null titles; each tap swaps only the selection and the two icons.
        btnAvaliarEntregadorTempoNaoGostei.setOnClickListener {
            selectRating(
            btnAvaliarEntregadorTempoNaoGostei,
            btnAvaliarEntregadorTempoGostei,
            imvAvaliarEntregadorTempoNaoGostei,
            imvAvaliarEntregadorTempoGostei,
                null,
                null,
               false)
        }

        btnAvaliarEntregadorTempoGostei.setOnClickListener {
            selectRating(btnAvaliarEntregadorTempoGostei,
                btnAvaliarEntregadorTempoNaoGostei,
                imvAvaliarEntregadorTempoGostei,
                imvAvaliarEntregadorTempoNaoGostei,
                null,
                null,
                true)
        }

        btnAvaliarEntregadorAtendimentoNaoGostei.setOnClickListener {
            selectRating(btnAvaliarEntregadorAtendimentoNaoGostei,
                btnAvaliarEntregadorAtendimentoGostei,
                imvAvaliarEntregadorAtendimentoNaoGostei,
                imvAvaliarEntregadorAtendimentoGostei,
                null,
                null,
                false)
        }

        btnAvaliarEntregadorAtendimentoGostei.setOnClickListener {
            selectRating(btnAvaliarEntregadorAtendimentoGostei,
                btnAvaliarEntregadorAtendimentoNaoGostei,
                imvAvaliarEntregadorAtendimentoGostei,
                imvAvaliarEntregadorAtendimentoNaoGostei,
                null,
                null,
                true)
        }

        btnAvaliarEntregadorValorCobradoNaoGostei.setOnClickListener {
            selectRating(btnAvaliarEntregadorValorCobradoNaoGostei,
                btnAvaliarEntregadorValorCobradoGostei,
                imvAvaliarEntregadorValorCobradoNaoGostei,
                imvAvaliarEntregadorValorCobradoGostei,
                null,
                null,
                false)
        }

        btnAvaliarEntregadorValorCobradoGostei.setOnClickListener {
            selectRating(btnAvaliarEntregadorValorCobradoGostei,
                btnAvaliarEntregadorValorCobradoNaoGostei,
                imvAvaliarEntregadorValorCobradoGostei,
                imvAvaliarEntregadorValorCobradoNaoGostei,
                null,
                null,
                true)
        }

        // Closing and choosing to evaluate later behave the same: the flag is stored and the
        // activity finishes.
        btnFecharAvalicaoEntregador.setOnClickListener {
            saveEvaluateLater()
        }

        btnAvaliarEntregadorDepois.setOnClickListener {
            saveEvaluateLater()
        }

        // Sending is allowed even when the button is dimmed; sendEvaluation repeats the
        // completeness check itself.
        btnEnviarAvaliacaoEntregador.setOnClickListener {
            sendEvaluation()
        }
    }

    //m√©todos
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so orderData is ready by the time onViewCreated calls
        // initView.
        loadOrderArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Kept in rootView so showLoading can skip work when there is no view.
        rootView = inflater.inflate(R.layout.fragment_evaluation_entregador, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring happens here because the view getters call requireView, which needs the view that
        // onCreateView returned.
        initView(view)
    }

    override fun onDestroyView() {
        // Disposing stops the info request from writing revendaMaisInfo after the view is gone;
        // clearing the field keeps the next view's request separate.
        revendaMaisInfoDisposable?.dispose()
        revendaMaisInfoDisposable = null
        super.onDestroyView()
    }

}
