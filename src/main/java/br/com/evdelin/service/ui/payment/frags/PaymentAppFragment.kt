/*
 * Shows a card form that either takes a new card's number, holder, tax id and expiry, or shows a
 * card already passed in, read-only, with an option to remove it. onCreate reads an optional
 * CardPayment from the arguments and builds two text watchers. onViewCreated attaches the masks,
 * the month picker, the watchers and both buttons, then switches to the filled card view when that
 * CardPayment is present. Confirming checks the expiry against the current month, turns the fields
 * into JSON through savePaymentData, hands that JSON to the host PaymentAppActvity and pops the
 * back stack. The save checkbox decides whether the JSON is also stored, encoded, in the app
 * configuration; RemoveCardCallback clears that stored value and resets the form through
 * clearCardFields.
 */
package br.com.evdelin.service.ui.payment.frags

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.payload.CardPayment

import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.component.CreditCardEditText
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.payment.PaymentAppActvity
import br.com.evdelin.service.util.NameInputFilter
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.util.TextMasks
import br.com.evdelin.service.util.dialog.GenericDialog

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import java.util.Calendar

import br.com.evdelin.service.util.ItemClickListener

/**
 * A simple [Fragment] subclass.
 * Use the [PaymentAppFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class PaymentAppFragment(
) : AbstractFragment() {

    /**
     * Card read from the "payment" argument. When it is non-null, onViewCreated fills the
     * read-only card view from it instead of leaving the entry form. It stays null for instances
     * made by newInstance.
     */
    private var paymentData: CardPayment? = null
    /**
     * Enable rule for the card number and holder fields. It is built in onCreate and only attached
     * in onViewCreated, and it calls requireView only when text changes.
     */
    private lateinit var textWatcher: TextWatcher
    /**
     * Watcher for the month and year fields. It applies the same enable rule and also undoes the
     * error styling set by a rejected expiry.
     */
    private lateinit var newTextWatcher: CardFieldWatcher

    /**
     * Mapeamento dos dados do cartão para mascara
     * e facilitar a escrita na tela
     */
    private var maskedCardNumber: String = ""
    /**
     * Tax id grouped for display. It stays empty when the supplied id is null or shorter than ten
     * characters.
     */
    private var maskedIdentifier: String = ""

    /**
     * Builds a new popup on every call, so repeated focus or clicks never reuse an old menu.
     * Failures are printed rather than thrown.
     */
    private fun showMonthMenu(view: View) {
        try {
            val popupMenu = PopupMenu(requireContext(), view)
            // Fixed two-digit labels, so a chosen title can be written straight into the month
            // field and later parsed with toInt by isCardDateValid.
            for (month in arrayOf("01","02","03","04","05","06","07","08","09","10","11","12")) {
                popupMenu.menu.add(month)
            }
            popupMenu.setOnMenuItemClickListener { menuItem ->
                requireView().findViewById<EditText>(R.id.et_card_month).setText(menuItem.title.toString())
                true
            }

            popupMenu.show()
        }catch (ex: Throwable){
            ex.printStackTrace()
        }
    }

    /**
     * Accepts a card through the end of its expiry month. Example: if the current month is 6 and
     * the entered year equals the current year, month 06 passes and 05 fails; any later year
     * passes whatever the month.
     */
    private fun isCardDateValid(): Boolean{

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH começa em zero; o mês digitado começa em um.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        // Parsing expects digits in both fields. The confirm button, the only caller, is enabled
        // only when the month is non-empty and the year has exactly two characters.
        val selectedMonth = requireView().findViewById<EditText>(R.id.et_card_month).text.toString().toInt()
        // The two-digit year YY is read as 20YY before comparing it with the four-digit calendar
        // year.
        val selectedYear = ("20"+requireView().findViewById<EditText>(R.id.et_card_year).text.toString()).toInt()

        if(selectedYear < currentYear){
            return false
        }else if(selectedYear == currentYear){
            if(selectedMonth < currentMonth)
                return false
        }
        return true
    }

    /**
     * The host activity must be a PaymentAppActvity. A failed cast or an error inside
     * savePaymentData is caught and printed here, so the caller continues either way.
     */
    private fun sendPaymentData(){
        try{
            (requireActivity() as PaymentAppActvity).receivePaymentData(savePaymentData())
        }catch (ex: Throwable){ ex.printStackTrace() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are absent for newInstance and may lack "payment"; in both cases paymentData
        // stays null.
        arguments?.let {
            paymentData = it.get("payment") as CardPayment?
        }

        //Cria um simples text wachter para dar enable nos campos.
        this.textWatcher = object : TextWatcher { // classe interna para fazer check do conteudo do campo
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every change to the card number or holder. The tax id field is not part of
            // the rule, so it never blocks confirming.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val button = requireView().findViewById<Button>(R.id.confirmarBtt)
                button.isEnabled =
                    requireView().findViewById<CreditCardEditText>(R.id.et_card_number).text!!.isNotEmpty() &&
                            requireView().findViewById<EditText>(R.id.et_cardholder).text.isNotEmpty() &&
                            requireView().findViewById<EditText>(R.id.et_card_month).text.isNotEmpty() &&
                            requireView().findViewById<EditText>(R.id.et_card_year).text.isNotEmpty() &&
                            requireView().findViewById<EditText>(R.id.et_card_year).text.length == 2 // Ano tem que ter dois digitos.

            }

            override fun afterTextChanged(s: Editable?) {}
        }

        this.newTextWatcher = CardFieldWatcher()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_app, container, false)
    }

    /**
     * Setup order matters: listeners and masks are attached first, then the entry form is made the
     * default, and finally the paymentData block overrides the visibility for a supplied card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as PaymentAppActvity).setSupportActionBar(
            requireView().findViewById(
                R.id.toolbar))
        (requireActivity() as PaymentAppActvity).supportActionBar?.setTitle("Dados: Cartão via app")
        setUpActionBar(requireView().findViewById(R.id.toolbar), true, true)

        requireView().findViewById<Button>(R.id.confirmarBtt)
            .setOnClickListener {

                // sendPaymentData catches its own errors, so the back stack is popped even when
                // the handoff to the activity fails.
                if(isCardDateValid()){
                    try {
                        sendPaymentData()
                        requireActivity().getSupportFragmentManager().popBackStack()
                    }catch (ex: Throwable){ ex.printStackTrace() }
                }else{
                    try{
                        /**
                         * Não é possível usar data de expiração menor
                         * que a atual.
                         */
                        Toast.makeText(requireContext(), "validade menor que o mês corrente", Toast.LENGTH_LONG).show()

                        // The error text and red colors stay until the month or year is edited,
                        // which triggers CardFieldWatcher to reset them.
                        requireView().findViewById<TextInputLayout>(R.id.til_card_month).setError("validade menor que o mês corrente")
                        requireView().findViewById<TextInputLayout>(R.id.til_card_year).setError("validade menor que o mês corrente")

                        requireView().findViewById<EditText>(R.id.et_card_month).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFD13D3D))
                        requireView().findViewById<EditText>(R.id.et_card_year).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFD13D3D))
                        requireView().findViewById<TextView>(R.id.textViewDivide).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFD13D3D))
                    }catch (ex: Throwable){ ex.printStackTrace() }
                }
            }

        requireView().findViewById<Button>(R.id.removerBtt)
            .setOnClickListener {

                try {
                    // Looks for a dialog already attached under the class-name tag and
                    // reconfigures it, instead of adding a second instance under the same tag.
                    val dialog = childFragmentManager.findFragmentByTag(GenericDialog::class.java.simpleName)
                    if(dialog != null && dialog is GenericDialog){
                        // maskedCardNumber is passed as yesParam; it is only filled when
                        // paymentData was supplied.
                        dialog.configureAll(
                            title = ServiceUtils.getStringByRes(R.string.string_remove_card_data_title),
                            body = ServiceUtils.getStringByRes(R.string.string_remove_card_data_body),
                            yesParam = maskedCardNumber,
                            noLabel = ServiceUtils.getStringByRes(R.string.string_no),
                            yesLabel = ServiceUtils.getStringByRes(R.string.string_yes),
                            callback = RemoveCardCallback(),
                            negativeClose = false
                        )
                    }else{
                        // Shown under the same tag, so the lookup above finds this instance on
                        // later clicks.
                        GenericDialog()
                            .apply {
                                configureAll(
                                    title = ServiceUtils.getStringByRes(R.string.string_remove_card_data_title),
                                    body = ServiceUtils.getStringByRes(R.string.string_remove_card_data_body),
                                    yesParam = maskedCardNumber,
                                    noLabel = ServiceUtils.getStringByRes(R.string.string_no),
                                    yesLabel = ServiceUtils.getStringByRes(R.string.string_yes),
                                    callback = RemoveCardCallback(),
                                    negativeClose = false
                                )
                            }
                            .show(childFragmentManager, GenericDialog::class.java.simpleName)
                    }
                }catch (ex: Throwable){ ex.printStackTrace() }
            }

        requireView().findViewById<CreditCardEditText>(R.id.et_card_number).apply {
            addTextChangedListener(TextMasks.creditCardWatcher(
                requireView().findViewById<CreditCardEditText>(R.id.et_card_number), null))
        }

        // Opens the menu both on gaining focus and on click, so the first tap (which focuses the
        // field) and later taps on an already focused field both show it.
        requireView().findViewById<EditText>(R.id.et_card_month).apply {
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    showMonthMenu(v)
                }
            }
            setOnClickListener {
                v ->
                showMonthMenu(v)
            }
        }

        // Máscara de CPF/CNPJ do titular
        requireView().findViewById<EditText>(R.id.et_card_identifier).apply {
            addTextChangedListener(TextMasks.cpfCnpjWatcher(requireView().findViewById<EditText>(R.id.et_card_identifier)))
        }

        requireView().findViewById<ConstraintLayout>(R.id.layout_credit_card_info)
            .setVisibility(VISIBLE)

        /**
         * Aplica filtros de maiúsculas e de nome
         * no campo do titular.
         */
        requireView().findViewById<EditText>(R.id.et_cardholder).apply {
            // Assigning the array replaces any filters set in the layout. Filters run in array
            // order, so AllCaps uppercases the text before NameInputFilter sees it.
            filters = arrayOf(InputFilter.AllCaps(), NameInputFilter())
        }

        // The card number field now has two watchers: the mask added earlier and this enable rule.
        requireView().findViewById<CreditCardEditText>(R.id.et_card_number)
            .addTextChangedListener(textWatcher)

        requireView().findViewById<EditText>(R.id.et_cardholder)
            .addTextChangedListener(textWatcher)

        requireView().findViewById<EditText>(R.id.et_card_month)
            .addTextChangedListener(newTextWatcher)

        requireView().findViewById<EditText>(R.id.et_card_year)
            .addTextChangedListener(newTextWatcher)

        // Default entry state: the blank card view is shown and the filled view is hidden. The
        // paymentData block below reverses this.
        requireView().findViewById<View>(R.id.include_card_view)
            .setVisibility(VISIBLE)

        requireView().findViewById<View>(R.id.include_card_view_filled)
            .setVisibility(GONE)

        // The card number is reduced to its last four characters, formatted into
        // string_fake_data_card_complete. The tax id is cut into groups of 3, 3, 3 and the rest;
        // an 11-character id gives groups of 3, 3, 3 and 2 for string_identifier.
        paymentData?.let { data ->

            maskedCardNumber = ServiceUtils.getStringByRes(R.string.string_fake_data_card_complete).format( data.cardNumber.substring( data.cardNumber.length - 4 ))
            maskedIdentifier = if(data.holderTaxId != null && data.holderTaxId.length >= 10){
                ServiceUtils.getStringByRes(R.string.string_identifier).format(data.holderTaxId.substring(0,3), data.holderTaxId.substring(3,6), data.holderTaxId.substring(6,9), data.holderTaxId.substring(9))
            }else{
                ""
            }

            // Read-only mode: the filled view replaces the blank one, Remove is shown and Confirm
            // is hidden.
            requireView().findViewById<View>(R.id.include_card_view)
                .setVisibility(GONE)

            requireView().findViewById<View>(R.id.include_card_view_filled)
                .setVisibility(VISIBLE)

            requireView().findViewById<Button>(R.id.removerBtt).apply {
                setVisibility(VISIBLE)
            }

            requireView().findViewById<Button>(R.id.confirmarBtt).apply {
                setVisibility(GONE)
            }

            requireView().findViewById<TextView>(R.id.tv_card_number)
                .setText(maskedCardNumber)

            requireView().findViewById<TextView>(R.id.tv_card_identifier)
                .setText(maskedIdentifier)

            requireView().findViewById<TextView>(R.id.tv_cardholder)
                .setText(data.holderName)

            // Expects expiryDate in the MM/20YY shape that savePaymentData writes. it[0] is the
            // month, and substring(2) drops the century so the year shows as two digits.
            data.expiryDate.split("/").also {
                requireView().findViewById<TextView>(R.id.tv_card_month)
                    .setText(it[0])

                requireView().findViewById<TextView>(R.id.tv_card_year)
                    .setText(it[1].substring(2))
            }
        }
    }

    /**
     * Left empty; all view setup happens in onViewCreated.
     */
    override fun initView(view: View) {
    }

    /**
     * Returns the screen to entry mode after a removal. Emptying the fields fires the watchers,
     * which disable Confirm again and clear expiry errors. paymentData and the masked strings are
     * not reset.
     */
    fun clearCardFields(){
        requireView().findViewById<CreditCardEditText>(R.id.et_card_number).apply {
            setText("")
            isEnabled = true
        }
        requireView().findViewById<EditText>(R.id.et_card_identifier).apply {
            setText("")
            isEnabled = true
        }
        requireView().findViewById<EditText>(R.id.et_cardholder).apply {
            setText("")
            isEnabled = true
        }
        requireView().findViewById<EditText>(R.id.et_card_month).apply {
            setText("")
            isEnabled = true
        }
        requireView().findViewById<EditText>(R.id.et_card_year).apply {
            setText("")
            isEnabled = true
        }
        requireView().findViewById<Button>(R.id.removerBtt).apply {
            setVisibility(GONE)
        }
        requireView().findViewById<Button>(R.id.confirmarBtt).apply {
            setVisibility(VISIBLE)
        }
        requireView().findViewById<View>(R.id.include_card_view)
            .setVisibility(VISIBLE)

        requireView().findViewById<View>(R.id.include_card_view_filled)
            .setVisibility(GONE)
    }

    /**
     * Builds a CardPayment from the current field text. The number and tax id go through
     * TextMasks.stripMask, and the expiry is month + "/20" + year, so 07 and 29 give 07/2029.
     * cardId and tokenId are always null, and the plain JSON is returned.
     */
    fun savePaymentData(): String{

        val paymentData = CardPayment().apply {
            holderName =
                requireView().findViewById<EditText>(R.id.et_cardholder).text.toString()

            cardNumber =
                TextMasks.stripMask(requireView().findViewById<CreditCardEditText>(R.id.et_card_number).text.toString())

            expiryDate =
                requireView().findViewById<EditText>(R.id.et_card_month).text.toString()+"/20"+requireView().findViewById<EditText>(R.id.et_card_year).text.toString()

            holderTaxId =
                TextMasks.stripMask(requireView().findViewById<EditText>(R.id.et_card_identifier).text.toString())

            cardId = null
            tokenId = null

            // saveCard is 1 when the checkbox is ticked and 2 otherwise.
            if(requireView().findViewById<CheckBox>(R.id.check_save_card_values).isChecked){
                /**
                 * Usuário optou por salvar o cartão.
                 */
                saveCard = 1
            }else{
                /**
                 * Usuário optou por não salvar o cartão.
                 */
                saveCard = 2
            }
        }

        // When ticked, the same JSON is passed through ServiceUtils.encodeBase64, stored with
        // setData and saved. When unticked, any previously stored value is left untouched.
        if(requireView().findViewById<CheckBox>(R.id.check_save_card_values).isChecked){
            val configuration = AppConfigurationManager.getAppConfiguration().apply {
                setData(ServiceUtils.encodeBase64(Gson().toJson(paymentData)))
            }

            AppConfigurationManager.save(configuration)
        }

        return Gson().toJson(paymentData)
    }

    /**
     * Receives the result from the remove dialog. Only a Boolean false clears the stored data,
     * saves the configuration and resets the form. True or any non-Boolean value does nothing.
     */
    inner class RemoveCardCallback : ItemClickListener<Any> {
        override fun onItemClick(data: Any) {
            val configuration = AppConfigurationManager.getAppConfiguration()
            if(data is Boolean && !data){
                configuration.apply {
                    setData(null)
                }
                AppConfigurationManager.save(configuration)
                clearCardFields()
            }
        }
    }

    /**
     * Attached only to the month and year fields. It reapplies the confirm enable rule and
     * restores the normal colors that the failed-date branch replaced. The try block means a call
     * without a view only prints the error.
     */
    inner class CardFieldWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                val button = requireView().findViewById<Button>(R.id.confirmarBtt)
                button.isEnabled =
                    requireView().findViewById<CreditCardEditText>(R.id.et_card_number).text!!.isNotEmpty() &&
                            requireView().findViewById<EditText>(R.id.et_cardholder).text.isNotEmpty() &&
                            requireView().findViewById<EditText>(R.id.et_card_month).text.isNotEmpty() &&
                            requireView().findViewById<EditText>(R.id.et_card_year).text.isNotEmpty() &&
                            requireView().findViewById<EditText>(R.id.et_card_year).text.length == 2

                // An empty string replaces the expiry error message set on a rejected confirm.
                requireView().findViewById<TextInputLayout>(R.id.til_card_month).setError("")
                requireView().findViewById<TextInputLayout>(R.id.til_card_year).setError("")

                requireView().findViewById<EditText>(R.id.et_card_month).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_01579B))
                requireView().findViewById<EditText>(R.id.et_card_year).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_01579B))
                requireView().findViewById<TextView>(R.id.textViewDivide).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3e3e3e))
            }catch (ex: Throwable){ ex.printStackTrace() }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * newInstance supplies no arguments, so paymentData stays null and the fragment opens with the
     * empty entry form.
     */
    companion object {
        // Creates a new instance of this fragment without arguments.

        @JvmStatic
        fun newInstance() =
            PaymentAppFragment()

        // Use this factory method to create a new instance of
        // this fragment using the provided parameters.
        //
        // @param param1 Parameter 1.
        // @param param2 Parameter 2.
        // @return A new instance of fragment PaymentAppFragment.

        @JvmStatic
        fun newInstanceWithParams(param1: String, param2: String) =
            PaymentAppFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
