/*
 * Runs a five-step flow for requesting an analysis: an intro gated by a checkbox, a month/year
 * pick for the regulator's validity, a photo step, and a result step that shows the latest
 * analysis fetched from RemoteService. updateSteps alone moves the `step` counter and decides
 * which of the five step containers is visible, and hasPendingAnalysis changes where it jumps. A
 * photo is taken through SafeKitchenActivity.takePhoto with this fragment as the
 * ResultCallback<Bitmap>, and its onSuccess keeps a Base64 JPEG in photoData. confirmPhoto then
 * sends that photo with year and month through createSafeKitchenRequest, whose success resets the
 * form and reloads the analysis. The picked month arrives through MonthSelectionCallback, which
 * reads it from the shared AppConfiguration and then clears it there.
 */
package br.com.evdelin.service.ui.safekitchen.frags

import br.com.evdelin.service.inngage.AnalyticsEvent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.AppConfiguration
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.ui.safekitchen.SafeKitchenActivity
import br.com.evdelin.service.ui.webview.WebViewActivity
import br.com.evdelin.service.util.IntentExtras
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.util.dialog.GenericDialog
import br.com.evdelin.service.util.FormatUtils.setEnabledDimmed
import br.com.evdelin.service.util.FormatUtils.setVisibleOrGone
import br.com.evdelin.service.BackPressListener
import br.com.evdelin.service.manager.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.response.AnalysisData
import app.response.SafeKitchenResponse as SafeKitchenResult
import br.com.evdelin.service.ui.safekitchen.MonthPickerCallback
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import types.TermsType

/**
 * Acts as its own ResultCallback<Bitmap> so takePhoto can hand the captured image back to
 * onSuccess below. initView registers it for back presses, which arrive in onBackRequested.
 */
