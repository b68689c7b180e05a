package br.com.evdelin.service.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan

/**
 * Small builders of styled texts (SpannableString) for labels such as "Cliente Ouro".
 */
object TextFormatUtil {

    @JvmStatic
    fun toSpannable(text: String?): SpannableString = SpannableString(text ?: "")

    @JvmStatic
    fun spannableOf(text: String?): SpannableString = toSpannable(text)

    /** The whole text in bold. */
    @JvmStatic
    fun makeBold(text: String?): SpannableString {
        val spannable = toSpannable(text)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /** The highlighted part of a label: bold. */
    @JvmStatic
    fun toStyledSpannable(text: String?): SpannableString = makeBold(text)

    /** The two texts one after the other, each keeping its own styles. */
    @JvmStatic
    fun concat(first: CharSequence?, second: CharSequence?): SpannableString =
        SpannableString(TextUtils.concat(first ?: "", second ?: ""))

    @JvmStatic
    fun appendText(spannable: Spannable, text: String?): SpannableString = concat(spannable, text)

    @JvmStatic
    fun buildSpannable(block: () -> SpannableString): SpannableString = block()
}
