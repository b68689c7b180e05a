/*
 * Collects a new phone number in tvCodigoEstado and a masked tvTelefone field, checks it locally,
 * and hands the joined text to a presenter built for the client id in the fragment arguments.
 * onCreate captures those arguments, onCreateView inflates rootView, and onViewCreated runs
 * initView to wire the toolbar, focus hop, mask and submit button. Success finishes the host
 * activity, and an unauthorized error shows the host's dialog.
 */
package br.com.evdelin.service.ui.share.changephone.frags

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.ui.share.changephone.ChangePhonePresenter
import br.com.evdelin.service.ui.share.changephone.ChangePhonePresenterImpl
import br.com.evdelin.service.ui.share.changephone.ChangePhoneView
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.util.TextMasks

class ChangePhoneFragment : AbstractFragment(), ChangePhoneView {

    /**
     * Arguments captured in onCreate; initView reads the client id from them, so they must be set
     * before the view is created.
     */
    var savedArgs: Bundle? = null

    /**
     * Created on the first initView and kept afterwards, so recreating the view reuses the same
     * presenter and client id.
     */
    var presenter: ChangePhonePresenter? = null

//    ------------------------------------------------------------ VIEW CONTRACT ------------------------------------------------------------

    override fun showError() {
        TODO("not implemented")
    }

    /**
     * Assumes the host is an AbstractActivity; any other host makes this cast throw.
     */
    override fun showUnauthorized() {
        (activity as AbstractActivity).showAlertDialogUnauthorization()
    }

    override fun close() {
        requireActivity().finish()
    }

//    ------------------------------------------------------------ VIEW CONTRACT ------------------------------------------------------------

    override fun initView(view: View) {
        // Builds the presenter once per fragment instance. Bundle.getInt returns 0 when
        // KEY_ID_CLIENTE is missing, and that 0 then becomes the client id sent with the request.
        if (presenter == null) presenter = ChangePhonePresenterImpl(
            this,
            savedArgs!!.getInt("KEY_ID_CLIENTE")
        )
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            .apply {
                setTitle(R.string.app_mudanca_numero)
                setUpActionBar(this, true, true)
            }
        if (activity is AbstractActivity) {
            (activity as AbstractActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_global_close)
        }

        //        textWatcher
        view.findViewById<EditText>(ViewIds.tvCodigoEstado).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                // Once tvCodigoEstado holds two characters, focus jumps to tvTelefone. This fires
                // on every edit that leaves the length at 2, not only when it first reaches it.
                if (requireView().findViewById<EditText>(ViewIds.tvCodigoEstado).text.length == 2) {
                    requireView().findViewById<EditText>(ViewIds.tvTelefone).requestFocus()
                }
            }

            override fun afterTextChanged(text: Editable?) {}
        })

        //        add mask
        requireView().findViewById<EditText>(ViewIds.tvTelefone)
            .apply {
                // TextMasks.phoneWatcher formats tvTelefone as the user types, so its text carries
                // mask characters; isValidInput strips them before counting.
                addTextChangedListener(
                    TextMasks.phoneWatcher(this)
                )
            }

        // OnClickListener
        requireView().findViewById<Button>(ViewIds.btnMudarNumero)
            .setOnClickListener {
                if (isValidInput()) {
                    // Sends the raw tvCodigoEstado text followed by the masked tvTelefone text;
                    // the presenter reduces the joined string with ServiceUtils.extractDigits
                    // before building the request.
                    presenter?.requestChange(requireView().findViewById<EditText>(ViewIds.tvCodigoEstado).text.toString() + requireView().findViewById<EditText>(
                        ViewIds.tvTelefone
                    ).text.toString())
                } else {
                    ServiceUtils.showSnackbarMessage(
                        rootView,
                        getString(R.string.formato_incorreto)
                    )
                }
            }
    }

    /**
     * Needs at least two characters in tvCodigoEstado and at least nine in the stripped
     * tvTelefone, and rejects nine identical digits. So 987654321 passes and 555555555 fails,
     * while 5555555555 passes because only exact nine-character strings are compared.
     */
    fun isValidInput(): kotlin.Boolean {
        val dddRequest =
            requireView().findViewById<EditText>(ViewIds.tvCodigoEstado).text.toString()
        val phoneRequest = TextMasks.stripMask(
            requireView().findViewById<EditText>(ViewIds.tvTelefone).text.toString()
        )
        return dddRequest.isNotEmpty() && dddRequest.length >= 2 &&
                !phoneRequest.isNullOrEmpty() && phoneRequest.length >= 9 &&
                phoneRequest != "000000000" &&
                phoneRequest != "111111111" &&
                phoneRequest != "222222222" &&
                phoneRequest != "333333333" &&
                phoneRequest != "444444444" &&
                phoneRequest != "555555555" &&
                phoneRequest != "666666666" &&
                phoneRequest != "777777777" &&
                phoneRequest != "888888888" &&
                phoneRequest != "999999999"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The arguments are used even when a state bundle is restored. requireArguments throws
            // when none were set; the catch then leaves savedArgs null.
            savedArgs = requireArguments()
        } catch (e: Throwable) {
            e.printStackTrace();
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_share_change_phone, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here because it looks fields up through requireView(), which only succeeds
        // once onCreateView has returned a view.
        initView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
