package br.com.evdelin.service.ui.safekitchen

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.ResultCallback
import br.com.evdelin.service.ui.safekitchen.frags.SafeKitchenFragment
import br.com.evdelin.service.ui.safekitchen.frags.SafeKitchenVideoFragment
import br.com.evdelin.service.ui.webview.WebViewActivity
import br.com.evdelin.service.util.IntentExtras
import types.TermsType
import java.util.Calendar

/**
 * "Cozinha Segura": hosts the regulator check (SafeKitchenFragment) and its tip videos
 * (SafeKitchenVideoFragment); takes the regulator photo with the camera and asks for its validity
 * month and year. The extra "notify" (from a push) opens the check on its result.
 */
class SafeKitchenActivity : AbstractActivity() {

    private var photoCallback: ResultCallback<Bitmap>? = null

    private val camera = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        val callback = photoCallback
        photoCallback = null
        if (bitmap != null) callback?.onSuccess(bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState != null) return
        add(SafeKitchenFragment::class.java, false, intent.extras)
    }

    /** Takes a picture of the regulator; the picture comes back to the callback's onSuccess. */
    fun takePhoto(callback: ResultCallback<Bitmap>) {
        photoCallback = callback
        camera.launch(null)
    }

    fun showTipVideos() {
        add(SafeKitchenVideoFragment::class.java, true)
    }

    /**
     * Asks for a month and a year; the choice goes to the app configuration (selectMonth,
     * selectYear), where the callback reads it.
     */
    fun showMonthYearPicker(callback: MonthPickerCallback) {
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val month = NumberPicker(this).apply {
            minValue = 0
            maxValue = MONTHS.size - 1
            displayedValues = MONTHS
            value = Calendar.getInstance().get(Calendar.MONTH)
        }
        val year = NumberPicker(this).apply {
            minValue = thisYear - 10
            maxValue = thisYear + 10
            value = thisYear
            wrapSelectorWheel = false
        }
        val pickers = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(month)
            addView(year)
        }
        AlertDialog.Builder(this)
            .setView(pickers)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val config = AppConfigurationManager.getAppConfiguration()
                config.selectMonth = MONTHS[month.value]
                config.selectYear = year.value.toString()
                callback.onMonthSelected()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun openWebContent(title: String?, description: String?, link: String?, termsType: TermsType?) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(IntentExtras.EXTRA_TITLE, title)
        intent.putExtra(IntentExtras.EXTRA_DESCRIPTION, description)
        intent.putExtra(IntentExtras.EXTRA_URL, link)
        intent.putExtra(IntentExtras.EXTRA_TERMS_TYPE, termsType)
        startActivity(intent)
    }

    companion object {
        private val MONTHS = arrayOf(
            "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho",
            "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"
        )
    }
}
