package br.com.evdelin.service.ui.main

import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.evdelin.service.R
import br.com.evdelin.service.manager.AppConfigurationManager

/**
 * Styles the delivery-address header of the home and search screens, and the delivery ("entrega")
 * and pickup ("retirada") tabs of their lists.
 */
object DeliveryAddressStyler {

    /** Shows the current delivery address: street and number, then the neighbourhood. */
    @JvmStatic
    fun style(textView: TextView?) {
        val address = AppConfigurationManager.getAppConfiguration().address ?: return
        val street = listOfNotNull(address.street, address.number).filter { it.isNotBlank() }.joinToString(", ")
        textView?.text = listOf(street, address.neighborhood ?: "").filter { it.isNotBlank() }.joinToString(" - ")
    }

    /** Marks [selected] as the chosen tab of the pair [entrega] / [retirada]. */
    @JvmStatic
    fun styleSelected(selected: android.view.View?, entrega: TextView?, retirada: TextView?) {
        for (tab in listOf(entrega, retirada)) {
            if (tab == null) continue
            val isSelected = tab === selected
            tab.isSelected = isSelected
            tab.setBackgroundResource(
                if (isSelected) R.drawable.rectangle_blue_revenda_filter_selected_normal
                else R.drawable.rectangle_blue_revenda_filter_unselected_normal
            )
            tab.setTextColor(
                ContextCompat.getColor(tab.context, if (isSelected) R.color.colorWhite else R.color.color_01579B)
            )
        }
    }
}
