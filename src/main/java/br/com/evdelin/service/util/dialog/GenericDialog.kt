package br.com.evdelin.service.util.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import br.com.evdelin.service.R
import br.com.evdelin.service.component.touch.TouchVisibilityController
import br.com.evdelin.service.util.ItemClickListener

/**
 * The app's confirm/alert dialog: title, body, a bold bottom line and two buttons. The first
 * button text (noLabel) answers true to the callback, the second (yesLabel) answers false, as
 * every caller reads the result; a text left null hides its view. A dialog found again under its
 * tag may be configured anew: the texts are bound again when the view exists.
 */
open class GenericDialog : DialogFragment(), View.OnClickListener {

    protected var titleText: String? = null
    protected var bodyText: String? = null
    protected var bottomText: String? = null
    protected var confirmText: String? = null
    protected var cancelText: String? = null
    protected var callback: ItemClickListener<Any>? = null
    private var cancelableByUser = false

    /** Alert with no answer: the callback is dropped. */
    fun configure(title: String?, body: String?, bottom: String?, confirm: String?, cancel: String?) {
        configureAll(title, body, bottom, confirm, cancel, null, false)
    }

    fun configure(
        title: String?, body: String?, bottom: String?, confirm: String?, cancel: String?,
        callback: ItemClickListener<Any>?, cancelable: Boolean
    ) {
        configureAll(title, body, bottom, confirm, cancel, callback, cancelable)
    }

    fun configureWithResult(
        title: String?, body: String?, bottom: String?, confirm: String?, cancel: String?,
        cancelable: Boolean, callback: ItemClickListener<Any>?
    ) {
        configureAll(title, body, bottom, confirm, cancel, callback, cancelable)
    }

    fun configureAll(
        title: String?, body: String?, yesParam: String?, noLabel: String?, yesLabel: String?,
        callback: ItemClickListener<Any>?, negativeClose: Boolean
    ) {
        titleText = title
        bodyText = body
        bottomText = yesParam
        confirmText = noLabel
        cancelText = yesLabel
        this.callback = callback
        cancelableByUser = negativeClose
        isCancelable = negativeClose
        view?.let { bindViews(it) }
    }

    /** The button view of the given id (R.id.generic_dialog_confirm/cancel), once shown. */
    fun getButton(id: Int): TextView? = view?.findViewById(id)

    protected open val layoutRes: Int get() = R.layout.generic_dialog_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppDialog)
        isCancelable = cancelableByUser
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(layoutRes, container, false)
        root.findViewById<View>(R.id.content_no_click)?.let { TouchVisibilityController.getInstance().setView(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    protected open fun bindViews(v: View) {
        bindText(v.findViewById(R.id.generic_dialog_title), titleText, View.GONE)
        bindText(v.findViewById(R.id.generic_dialog_body), bodyText, View.GONE)
        v.findViewById<TextView>(R.id.generic_dialog_bottom)?.let {
            it.setTypeface(null, Typeface.BOLD)
            bindText(it, bottomText, View.GONE)
        }
        bindButton(v.findViewById(R.id.generic_dialog_confirm), confirmText)
        bindButton(v.findViewById(R.id.generic_dialog_cancel), cancelText)
        v.findViewById<TextView>(R.id.generic_dialog_back)?.let {
            it.setOnClickListener(this)
        }
    }

    private fun bindText(tv: TextView?, text: String?, hidden: Int) {
        if (tv == null) return
        if (text != null) {
            tv.text = text
            tv.visibility = View.VISIBLE
        } else tv.visibility = hidden
    }

    private fun bindButton(tv: TextView?, text: String?) {
        if (tv == null) return
        // A missing button stays INVISIBLE so the other keeps its place.
        bindText(tv, text, View.INVISIBLE)
        if (text != null) {
            tv.setOnClickListener(this)
            tv.setOnTouchListener(TouchVisibilityController.getInstance())
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.generic_dialog_confirm -> answer(true)
            R.id.generic_dialog_cancel -> answer(false)
            R.id.generic_dialog_back -> dismissAllowingStateLoss()
        }
    }

    /** Dismisses, then hands the answer to the callback. */
    protected open fun answer(result: Any) {
        dismissAllowingStateLoss()
        callback?.onItemClick(result)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A state already saved (activity stopping) leaves the dialog unshown, as in the other dialogs.
        try {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
}
