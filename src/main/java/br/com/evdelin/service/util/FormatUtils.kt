package br.com.evdelin.service.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import br.com.evdelin.service.R
import br.com.evdelin.service.app.MyApplication
import br.com.evdelin.service.data.entities.release.PurchaseRelease
import java.text.NumberFormat
import java.util.Locale

// =====================================================
// UTILITÁRIOS DE FORMATAÇÃO
// =====================================================

private val PT_BR = Locale("pt", "BR")

// =====================================================
// EXTENSÕES DE PRODUTOS/COMPRAS
// =====================================================

/**
 * Obtém o texto a ser exibido do produto
 * @param it Produto da compra
 * @return Texto do produto
 */
fun PurchaseRelease.getDisplayText(
    it: PurchaseRelease = this
): String {
    val base = it.textoAExibir ?: "-"
    // The water product always shows "Água", even when textoAExibir is set. Otherwise a null text
    // shows as "-".
    return if (it.produto == IntentExtras.WATER_PRODUCT) "Água" else base
}

/**
 * Formata uma lista de produtos em um texto legível
 * @param value Lista de produtos
 * @return Texto formatado
 */
fun List<PurchaseRelease>.joinDisplayTexts(
    value: List<PurchaseRelease> = this
): String? {
    val size = value.size
    var output = ""
    // An empty list gives an empty range and returns "". For example, [A] gives "A", [A, B] gives
    // "A e B", and [A, B, C] gives "A, B e C". With more than three items the last joiner breaks
    // the line, so [A, B, C, D] gives "A, B, C\ne D".
    for (index in 0 .. (size - 1)) {
        val purchase = value.getOrNull(index) ?: continue
        var text = purchase.getDisplayText()
        output += if (index < (size - 2))
            "$text, "
        else if (index == (size - 2)) "$text${if (value.size > 3) "\ne " else " e "}"
        else text
    }
    return output
}

/**
 * Formata o preço de um produto
 * @param isDelivery Se é entrega (true) ou retirada (false)
 * @param it Produto
 * @return Preço formatado ou texto padrão
 */
fun PurchaseRelease.getPriceText(
    isDelivery: Boolean,
    it: PurchaseRelease = this,
): String {
    // The fallback is textoSemPreco, then the string resource, then "-" if that lookup throws.
    val defaultText = it.textoSemPreco ?: 
        getStringSafe(R.string.textoSemPreco)
    // The price is chosen by mode. If the chosen price is null, the fallback text is shown even
    // when the other price exists.
    return (if (isDelivery) it.precoEntrega else
        it.precoRetirada)?.formatCurrency() ?: defaultText
}

// =====================================================
// EXTENSÃO DE FORMATAÇÃO MONETÁRIA
// =====================================================

/**
 * Formata o número como moeda brasileira
 */
fun Number.formatCurrency(value: Number = this): String {
    val currencyInstance = NumberFormat.getCurrencyInstance(PT_BR)
    currencyInstance.minimumFractionDigits = 2
    currencyInstance.maximumFractionDigits = 2
    return NumberUtils.formatCurrency(value.toDouble(), true)
}

/**
 * Formata o número como distância em quilômetros, com vírgula decimal
 */
fun Number.formatKilometers(value: Number = this): String {
    // The rounded value's decimal point is swapped for a comma. For example, a rounded 12.3
    // becomes "12,3 km".
    return "${NumberUtils.roundToOneDecimal(value.toDouble()).toString().replace(".", ",")} km"
}

/**
 * Formata a parte inteira do número como percentual
 */
fun Number.formatPercentage(value: Number = this): SpannableString {
    return TextFormatUtil.buildSpannable {
        // toInt truncates toward zero, so 45.9 gives "45%" and -2.7 gives "-2%".
        value.toInt().toString().run {
            TextFormatUtil.spannableOf(this).let {
                TextFormatUtil.appendText(it, "%")
            }
        }
    }
}

// =====================================================
// UTILITÁRIOS ESTÁTICOS DE FORMATAÇÃO
// =====================================================

/**
 * Locale brasileiro para formatação
 */
fun getPtBrLocale(): Locale = PT_BR

// =====================================================
// UTILITÁRIOS DE UI
// =====================================================

/**
 * Extensão para View: configura o estado habilitado/desabilitado com alpha 0.7 quando desabilitado
 */
fun View.setEnabledFaded(enabled: Boolean) {
    isEnabled = enabled
    // Alpha follows isEnabled after it is set. Disabled views here fade to 0.7, while
    // setEnabledDimmed uses 0.5.
    alpha = if (isEnabled) 1.0f else 0.7f
}

/**
 * Extensão para View: configura visibilidade baseada em boolean
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Extensão para View: configura o estado habilitado/desabilitado
 */
fun View.setEnabledDimmed(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (isEnabled) 1.0f else 0.5f
}

/**
 * Obtém uma cor do contexto do aplicativo
 * @param colorRes ID do recurso de cor
 * @return Cor como Int
 */
fun getColor(colorRes: Int): Int {
    return ContextCompat.getColor(MyApplication.getContext(), colorRes)
}

/**
 * Obtém um ColorStateList do contexto do aplicativo
 * @param colorRes ID do recurso de cor
 * @return ColorStateList
 */
fun getColorStateList(colorRes: Int): ColorStateList? {
    return ContextCompat.getColorStateList(MyApplication.getContext(), colorRes)
}

/**
 * Obtém um drawable do contexto do aplicativo
 * @param drawableRes ID do recurso drawable
 * @return Drawable
 */
fun getDrawable(drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(MyApplication.getContext(), drawableRes)
}

/**
 * Obtém uma string do contexto do aplicativo de forma segura
 * @param res ID do recurso de string
 * @return String ou traço em caso de erro
 */
fun getStringSafe(res: Int): String {
    // Any exception from the lookup, such as a missing resource, yields "-" instead of throwing.
    return try {
        MyApplication.getContext().getString(res)
    } catch (e: Exception) {
        "-"
    }
}

/**
 * Obtém dimensão em pixels do contexto do aplicativo
 * @param dimensionRes ID do recurso de dimensão
 * @return Dimensão em pixels
 */
fun getDimensionPixels(dimensionRes: Int): Int? {
    // The result is null only when resources is null. An unknown dimension ID still throws
    // Resources.NotFoundException.
    return MyApplication.getContext().resources?.getDimensionPixelSize(dimensionRes)
}

/**
 * Exibe um toast curto com a mensagem
 * @param message Mensagem a ser exibida
 */
fun showToast(message: String) {
    // Uses the application context, so it can be called without an activity.
    Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show()
}

/**
 * Extensão para View: habilita ou desabilita a view (sem mudar a aparência)
 */
fun View.enable(enabled: Boolean) {
    isEnabled = enabled
}

/**
 * The helpers above under the name FormatUtils, as the screens call them.
 */
object FormatUtils {
    @JvmStatic
    fun getDrawable(drawableRes: Int): Drawable? = br.com.evdelin.service.util.getDrawable(drawableRes)

    @JvmStatic
    fun getColor(colorRes: Int): Int = br.com.evdelin.service.util.getColor(colorRes)

    @JvmStatic
    fun getStringSafe(res: Int): String = br.com.evdelin.service.util.getStringSafe(res)

    @JvmStatic
    fun getPtBrLocale(): Locale = PT_BR

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

    @JvmStatic
    fun setEnabledDimmed(view: View, enabled: Boolean) = view.setEnabledDimmed(enabled)
}
