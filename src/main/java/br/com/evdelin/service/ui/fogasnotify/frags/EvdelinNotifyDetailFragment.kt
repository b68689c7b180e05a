/*
 * Shows an editable form for one EvdelinNotifyAddress taken from the arguments: nine duration
 * buttons, five people buttons, the address text split from endereco, and the send buttons.
 * onCreate reads the address, and onViewCreated lays out the screen through initView and
 * preselects buttons from the stored values. Each click goes through selectMonths or
 * selectPeopleCount, which write into address and decide whether sending is allowed. saveAddress
 * copies address into an EvdelinNotifyAddressDTO marked "Ativo" and posts it through NotifyService
 * on an io thread, handling the result on the main thread. isFirstAccess1 chooses between the full
 * form with buttonSend and a reduced form with only the duration choice and buttonSend2.
 */
package br.com.evdelin.service.ui.fogasnotify.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddressDTO
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyDetail
import br.com.evdelin.service.util.FormatUtils
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.ui.fogasnotify.NotifyService
import br.com.evdelin.service.rest.UnauthorizedException

class EvdelinNotifyDetailFragment : AbstractFragment() {

    /**
     * Each fragment instance owns its own service; saveAddress is the only place it is called.
     */
    private val notifyService = NotifyService()
    private var rootView: View? = null