class SafeKitchenFragment : AbstractFragment(), BackPressListener,
    ResultCallback<Bitmap> {

    /**
     * Set in initView, but the methods below look views up through requireView() and not through
     * this field.
     */
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    /**
     * Base64 JPEG of the last captured photo. While it is null, confirmPhoto opens the camera
     * instead of submitting. It is cleared after a successful submission so the next round starts
     * with a new photo.
     */
    private var photoData: String? = null
    /**
     * Bitmap kept beside photoData so the preview and the pictureTaken image can show it without
     * decoding the Base64 text.
     */
    private var photo: Bitmap? = null
    /**
     * year and month hold the picked regulator validity, and month is 1-based (JAN = 1). Both stay
     * 0 until a month is picked, and isRegulatorExpired treats a value of 0 as "not picked".
     */
    private var year = 0
    private var month = 0
    /**
     * Display text of the pick, such as "março de 2025". The step-2 continue handler reads it with
     * !!, so that handler depends on a prior pick through MonthSelectionCallback.
     */
    private var selectedMonthYear: String? = null
    /**
     * True once an analysis exists: after a submission, after any fetched analysis with a known
     * status, or when the "notify" argument is set. While it is true, updateSteps jumps forward to
     * step 5 and back to step 1.
     */
    private var hasPendingAnalysis = false

    /**
     * currentAction holds requestAction while no analysis exists and viewAnalysisAction once one
     * does. This follows the label change of btnRequest.
     */
    private val requestAction = "cozinha_segura_botao_solicitar_analise"
    private val viewAnalysisAction = "cozinha_segura_botao_ver_ultima_analise"
    /**
     * Current step, normally 1..5 and starting at 1. showReplaceDialog sets it to 0 so the next
     * forward move lands on 1.
     */
    private var step = 1
    /**
     * Portuguese month abbreviations indexed by month - 1. They render labels such as "MAR 2024"
     * and map a picked month name back to its number in MonthSelectionCallback.
     */
    private val monthNames = arrayOf(
        "JAN",
        "FEV",
        "MAR",
        "ABR",
        "MAI",
        "JUN",
        "JUL",
        "AGO",
        "SET",
        "OUT",
        "NOV",
        "DEZ"
    )
    private var currentAction: String = requestAction

    /**
     * Read once when the fragment is constructed and used here only for termsOfUseUrl. Other
     * methods call getAppConfiguration() again each time they need it.
     */
    val appConfiguration: AppConfiguration = AppConfigurationManager.getAppConfiguration()


    /**
     * Sends photoData, year and month to the server. Before calling it, the confirmPhoto dialog
     * dims btnContinueStep3 and shows the progress bar, and onFinish below reverts both.
     */
    private fun createSafeKitchenRequest() {
        RemoteService.createSafeKitchen(
            requireView(),
            photoData,
            year,
            month,
            object : ResultCallback<SafeKitchenResult> {
                override fun onSuccess(result: SafeKitchenResult?) {

                    // Switches the screen to the "analysis sent" state and then resets the form
                    // inputs for a later request.
                    try {
                        requireView().findViewById<ImageView>(ViewIds.pictureTaken)
                            .setImageBitmap(photo)

                        // hasPendingAnalysis is still false at this point, so this is a plain
                        // one-step advance rather than the jump to step 5. It is set to true only
                        // further down.
                        updateSteps(true)

                        requireView().findViewById<TextView>(ViewIds.btnRequest).text =
                            String.format(
                                "%s",
                                "ver última análise"
                            )

                        requireView().findViewById<TextView>(ViewIds.btnVideos).text =
                            String.format(
                                "%s",
                                "assistir vídeos das dicas"
                            )


                        // From here on, btnRequest and btnVideos read as "see last analysis" and
                        // "watch tip videos".
                        currentAction = viewAnalysisAction

                        // Hidden so that no replacement request can be started while this one
                        // waits for a result.
                        setVisibleOrGone(
                            requireView().findViewById<TextView>(ViewIds.sendAnotherRequest),
                            false
                        )

                        // The blue-tinted clock marks the analysis as pending, matching the
                        // AguardandoAnalise branch of applyAnalysis.
                        with(requireView().findViewById<ImageView>(ViewIds.imageView28)) {
                            setImageResource(R.drawable.ic_clock)
                            setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_FF338ACF
                                ), PorterDuff.Mode.SRC_IN
                            )
                        }

                        // Set after the step change above. From now on, going back returns to step
                        // 1 and going forward jumps to the result step.
                        hasPendingAnalysis = true

                        // Clears the picked month text and dims the step-2 continue button, so a
                        // new request has to pick a month again.
                        requireView().findViewById<AutoCompleteTextView>(ViewIds.etMonthAndYear)
                            .setText("")

                        setEnabledDimmed(
                            requireView().findViewById<TextView>(ViewIds.btnContinueStep2),
                            false
                        )

                        // With photoData null again, the next confirmPhoto opens the camera
                        // instead of the confirmation dialog.
                        photoData = null


                        // The photo-step button goes back to its "take photo" label, replacing the
                        // send label that onSuccess(Bitmap) put there.
                        requireView().findViewById<TextView>(ViewIds.btnContinueStep3)
                            .setText(getString(R.string.string_label_safe_kitchen_take_photo))

                        requireView().findViewById<TextView>(ViewIds.textValidadeReguladorStep4)
                            .setText("")

                        requireView().findViewById<ConstraintLayout>(ViewIds.photoPreview).visibility =
                            View.GONE

                        requireView().findViewById<ImageView>(ViewIds.imageView26).setImageBitmap(
                            null
                        )

                        // Unchecking triggers the checkbox listener from initView, which dims
                        // btnContinueStep1 again.
                        requireView().findViewById<AppCompatCheckBox>(ViewIds.checkbox).isChecked =
                            false


                        // Fetches the stored analysis so applyAnalysis can fill the result screen
                        // with the server's data.
                        loadAnalysis()

                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                // Undoes what the confirmPhoto dialog set up before the request: it re-enables the
                // submit button and hides the progress bar.
                override fun onFinish() {
                    Log.i("log_tag", "createSafeKitchen::onCompletedUpdate")
                    setEnabledDimmed(
                        requireView().findViewById<TextView>(ViewIds.btnContinueStep3),
                        true
                    )
                    setVisibleOrGone(
                        requireView().findViewById<ConstraintLayout>(ViewIds.progress_bar),
                        false
                    )
                }

                // Shows the unauthorized alert only while the configuration still reports a
                // logged-in user. A failure to reach the hosting AbstractActivity is only printed.
                override fun onUnauthorized() {
                    if (AppConfigurationManager.getAppConfiguration().isLoggedIn) {
                        try {
                            (requireActivity() as AbstractActivity).showAlertDialogUnauthorization()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }

                // No error message is shown here, so restoring the button depends on onFinish.
                override fun onError() {}
            })
    }

    /**
     * Asks before replacing the current request. The callback acts on a false answer, which is the
     * same value the confirmPhoto dialog acts on, and only when an analysis is pending.
     */
    private fun showReplaceDialog() {
        GenericDialog().apply {
            configureAll(
                " Nova solicitac\u0327a\u0303o",
                "Voce\u0302 substituira\u0301 as informac\u0327o\u0303es da solicitac\u0327a\u0303o atual por uma nova.",
                null,
                "Voltar",
                "De acordo",
                {
                    if (!(it as Boolean) && hasPendingAnalysis) {
                        hasPendingAnalysis = false
                        // Worked example: step 0 plus 1 gives 1, and with hasPendingAnalysis now
                        // false there is no jump. Step 1 is shown, and the month and year held in
                        // the configuration are cleared.
                        this@SafeKitchenFragment.step = 0
                        updateSteps(true)

                        this@SafeKitchenFragment.requireView().findViewById<TextView>(ViewIds.btnRequest).text =
                            ServiceUtils.getStringByRes(R.string.string_label_safe_kitchen_request)

                        // Back to the request state, with btnRequest and btnVideos restored from
                        // string resources.
                        currentAction = requestAction

                        this@SafeKitchenFragment.requireView().findViewById<TextView>(ViewIds.btnVideos).text =
                            ServiceUtils.getStringByRes(R.string.string_label_safe_kitchen_seen_videos)
                    }
                },
                false
            )
            show(
                this@SafeKitchenFragment.childFragmentManager,
                GenericDialog::class.java.simpleName
            )
        }
    }

    /**
     * Compresses at JPEG quality 100 and Base64-encodes the bytes. Base64.DEFAULT wraps the output
     * with line breaks, and the work runs on the calling thread.
     */
    private fun encodePhoto(photo: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        photo.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Called from initView, on entering step 5 and after a successful submission. The result goes
     * straight to applyAnalysis through !!, so a null result throws instead of being skipped.
     */
    private fun loadAnalysis() {

        RemoteService.fetchRanking(
            object : ResultCallback<AnalysisData> {
                override fun onSuccess(data: AnalysisData?) {
                    applyAnalysis(data!!)
                }

                override fun onUnauthorized() {
                    if (AppConfigurationManager.getAppConfiguration().isLoggedIn) {
                        try {
                            (requireActivity() as AbstractActivity).showAlertDialogUnauthorization()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }

                // Nothing to restore here, because this fetch shows no progress indicator.
                override fun onFinish() {}

                override fun onError() {}

            })
    }

    /**
     * Opens WebViewActivity with the terms title, the configured terms URL and the TERMS_OF_USE
     * type. Any failure, such as a detached fragment, is only printed.
     */
    private fun openTermsOfUse() {
        try {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra(
                IntentExtras.EXTRA_TITLE,
                ServiceUtils.getStringByRes(R.string.string_terms_title_tool_bar)
            )
            intent.putExtra(IntentExtras.EXTRA_URL, appConfiguration.termsOfUseUrl)
            intent.putExtra(IntentExtras.EXTRA_TERMS_TYPE, TermsType.TERMS_OF_USE)
            startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true both when no month or year is picked and when the picked month has already
     * begun, and it shows the expired dialog only in the second case. Worked example: month 3 and
     * year 2024 parse "01/3/2024" as 1 March 2024, which is before any later moment, so the result
     * is expired. Because the check uses the first day of the month, the current month also counts
     * as expired.
     */
    private fun isRegulatorExpired(): Boolean {
        try {
            return if ((month > 0) && (year > 0)) {
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val selectedDate: Date? = sdf.parse("01/$month/$year")
                val currentDate: Date = Calendar.getInstance().time
                // A null parse result counts as not expired.
                val isExpired = selectedDate?.before(currentDate) ?: false
                if (isExpired) {
                    showExpiredDialog()
                }
                return isExpired
            } else {
                true
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Loads the image from the URL into the view with Glide, scaling it with fitCenter. Errors
     * such as a detached fragment are only printed.
     */
    private fun loadPhoto(url: String, view: ImageView) {
        try {
            Glide.with(requireContext())
                .load(url).apply(RequestOptions().fitCenter()).into(view)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Joins the status message, comment and observation with blank lines. Worked example: status
     * "A", empty comment and observation "B" give "A\n\n\n\nB", which the replace at the end turns
     * into "A\n\nB". A lone comment "C" gives "C\n\n", which keeps its trailing separator.
     */
    private fun bindComments(analysisData: AnalysisData, isValidOrInvalid: Boolean) {

        var comments = ""

        // The status message is only shown while the analysis is still pending
        if (!analysisData.statusMessage.isNullOrEmpty() && !isValidOrInvalid) {
            comments += analysisData.statusMessage
        }

        // Adds a separator only if something precedes it, so that an empty status message does not
        // leave leading blank lines.
        comments += if (!comments.isNullOrEmpty()) {
            "\n\n"
        } else {
            ""
        }

        if (!analysisData.comment.isNullOrEmpty()) {
            comments += analysisData.comment
        }


        comments += if (!comments.isNullOrEmpty()) {
            "\n\n"
        } else {
            ""
        }

        if (!analysisData.observation.isNullOrEmpty()) {
            comments += analysisData.observation
        }

        // Four newlines appear when the comment is empty and falls between two separators. They
        // are collapsed into a single separator here.
        requireView().findViewById<TextView>(ViewIds.comments).text =
            comments.replace("\n\n\n\n", "\n\n")
    }

    /**
     * Formats the date as dd/MM/yyyy into the string resource template. The same text goes to the
     * header and to the label under the button, and that label is then made visible.
     */
    private fun bindDate(date: Date) {
        val text = String.format(
            Locale.getDefault(),
            ServiceUtils.getStringByRes(R.string.string_label_safe_kitchen_top_blue),
            SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
            ).format(date)
        )
        requireView().findViewById<TextView>(ViewIds.tvHeadDate).text = text

        requireView().findViewById<TextView>(ViewIds.textUnderButton).text = text

        setVisibleOrGone(
            requireView().findViewById<TextView>(ViewIds.textUnderButton),
            true
        )
    }

    /**
     * Shows one confirm button only. It is called from isRegulatorExpired whenever a picked month
     * has already started.
     */
    private fun showExpiredDialog() {
        GenericDialog().apply {
            configure(
                "Regulador vencido",
                "Seu regulador esta\u0301 fora da validade. Antes de solicitar a ana\u0301lise voce\u0302 precisa troca\u0301-lo.",
                null, null, ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm)
            )
            show(
                this@SafeKitchenFragment.childFragmentManager,
                GenericDialog::class.java.simpleName
            )
        }
    }


    /**
     * Works in two phases. With no photo yet, it opens the camera and the bitmap comes back
     * through onSuccess(Bitmap). With a photo, it asks the user to confirm that the required items
     * are in the picture before submitting.
     */
    private fun confirmPhoto() {
        try {
            if (photoData == null) {
                (requireActivity() as SafeKitchenActivity).takePhoto(this)
            } else {
                GenericDialog().apply {
                    configureAll(
                        "Itens da foto",
                        "Você confirma que na sua foto\naparece a conexão da botija e a\nmangueira",
                        null,
                        ServiceUtils.getStringByRes(R.string.string_dialog_back),
                        ServiceUtils.getStringByRes(R.string.string_dialog_yes),
                        {
                            // Dims the submit button and shows the progress bar before the
                            // request. onFinish of createSafeKitchenRequest reverts both.
                            if (!(it as Boolean?)!!) {
                                setEnabledDimmed(
                                    this@SafeKitchenFragment.requireView().findViewById<TextView>(ViewIds.btnContinueStep3),
                                    false
                                )

                                setVisibleOrGone(
                                    this@SafeKitchenFragment.requireView().findViewById<ConstraintLayout>(ViewIds.progress_bar),
                                    true
                                )

                                createSafeKitchenRequest()

                            }
                        }, true
                    )
                    show(
                        this@SafeKitchenFragment.childFragmentManager,
                        GenericDialog::class.java.simpleName
                    )
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Updates the result screen for the statuses AguardandoAnalise, Aprovado and Reprovado,
     * compared without regard to case. Any other status leaves the screen unchanged.
     */
    private fun applyAnalysis(analysis: AnalysisData) {

        // Worked example: regulatorMonth 8 and regulatorYear 2025 give monthNames[7], so the label
        // is "AGO 2025". A month outside 1..12 throws before any branch runs.
        val regulatorDate = "${monthNames[analysis.regulatorMonth.minus(1)]} ${analysis.regulatorYear}"

        when {
            // Pending branch: it hides sendAnotherRequest, shows terms link 5 instead of 6, and
            // passes false to bindComments so the status message is included. View failures here
            // are only printed.
            analysis.status.equals("AguardandoAnalise", true) -> {
                try {
                    requireView().findViewById<TextView>(ViewIds.btnRequest).text =
                        String.format(
                            "%s",
                            "ver última análise"
                        )

                    requireView().findViewById<TextView>(ViewIds.btnVideos).text =
                        String.format(
                            "%s",
                            "assistir vídeos das dicas"
                        )

                    currentAction = viewAnalysisAction

                    setVisibleOrGone(
                        requireView().findViewById<TextView>(ViewIds.sendAnotherRequest),
                        false
                    )

                    setVisibleOrGone(
                        requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes6),
                        false
                    )

                    setVisibleOrGone(
                        requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes5),
                        true
                    )

                    with(requireView().findViewById<ImageView>(ViewIds.imageView28)) {
                        setImageResource(R.drawable.ic_clock)
                        setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_FF338ACF
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }

                    loadPhoto(
                        analysis.textoFoto,
                        requireView().findViewById(ViewIds.pictureTaken)
                    )

                    bindDate(analysis.dataCadastro)

                    requireView().findViewById<TextView>(ViewIds.regulatorDate).text =
                        regulatorDate

                    bindComments(analysis, false)

                    hasPendingAnalysis = true

                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            // Approved branch: a new request may be started, and terms link 6 replaces link 5. The
            // comments leave out the status message.
            analysis.status.equals("Aprovado", true) -> {

                requireView().findViewById<TextView>(ViewIds.btnRequest).text =
                    String.format(
                        "%s",
                        "ver última análise"
                    )

                requireView().findViewById<TextView>(ViewIds.btnVideos).text =
                    String.format(
                        "%s",
                        "assistir vídeos das dicas"
                    )

                currentAction = viewAnalysisAction

                setVisibleOrGone(
                    requireView().findViewById<TextView>(ViewIds.sendAnotherRequest),
                    true
                )

                setVisibleOrGone(
                    requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes6),
                    true
                )

                setVisibleOrGone(
                    requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes5),
                    false
                )

                with(requireView().findViewById<ImageView>(ViewIds.imageView28)) {
                    setImageResource(R.drawable.cozinha_aprovado)
                    // Removes the blue tint that the pending branch may have left on this view.
                    setColorFilter(null)
                }

                loadPhoto(
                    analysis.textoFoto,
                    requireView().findViewById(ViewIds.pictureTaken)
                )

                requireView().findViewById<TextView>(ViewIds.regulatorDate).text =
                    regulatorDate

                bindDate(analysis.dataCadastro)

                bindComments(analysis, true)

                // Set even for a finished analysis, so the step flow keeps jumping to the result
                // screen until showReplaceDialog clears it.
                hasPendingAnalysis = true
            }

            // Rejected branch: same as the approved branch except for the alert icon.
            analysis.status.equals("Reprovado", true) -> {
                requireView().findViewById<TextView>(ViewIds.btnRequest).text =
                    String.format(
                        "%s",
                        "ver última análise"
                    )

                requireView().findViewById<TextView>(ViewIds.btnVideos).text =
                    String.format(
                        "%s",
                        "assistir vídeos das dicas"
                    )

                currentAction = viewAnalysisAction

                setVisibleOrGone(
                    requireView().findViewById<TextView>(ViewIds.sendAnotherRequest),
                    true
                )

                setVisibleOrGone(
                    requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes6),
                    true
                )

                setVisibleOrGone(
                    requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes5),
                    false
                )

                with(requireView().findViewById<ImageView>(ViewIds.imageView28)) {
                    setImageResource(R.drawable.cozinha_alerta)
                    setColorFilter(null)
                }

                loadPhoto(
                    analysis.textoFoto,
                    requireView().findViewById(ViewIds.pictureTaken)
                )

                requireView().findViewById<TextView>(ViewIds.regulatorDate).text =
                    regulatorDate

                bindDate(analysis.dataCadastro)

                bindComments(analysis, true)

                hasPendingAnalysis = true
            }
        }
    }

    /**
     * Changes step by one first, then applies the range check and the pending-analysis jumps, then
     * shows the matching container. Worked example with hasPendingAnalysis true: forward from 1
     * gives 2, which is ≤ 3, so step becomes 5. Back from 5 gives 4, which is ≥ 4, so step becomes
     * 1. Without a pending analysis, back from 3 gives 2.
     */
    private fun updateSteps(isAdd: Boolean) {

        Log.i("log_tag", "updateSteps::isAdd::$isAdd")

        if (isAdd) {
            step += 1
        } else {
            step -= 1
        }

        // When out of range, step keeps the new value, for example 6, and no view or title
        // changes.
        if ((step > 5) || (step < 1)) {
            return
        }

        // With an analysis already sent, forward jumps to the result step and back returns to the start
        if (((hasPendingAnalysis) && (step <= 3)) && isAdd) {
            step = 5
        }

        if (((hasPendingAnalysis) && (step >= 4)) && !isAdd) {
            step = 1
        }

        // Each branch leaves exactly one of the five containers visible. Containers step3 and
        // step5 are NestedScrollView, while the others are ConstraintLayout.
        when (step) {
            1 -> {
                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step1),
                    true
                )

                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step2),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<NestedScrollView>(ViewIds.step3),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step4),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<NestedScrollView>(ViewIds.step5),
                    false
                )

                toolbar?.setTitle(R.string.string_label_safe_kitchen_toolbar)

                // Returning to the start drops any month and year still held in the shared
                // configuration.
                AppConfigurationManager.getAppConfiguration().selectMonth = null
                AppConfigurationManager.getAppConfiguration().selectYear = null
            }
            2 -> {
                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step1),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step2),
                    true
                )

                setVisibleOrGone(
                    requireView().findViewById<NestedScrollView>(ViewIds.step3),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step4),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<NestedScrollView>(ViewIds.step5),
                    false
                )

                toolbar?.setTitle(R.string.string_label_safe_kitchen_toolbar_step2)
            }
            3 -> {
                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step1),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step2),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<NestedScrollView>(ViewIds.step3),
                    true
                )

                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step4),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<NestedScrollView>(ViewIds.step5),
                    false
                )

                toolbar?.setTitle(R.string.string_label_safe_kitchen_toolbar_step3)
            }
            4 -> {
                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step1),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step2),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<NestedScrollView>(ViewIds.step3),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step4),
                    true
                )

                setVisibleOrGone(
                    requireView().findViewById<NestedScrollView>(ViewIds.step5),
                    false
                )

                toolbar?.setTitle(R.string.string_label_safe_kitchen_toolbar_step4)
            }
            5 -> {
                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step1),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step2),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<NestedScrollView>(ViewIds.step3),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<ConstraintLayout>(ViewIds.step4),
                    false
                )

                setVisibleOrGone(
                    requireView().findViewById<NestedScrollView>(ViewIds.step5),
                    true
                )

                toolbar?.setTitle(R.string.string_label_safe_kitchen_toolbar_step5)

                // Every entry to the result step fetches the analysis again.
                loadAnalysis()
            }
        }
    }

    /**
     * Handles the camera result, and a null bitmap is ignored. The photo is encoded and kept, the
     * submit label is set, and the preview is shown together with the picked month as, for
     * example, "MAR 2024" for month 3 and year 2024.
     */
    override fun onSuccess(result: Bitmap?) {
        if (result != null) {
            Log.i("log_tag", "encodeTobase64::start")
            photoData = encodePhoto(result)
            Log.i("log_tag", "encodeTobase64::end")
            photo = result

            requireView().findViewById<TextView>(ViewIds.btnContinueStep3).setText(getString(R.string.enviar_foto_e_validade))
            // Indexes monthNames with month - 1, so this expects a picked month in 1..12.
            requireView().findViewById<TextView>(ViewIds.textValidadeReguladorStep4)
                .setText(
                    "${
                        monthNames.get(month - 1)
                    } $year"
                )

            requireView().findViewById<ConstraintLayout>(ViewIds.photoPreview).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.imageView26).setImageBitmap(photo)
        }
    }

    override fun onFinish() {}

    /**
     * Same handling as in the request callbacks: the alert appears only while the configuration
     * reports a logged-in user.
     */
    override fun onUnauthorized() {
        if (AppConfigurationManager.getAppConfiguration().isLoggedIn) {
            try {
                (requireActivity() as AbstractActivity).showAlertDialogUnauthorization()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onError() {}

    /**
     * Above step 1, it moves back through updateSteps, which may jump straight to step 1 when an
     * analysis is pending. At step 1, it closes the hosting activity.
     */
    override fun onBackRequested() {
        if (step > 1) {
            updateSteps(false)
        } else {
            try {
                requireActivity().finish()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs from onViewCreated, so requireView() already returns the inflated layout. It wires the
     * toolbar, back handling and every click listener before loading the analysis and applying the
     * "notify" argument.
     */
    override fun initView(view: View) {
        toolbar = view.findViewById(R.id.toolbar)

        toolbar?.setTitle(R.string.string_label_safe_kitchen_toolbar)

        rootView = view

        setUpActionBar(toolbar, true, true)

        if (requireActivity() is AbstractActivity) {
            (requireActivity() as AbstractActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        super.registerOnBackPressed(this)

        // Goes to step 2, or to step 5 when an analysis is pending, through the jump in
        // updateSteps.
        requireView().findViewById<TextView>(ViewIds.btnRequest).setOnClickListener {
            (requireActivity() as SafeKitchenActivity).sendNewEvent(
                "BTN_OPTION_SAFE_KITCHEN_REQUEST_ANALYSIS",
                AnalyticsEvent()
            )
            updateSteps(true)
        }

        requireView().findViewById<TextView>(ViewIds.btnContinueStep1).setOnClickListener {
            updateSteps(true)
        }

        // Reads selectedMonthYear with !!, which requires a prior pick through
        // MonthSelectionCallback.
        requireView().findViewById<TextView>(ViewIds.btnContinueStep2).setOnClickListener {


            val map: HashMap<String, String> = hashMapOf()

            map["dataInformada"] = selectedMonthYear!!


            updateSteps(true)
        }

        // Takes a new photo from the preview. The result replaces photo and photoData through
        // onSuccess(Bitmap).
        requireView().findViewById<TextView>(ViewIds.brnPhotoPreview).setOnClickListener {
            (requireActivity() as SafeKitchenActivity).takePhoto(this)
        }


        requireView().findViewById<TextView>(ViewIds.btnContinueStep3).setOnClickListener {
            confirmPhoto()
        }

        // The intro's continue button follows the checkbox state, enabled only while it is
        // checked.
        requireView().findViewById<AppCompatCheckBox>(ViewIds.checkbox)
            .setOnCheckedChangeListener { _, isChecked ->
                setEnabledDimmed(
                    requireView().findViewById<TextView>(
                        ViewIds.btnContinueStep1
                    ),
                    isChecked
                )
            }

        requireView().findViewById<TextView>(ViewIds.btnVideos).setOnClickListener {
            (requireActivity() as SafeKitchenActivity).sendNewEvent(
                "BTN_OPTION_SAFE_KITCHEN_SHOW_VIDEO",
                AnalyticsEvent()
            )

            (requireActivity() as SafeKitchenActivity).showTipVideos()
        }

        requireView().findViewById<TextView>(ViewIds.sendAnotherRequest).setOnClickListener {
            showReplaceDialog()
        }

        requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes1).setOnClickListener {
            openTermsOfUse()
        }

        requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes2).setOnClickListener {
            openTermsOfUse()
        }

        requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes3).setOnClickListener {
            openTermsOfUse()
        }

        requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes4).setOnClickListener {
            openTermsOfUse()
        }

        requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes5).setOnClickListener {
            openTermsOfUse()
        }

        requireView().findViewById<TextView>(ViewIds.tvSafeLerTermosCondicoes6).setOnClickListener {
            openTermsOfUse()
        }

        // The picker reports back through MonthSelectionCallback, which reads the choice from the
        // shared configuration.
        requireView().findViewById<AutoCompleteTextView>(ViewIds.etMonthAndYear)
            .setOnClickListener {
                (requireActivity() as SafeKitchenActivity)
                    .showMonthYearPicker(MonthSelectionCallback())
            }

        // Fetches the analysis right away. If one exists, applyAnalysis sets hasPendingAnalysis
        // once the response arrives.
        loadAnalysis()

        // With "notify" set, step goes from 1 to 2 and then jumps to 5, so the result screen opens
        // immediately and fetches again.
        if (arguments?.getBoolean("notify") == true) {
            hasPendingAnalysis = true
            updateSteps(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_safe_kitchen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showHintToast() {}

    /**
     * An inner class, so that it can write the fragment's month, year and selectedMonthYear.
     */
    inner class MonthSelectionCallback : MonthPickerCallback {

        override fun onMonthSelected() {
            val selectMonth = AppConfigurationManager.getAppConfiguration().selectMonth
            val selectYear = AppConfigurationManager.getAppConfiguration().selectYear
            // Worked example: "março" becomes "MAR" at index 2, so month is 3. A name that matches
            // no entry gives -1 + 1 = 0, which isRegulatorExpired treats as not picked.
            month =
                monthNames.indexOf(selectMonth.substring(0, 3).uppercase(Locale.getDefault())) + 1
            // A year that is not numeric throws NumberFormatException here.
            year = selectYear.toInt()
            selectedMonthYear = "${selectMonth}" + " de " + "$year"
            requireView().findViewById<AutoCompleteTextView>(ViewIds.etMonthAndYear)
                .setText(selectedMonthYear?.uppercase(Locale.getDefault()))

            // Enables continue only for a month that has not yet begun. The call may also show the
            // expired dialog.
            setEnabledDimmed(
                requireView().findViewById<TextView>(ViewIds.btnContinueStep2),
                !isRegulatorExpired()
            )

            // Cleared so that later reads of the configuration do not see this pick again.
            AppConfigurationManager.getAppConfiguration().selectMonth = null
            AppConfigurationManager.getAppConfiguration().selectYear = null
        }

    }
}