    override fun initView(rootView: View) {
        // Runs from onViewCreated, so the fragment's view already exists and getCachedView can
        // resolve every id used below.
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        this.rootView = rootView

        setUpActionBar(toolbar, true, true)

        // When isFirstAccess1 is false, the screen shows the reduced reminder form: the address
        // and people sections and buttonSend are hidden, and only buttonSend2 remains.
        if (!AppConfigurationManager.getAppConfiguration().isFirstAccess1) {
            toolbar.setTitle(R.string.lembrete)

            (this.activity as? AbstractActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_global_close)

            getCachedView(ViewIds.view31)!!.visibility = View.GONE
            (getCachedView(ViewIds.addressGroup) as ConstraintLayout).visibility = View.GONE
            (getCachedView(ViewIds.secondGroup) as ConstraintLayout).visibility = View.GONE
            (getCachedView(ViewIds.buttonSend) as Button).visibility = View.GONE
            (getCachedView(ViewIds.buttonSend2) as Button).visibility = View.VISIBLE
            // buttonSend2 starts disabled; the selectMonths call made later in onViewCreated for a
            // stored duration, or a click on a duration button, enables it.
            disableSendButtons()

            (getCachedView(ViewIds.firstTitle) as TextView).text = getString(R.string.quanto_tempo)
        } else {
            toolbar.setTitle(R.string.string_label_evdelin_notify)

            (this.activity as? AbstractActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

            // Full form: both sections and buttonSend are visible. buttonSend is still disabled by
            // onViewCreated until a selection enables it.
            getCachedView(ViewIds.view31)!!.visibility = View.VISIBLE
            (getCachedView(ViewIds.addressGroup) as ConstraintLayout).visibility = View.VISIBLE
            (getCachedView(ViewIds.secondGroup) as ConstraintLayout).visibility = View.VISIBLE
            (getCachedView(ViewIds.buttonSend) as Button).visibility = View.VISIBLE
            (getCachedView(ViewIds.buttonSend2) as Button).visibility = View.GONE

            (getCachedView(ViewIds.firstTitle) as TextView).text = getString(R.string.evdelin_avis_duracao)
        }

        // Duração botija
        (getCachedView(ViewIds.btn_meses_botija_00) as TextView).setOnClickListener { v -> onMonths0Click(v) }
        (getCachedView(ViewIds.btn_meses_botija_01) as TextView).setOnClickListener { v -> onMonths1Click(v) }
        (getCachedView(ViewIds.btn_meses_botija_02) as TextView).setOnClickListener { v -> onMonths2Click(v) }
        (getCachedView(ViewIds.btn_meses_botija_03) as TextView).setOnClickListener { v -> onMonths3Click(v) }
        (getCachedView(ViewIds.btn_meses_botija_04) as TextView).setOnClickListener { v -> onMonths4Click(v) }
        (getCachedView(ViewIds.btn_meses_botija_05) as TextView).setOnClickListener { v -> onMonths5Click(v) }
        (getCachedView(ViewIds.btn_meses_botija_06) as TextView).setOnClickListener { v -> onMonths6Click(v) }
        (getCachedView(ViewIds.btn_meses_botija_07) as TextView).setOnClickListener { v -> onMonths7Click(v) }
        (getCachedView(ViewIds.btn_meses_botija_08) as TextView).setOnClickListener { v -> onMonths8Click(v) }

        // Pessoas
        (getCachedView(ViewIds.btn_quantas_pessoas_01) as TextView).setOnClickListener { v -> onPeople1Click(v) }
        (getCachedView(ViewIds.btn_quantas_pessoas_02) as TextView).setOnClickListener { v -> onPeople2Click(v) }
        (getCachedView(ViewIds.btn_quantas_pessoas_03) as TextView).setOnClickListener { v -> onPeople3Click(v) }
        (getCachedView(ViewIds.btn_quantas_pessoas_04) as TextView).setOnClickListener { v -> onPeople4Click(v) }
        (getCachedView(ViewIds.btn_quantas_pessoas_05) as TextView).setOnClickListener { v -> onPeople5Click(v) }
    }

    private fun onPeople5Click(v: View?) {
        selectPeopleCount(5);
    }

    private fun onPeople4Click(v: View?) {
        selectPeopleCount(4);
    }

    private fun onPeople3Click(v: View?) {
        selectPeopleCount(3);
    }

    private fun onPeople2Click(v: View?) {
        selectPeopleCount(2);
    }

    private fun onPeople1Click(v: View?) {
        selectPeopleCount(1);
    }

    private fun onMonths8Click(v: View?) {
        selectMonths(8);
    }

    private fun onMonths7Click(v: View?) {
        selectMonths(7);
    }

    private fun onMonths6Click(v: View?) {
        selectMonths(6);
    }

    private fun onMonths5Click(v: View?) {
        selectMonths(5);
    }

    private fun onMonths4Click(v: View?) {
        selectMonths(4);
    }

    private fun onMonths3Click(v: View?) {
        selectMonths(3);
    }

    private fun onMonths2Click(v: View?) {
        selectMonths(2);
    }

    private fun onMonths1Click(v: View?) {
        selectMonths(1);
    }

    private fun onMonths0Click(v: View?) {
        selectMonths(0);
    }

    /**
     * address is the working copy: the selection methods write tempoDuracaoBotija and qtdePessoas
     * into it, and saveAddress reads it. initialAddress receives only those two values at load.
     */
    private var address: EvdelinNotifyAddress = EvdelinNotifyAddress()
    private var initialAddress: EvdelinNotifyAddress = EvdelinNotifyAddress()


    /**
     * Without arguments, address keeps its empty default. Otherwise the "evdelinAvisa" entry must
     * hold a EvdelinNotifyAddress, or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments == null) return
        val bundle = arguments

        address = bundle!!.getSerializable("evdelinAvisa") as EvdelinNotifyAddress
        // Only the two selectable fields are copied, so every other field of initialAddress keeps
        // its default.
        initialAddress.qtdePessoas = address.qtdePessoas
        initialAddress.tempoDuracaoBotija = address.tempoDuracaoBotija
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_fogasnotifiy_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before the selection calls below, because those calls need the views
        // it configures and may enable the buttons it has just disabled.
        initView(view)

        (getCachedView(ViewIds.buttonSend) as Button).isEnabled = false
        (getCachedView(ViewIds.buttonSend) as Button).alpha = 0.5f

        // Only for an address whose situacao is "Ativo" does the send button get the save-changes
        // label; any other value keeps the layout's text.
        if (address.situacao.equals("Ativo"))
            (getCachedView(ViewIds.buttonSend) as Button).text = getString(R.string.string_payment_method_pattern, "salvar alterações")

        // Maps a stored number of days to a button index. For example, 15 gives 0, 30 gives 1, 45
        // gives 2, 200 gives 7 and 300 gives 8. A null duration selects nothing. selectMonths then
        // rewrites the value, so a stored 45 becomes 60.
        if (address.tempoDuracaoBotija != null && ((address.tempoDuracaoBotija!!) < 30)) selectMonths(0)
        else if (address.tempoDuracaoBotija != null && ((address.tempoDuracaoBotija!!) == 30)) selectMonths(1)
        else if (address.tempoDuracaoBotija != null && ((address.tempoDuracaoBotija!!) < 61)) selectMonths(2)
        else if (address.tempoDuracaoBotija != null && ((address.tempoDuracaoBotija!!) < 91)) selectMonths(3)
        else if (address.tempoDuracaoBotija != null && ((address.tempoDuracaoBotija!!) < 121)) selectMonths(4)
        else if (address.tempoDuracaoBotija != null && ((address.tempoDuracaoBotija!!) < 151)) selectMonths(5)
        else if (address.tempoDuracaoBotija != null && ((address.tempoDuracaoBotija!!) < 181)) selectMonths(6)
        else if (address.tempoDuracaoBotija != null && ((address.tempoDuracaoBotija!!) < 211)) selectMonths(7)
        else if (address.tempoDuracaoBotija != null && ((address.tempoDuracaoBotija!!) >= 211)) selectMonths(8)
        // A null or zero count leaves every people button unselected. A count above 5 highlights
        // the fifth button, but its subtitle reads, for example, "7 pessoas".
        if (address.qtdePessoas != null && address.qtdePessoas != 0) {
            selectPeopleCount(address.qtdePessoas!!)
        }

        (getCachedView(ViewIds.chooseAddress) as Button).setOnClickListener { v -> onChooseAddressClick(v) }

        // When endereco has at least four comma-separated parts, the first two are shown joined
        // with ", ", and the third and fourth have every space removed. Otherwise the fields are cleared.
        val data = address.endereco?.split(",")

        // Worked example: "Rua A, 10, Centro, Sao Paulo" gives textAddress "Rua A,  10" (data[1]
        // keeps its leading space), textStreet "Centro" and textCityState "SaoPaulo". Parts after
        // the fourth are ignored.
        if (data != null && data.size >= 4) {
            (getCachedView(ViewIds.textAddress) as TextView).text = data[0] + ", " + data[1]
            (getCachedView(ViewIds.textStreet) as TextView).text = data[2].replace(" ", "")
            (getCachedView(ViewIds.textCityState) as TextView).text = data[3].replace(" ", "")
        } else {
            (getCachedView(ViewIds.textAddress) as TextView).text = ""
            (getCachedView(ViewIds.textStreet) as TextView).text = ""
            (getCachedView(ViewIds.textCityState) as TextView).text = ""
        }

        (getCachedView(ViewIds.buttonSend) as Button).setOnClickListener { v -> onSendClick(v) }
        (getCachedView(ViewIds.buttonSend2) as Button).setOnClickListener { v -> onSend2Click(v) }
    }

    /**
     * Goes back to the address choice by sending a back press to the host. If the host is not an
     * EvdelinNotifyDetail or the fragment is detached, the error is only logged and nothing
     * happens.
     */
    private fun onChooseAddressClick(v: View) {
        try {
            (requireActivity() as EvdelinNotifyDetail).onBackPressed()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun onSendClick(v: View?) {
        saveAddress()
    }

    private fun onSend2Click(v: View?) {
        saveAddress()
    }

    /**
     * Both send buttons lead here. The request body is built from address as it stands after the
     * user's selections, not from the values it had at load.
     */
    private fun saveAddress() {
        val addressToSend = EvdelinNotifyAddressDTO()

        addressToSend.idCliente = address.idCliente
        addressToSend.idEndereco = address.idEndereco

        // An "Inativo" address is sent with motivo "Outros"; any other situacao sends its existing
        // motivo unchanged.
        addressToSend.motivo = if (address.situacao.equals("Inativo")) "Outros" else address.motivo
        addressToSend.qtdePessoas = address.qtdePessoas
        addressToSend.tempoDuracaoBotija = address.tempoDuracaoBotija

        // Always sent as "Ativo", whatever situacao the address had, so saving also reactivates an
        // inactive record.
        addressToSend.situacao = "Ativo"
        (getCachedView(ViewIds.progress_bar_evdelin_avisa) as ProgressBar).visibility = View.VISIBLE

        // Disabling both buttons during the request stops a second tap from starting a parallel
        // save; the success and error steps re-enable them.
        disableSendButtons()

        // save runs on the io scheduler and every callback runs on the main thread, so the view
        // updates below are allowed. doOnNext and doOnError restore the progress bar and buttons.
        // The subscriber then closes the screen only when the emitted Boolean is true. Its empty
        // error consumer stops a failure that doOnError has already handled from reaching RxJava's
        // global error handler.
        addDisposable(
            notifyService.save(addressToSend)
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext { o -> dispatchSaveSuccess({ o1 ->
                    (getCachedView(ViewIds.progress_bar_evdelin_avisa) as ProgressBar).visibility = View.GONE
                    // Runs for every emitted value, true or false. A false result leaves the user
                    // on the screen with the buttons usable again.
                    enableSendButtons()
                }, o) }
                .doOnError { throwable -> dispatchSaveFailure({ throwable1 ->
                    (getCachedView(ViewIds.progress_bar_evdelin_avisa) as ProgressBar).visibility = View.GONE
                    enableSendButtons()

                    // The unauthorized dialog appears only when the app considers the user logged
                    // in and the error is an UnauthorizedException. Any other failure only
                    // restores the progress bar and buttons.
                    if (AppConfigurationManager.getAppConfiguration().isLoggedIn) if (throwable1 is UnauthorizedException) try {
                        (requireActivity() as AbstractActivity).showAlertDialogUnauthorization()
                    } catch (throwable2: Throwable) {
                        // requireActivity throws when the fragment is detached, and the cast fails
                        // for a host that is not an AbstractActivity. Both cases are only logged.
                        throwable2.printStackTrace()
                    }
                }, throwable) }
                .subscribe({ o -> dispatchCloseOnSave({ o1 ->
                    if (o1) try {
                        (requireActivity() as EvdelinNotifyDetail).onBackPressed()
                    } catch (t: Throwable) {
                        // A detached fragment or a host other than EvdelinNotifyDetail leaves the
                        // screen open; the error is only printed.
                        t.printStackTrace()
                    }
                }, o) }, { })
        )
    }

    /**
     * Calls handle with value directly. The success, failure and close steps of saveAddress pass
     * through these three methods.
     */
    private fun dispatchSaveSuccess(handle: (Boolean) -> Unit, value: Boolean) {
        handle(value)
    }

    private fun dispatchSaveFailure(handle: (Throwable) -> Unit, value: Throwable) {
        handle(value)
    }

    private fun dispatchCloseOnSave(handle: (Boolean) -> Unit, value: Boolean) {
        handle(value)
    }

    /**
     * Selects exactly one of the nine duration buttons (green background, bold font), resets the
     * other eight, and stores the matching day count in address. It must run after the view
     * exists, because every lookup goes through getCachedView.
     */
    private fun selectMonths(months: Int) {
        (getCachedView(ViewIds.btn_meses_botija_00) as TextView).background =
            if (months == 0) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(R.drawable.btn_blue_unchecked)
        (getCachedView(ViewIds.btn_meses_botija_00) as TextView).typeface =
            if (months == 0) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(R.font.roboto_medium)

        (getCachedView(ViewIds.btn_meses_botija_01) as TextView).background =
            if (months == 1) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(R.drawable.btn_blue_unchecked)
        (getCachedView(ViewIds.btn_meses_botija_01) as TextView).typeface =
            if (months == 1) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(R.font.roboto_medium)

        (getCachedView(ViewIds.btn_meses_botija_02) as TextView).background =
            if (months == 2) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(R.drawable.btn_blue_unchecked)
        (getCachedView(ViewIds.btn_meses_botija_02) as TextView).typeface =
            if (months == 2) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(R.font.roboto_medium)

        (getCachedView(ViewIds.btn_meses_botija_03) as TextView).background =
            if (months == 3) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(R.drawable.btn_blue_unchecked)
        (getCachedView(ViewIds.btn_meses_botija_03) as TextView).typeface =
            if (months == 3) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(R.font.roboto_medium)

        (getCachedView(ViewIds.btn_meses_botija_04) as TextView).background =
            if (months == 4) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(R.drawable.btn_blue_unchecked)
        (getCachedView(ViewIds.btn_meses_botija_04) as TextView).typeface =
            if (months == 4) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(R.font.roboto_medium)

        (getCachedView(ViewIds.btn_meses_botija_05) as TextView).background =
            if (months == 5) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(R.drawable.btn_blue_unchecked)
        (getCachedView(ViewIds.btn_meses_botija_05) as TextView).typeface =
            if (months == 5) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(R.font.roboto_medium)

        (getCachedView(ViewIds.btn_meses_botija_06) as TextView).background =
            if (months == 6) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(R.drawable.btn_blue_unchecked)
        (getCachedView(ViewIds.btn_meses_botija_06) as TextView).typeface =
            if (months == 6) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(R.font.roboto_medium)

        (getCachedView(ViewIds.btn_meses_botija_07) as TextView).background =
            if (months == 7) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(R.drawable.btn_blue_unchecked)
        (getCachedView(ViewIds.btn_meses_botija_07) as TextView).typeface =
            if (months == 7) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(R.font.roboto_medium)

        (getCachedView(ViewIds.btn_meses_botija_08) as TextView).background =
            if (months == 8) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(R.drawable.btn_blue_unchecked)
        (getCachedView(ViewIds.btn_meses_botija_08) as TextView).typeface =
            if (months == 8) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(R.font.roboto_medium)

        // Button index to stored days: 0 becomes 29, 8 becomes 240, and 1 to 7 become months * 30.
        // For example, 3 stores 90 and 7 stores 210. These values land back on the same indexes in
        // the mapping in onViewCreated.
        when (months) {
            0 -> {
                (getCachedView(ViewIds.firstSubtitle) as TextView).text = "menos de 1 mês"
                address.tempoDuracaoBotija = 29
            }
            8 -> {
                (getCachedView(ViewIds.firstSubtitle) as TextView).text = "mais de 7 meses"
                address.tempoDuracaoBotija = 240
            }
            1 -> {
                (getCachedView(ViewIds.firstSubtitle) as TextView).text = "$months mês"
                address.tempoDuracaoBotija = months * 30
            }
            else -> {
                (getCachedView(ViewIds.firstSubtitle) as TextView).text = months.toString() + " meses"
                address.tempoDuracaoBotija = months * 30
            }
        }

        // requireContext throws if the fragment is not attached; the color change is then skipped
        // and the selection still counts.
        try {
            (getCachedView(ViewIds.firstSubtitle) as TextView).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_FF01579B
                )
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        // tempoDuracaoBotija was just set, so only the first part of the condition decides.
        // Sending is disabled only when isFirstAccess1 is true and qtdePessoas is exactly 0. A
        // null count enables sending, which is looser than the check in selectPeopleCount.
        if ((!AppConfigurationManager.getAppConfiguration().isFirstAccess1 ||
                address.qtdePessoas == null || address.qtdePessoas != 0) &&
                address.tempoDuracaoBotija != null) {
            enableSendButtons()
        } else {
            disableSendButtons()
        }
    }

    /**
     * Highlights the button for count (any value of 5 or more uses the fifth), stores count in
     * address, and updates the subtitle and send buttons.
     */
    private fun selectPeopleCount(count: Int) {
        (getCachedView(ViewIds.btn_quantas_pessoas_01) as TextView).background =
            if (count == 1) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(
                R.drawable.btn_blue_unchecked
            )
        (getCachedView(ViewIds.btn_quantas_pessoas_01) as TextView).typeface =
            if (count == 1) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(
                R.font.roboto_medium
            )

        (getCachedView(ViewIds.btn_quantas_pessoas_02) as TextView).background =
            if (count == 2) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(
                R.drawable.btn_blue_unchecked
            )
        (getCachedView(ViewIds.btn_quantas_pessoas_02) as TextView).typeface =
            if (count == 2) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(
                R.font.roboto_medium
            )

        (getCachedView(ViewIds.btn_quantas_pessoas_03) as TextView).background =
            if (count == 3) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(
                R.drawable.btn_blue_unchecked
            )
        (getCachedView(ViewIds.btn_quantas_pessoas_03) as TextView).typeface =
            if (count == 3) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(
                R.font.roboto_medium
            )

        (getCachedView(ViewIds.btn_quantas_pessoas_04) as TextView).background =
            if (count == 4) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(
                R.drawable.btn_blue_unchecked
            )
        (getCachedView(ViewIds.btn_quantas_pessoas_04) as TextView).typeface =
            if (count == 4) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(
                R.font.roboto_medium
            )

        (getCachedView(ViewIds.btn_quantas_pessoas_05) as TextView).background =
            if (count >= 5) FormatUtils.getDrawable(R.drawable.btn_green_checked) else FormatUtils.getDrawable(
                R.drawable.btn_blue_unchecked
            )
        (getCachedView(ViewIds.btn_quantas_pessoas_05) as TextView).typeface =
            if (count >= 5) ServiceUtils.getTypefaceByRes(R.font.roboto_bold) else ServiceUtils.getTypefaceByRes(
                R.font.roboto_medium
            )

        // Written before the check at the end of this method, so that check sees the new count.
        address.qtdePessoas = count

        (getCachedView(ViewIds.secondSubtitle) as TextView).text =
            if (count == 1) "$count pessoa" else if (count == 5) "5 ou + pessoas" else "$count pessoas"

        // Same guard as in selectMonths: with no context, only the subtitle color is skipped.
        try {
            (getCachedView(ViewIds.secondSubtitle) as TextView).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_FF01579B
                )
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        // Sending needs a non-zero count and a chosen duration. For example, picking 2 people on
        // an address whose stored duration is null keeps both buttons disabled until a duration is
        // selected.
        if ((address.qtdePessoas == null || address.qtdePessoas == 0) ||
                address.tempoDuracaoBotija == null) {
            disableSendButtons()
        } else {
            enableSendButtons()
        }
    }

    /**
     * Always acts on both buttons, including the hidden one, so switching layouts never leaves a
     * stale enabled state.
     */
    fun disableSendButtons() {
        (getCachedView(ViewIds.buttonSend) as Button).isEnabled = false
        (getCachedView(ViewIds.buttonSend) as Button).alpha = 0.5f

        (getCachedView(ViewIds.buttonSend2) as Button).isEnabled = false
        (getCachedView(ViewIds.buttonSend2) as Button).alpha = 0.5f
    }

    fun enableSendButtons() {
        (getCachedView(ViewIds.buttonSend) as Button).isEnabled = true
        (getCachedView(ViewIds.buttonSend) as Button).alpha = 1.0f

        (getCachedView(ViewIds.buttonSend2) as Button).isEnabled = true
        (getCachedView(ViewIds.buttonSend2) as Button).alpha = 1.0f
    }

    /**
     * Maps a view id to the view found in the current hierarchy; it is valid only until
     * onDestroyView clears it.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view, or looks it up in the fragment's view. If the fragment has no view
     * or the id is not found, it returns null without caching anything, and the callers' non-null
     * casts then throw.
     */
    fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            // The return inside the getOrPut lambda returns from getCachedView itself, so a
            // missing view is never stored and a later call tries the lookup again.
            view?.findViewById(viewId) ?: return null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without clearing, a recreated view hierarchy would still be served the views from the
        // destroyed one.
        clearViewCache()
    }

    /**
     * Overridden with an empty body, so this screen shows no hint toast.
     */
    override fun showHintToast() {}
}
