/*
 * Shows a past order so it can be placed again. onCreateView stores the app configuration in
 * RedoOrderState. onViewCreated loads the resale card and cart items from the RedoOrderActivity
 * intent into that state, builds a product-to-quantity map, shows totals, the resale name and an
 * address, and wires two buttons. The order button passes the map as JSON, with the delivery flag,
 * to RedoOrderActivity.startPayment. updateTotals and bindAddress run only from onViewCreated,
 * after the view exists, because they look up views through requireView or the view they are
 * given.
 */
package br.com.evdelin.service.ui.redoorder

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import app.payload.CartItem

import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.component.CustomTypefaceSpan
import br.com.evdelin.service.data.entities.Address
import br.com.evdelin.service.data.entities.release.PurchaseRelease
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.payment.adapter.OrderItemsAdapter
import br.com.evdelin.service.util.FormatUtils
import br.com.evdelin.service.util.ServiceUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.NumberFormatException

import java.lang.reflect.Type
import java.util.Locale

import enums.CylinderType

class RedoOrderActivityFragment : AbstractFragment() {

    override fun initView(view: View) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        RedoOrderState.configuration = AppConfigurationManager.getAppConfiguration()
        return inflater.inflate(R.layout.fragment_redo_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The TypeToken keeps the generic element type, so Gson builds CartItem objects instead of
        // generic maps.
        val type: Type = object : TypeToken<ArrayList<CartItem?>?>() {}.type
        val extras = (activity as RedoOrderActivity).intent?.extras

        // Without extras, whatever RedoOrderState already holds is reused. If items was never set,
        // the items!! on the next loop throws.
        if (extras != null) {
            RedoOrderState.resaleCard = extras.getSerializable("resale") as ResaleCard
            RedoOrderState.items = Gson().fromJson(extras.getString("values"), type)
        }

        // Product code -> ordered quantity
        val values: MutableMap<String, Int> = emptyMap<String, Int>().toMutableMap()
        // If a product code appears twice, the later item's quantity overwrites the earlier one in
        // the map.
        for (item in RedoOrderState.items!!) {
            values[item.product] = item.quantity
        }
        val lastOrderType = AppConfigurationManager.getAppConfiguration().lastOrderType
        val isDelivery = getString(R.string.string_key_type_order) == lastOrderType

        updateTotals(RedoOrderState.items!!, RedoOrderState.resaleCard!!, isDelivery)

        val orderDescription = view.findViewById<LinearLayout>(R.id.ll_order_description)
        OrderItemsAdapter(orderDescription, values, RedoOrderState.resaleCard, isDelivery)

        requireView().findViewById<TextView>(R.id.tv_evaluation_resale).text = RedoOrderState.resaleCard?.info?.nomeFantasia
        FormatUtils.setVisibleOrGone(requireView().findViewById<View>(R.id.include_resale_layout_underline), false)

        requireView().findViewById<Button>(R.id.redoOrder).setOnClickListener {
            val activity = activity as RedoOrderActivity
            // The map becomes a JSON object keyed by product code, for example two products give
            // an object with two quantity entries.
            val valuesJson = Gson().toJson(values)
            activity.startPayment(valuesJson, isDelivery)
        }

        requireView().findViewById<Button>(R.id.button_backSales).setOnClickListener {
            val activity = activity as RedoOrderActivity
            activity.onBackPressed()
        }

        var address: Address? = null
        if (lastOrderType == getString(R.string.string_key_type_order_take_away)) {
            requireView().findViewById<TextView>(R.id.secondText).text = "Retirada em"
            FormatUtils.setVisibleOrGone(requireView().findViewById<TextView>(R.id.textView40), false)
            FormatUtils.setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_taxes_label), false)
            FormatUtils.setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_taxes_value), false)

            address = RedoOrderState.resaleCard!!.address?.toAddress()
        } else {
            address = RedoOrderState.configuration?.address
        }

        bindAddress(view, address)
    }

    /**
     * For each cart item, the first PurchaseRelease whose produto equals the product supplies a
     * unit price: precoEntrega when delivering, precoRetirada otherwise. That price is multiplied
     * by the quantity and summed. For example, a price of "10.5" and a quantity of 3 add 31.5.
     * Items with no matching release add nothing.
     */
    private fun updateTotals(items: List<CartItem>, resale: ResaleCard, isDelivery: Boolean) {
        var total = 0.0f
        var totalEnergy = 0
        for (cartItem in items) {
            val cylinderType = CylinderType.getPurchaseByCode(cartItem.product)
            val valueRelease = resale.purchaseList
            var price = 0f
            // getPurchaseByCode returning null throws here. Every item except 20-litre water adds
            // its quantity to totalEnergy, which drives the loyalty discount below.
            if (!cylinderType!!.codeCharge.equals(CylinderType.WATER_20_LTS.codeCharge, ignoreCase = true)) {
                totalEnergy += cartItem.quantity!!.toInt()
                val energy = cylinderType.number * cartItem.quantity!!.toInt()
            } else {
                val waterQuantity = cartItem.quantity!!.toInt()
            }
            var release: PurchaseRelease? = null
            for (i in valueRelease!!.indices) {
                if (valueRelease[i].produto == cartItem.product) {
                    release = valueRelease[i]
                    break
                }
            }
            if (release != null) {
                // The price goes through toString before parsing. A value that cannot be parsed
                // leaves price at 0, so that item contributes nothing.
                try {
                    price = if (isDelivery) {
                        if (release.precoEntrega != null && 0 < release.precoEntrega.toString().length) release.precoEntrega!!.toString().toFloat() else 0.0f
                    } else {
                        if (release.precoRetirada != null && 0 < release.precoRetirada.toString().length) release.precoRetirada!!.toString()
                            .toFloat() else 0.0f
                    }
                } catch (e: NumberFormatException) {
                }
                if (cartItem.quantity != null) {
                    price *= cartItem.quantity!!.toFloat()
                }
                total += price
            }
        }
        requireView().findViewById<TextView>(R.id.tv_total_order_value).text = java.lang.String.format(
            ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern),
            total
        )
        requireView().findViewById<TextView>(R.id.tv_ticket_label).setVisibility(View.GONE)
        requireView().findViewById<TextView>(R.id.tv_ticket_value).setVisibility(View.GONE)

        // Loyalty discount applies to every energy item after the first
        val sale = resale.sale
        // The discount is valorOferta × (totalEnergy − 1). With 3 energy units and valorOferta 5,
        // 10 is subtracted. It needs at least 2 units and a positive offer value, and
        // ofertaRevenda must be non-null (because of !!) and non-empty.
        if (totalEnergy > 1 && sale != null && sale.valorOferta != null && 0 < sale.valorOferta!!) {
            if (sale.ofertaRevenda!!.isNotEmpty()) {
                val offerValue = totalEnergy - 1
                val price = sale.valorOferta!! * offerValue
                total -= price.toFloat()
                requireView().findViewById<TextView>(R.id.tv_fidelity_value).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tv_fidelity_label).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tv_fidelity_value).text = "-" + String.format(
                    getString(R.string.string_purchase_value_pattern),
                    price
                )
            } else {
                requireView().findViewById<TextView>(R.id.tv_fidelity_value).setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.tv_fidelity_label).setVisibility(View.GONE)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_fidelity_value).setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.tv_fidelity_label).setVisibility(View.GONE)
        }
        requireView().findViewById<TextView>(R.id.tv_machine_value).setVisibility(View.GONE)
        requireView().findViewById<TextView>(R.id.tv_card_value).setVisibility(View.GONE)
        // Taxes are always shown as zero on this screen.
        requireView().findViewById<TextView>(R.id.tv_taxes_value).text =
            java.lang.String.format(ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern), 0.0)
        requireView().findViewById<TextView>(R.id.tv_total_order_value).text = java.lang.String.format(
            ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern),
            total
        )
    }


    /**
     * A null address leaves every address view unchanged. Otherwise the street, number and
     * neighbourhood go into tv_payment_address, and the city, state and complement go into
     * tv_payment_complement.
     */
    private fun bindAddress(view: View, address: Address?) {
        if (address != null) {
            var addressComplete = false
            if (address.complement != null) {
                // Trimming every char up to ' ' strips spaces and control characters, so a
                // complement made only of whitespace counts as missing.
                addressComplete = address.complement.trim { it <= ' ' }.isNotEmpty()
            }

            view.findViewById<TextView>(R.id.tv_payment_address)
                .setText(
                    String.format(
                        Locale.getDefault(),
                        "%s, %s\n%s",
                        address.street,
                        address.number,
                        address.neighborhood
                    )
                )
            view.findViewById<TextView>(R.id.tv_payment_complement)
                .setText(
                    String.format(
                        Locale.getDefault(),
                        "%s/%s\n%s",
                        address.city,
                        address.stateUF,
                        address.complement
                    )
                )

            // A missing complement is replaced by the literal warning "falta complemento" on the
            // label's last line.
            val addressLabel =
                String.format(
                    Locale.getDefault(),
                    "%s/%s\n%s",
                    address.city,
                    address.stateUF,
                    if (addressComplete) address.complement else "falta complemento"
                )
            if (!addressComplete) {
                // Highlight the missing-complement warning
                val spannableString = SpannableString(addressLabel)
                // The label ends with the warning, so the span covers exactly its final "falta
                // complemento".length characters and styles only that text.
                spannableString.setSpan(
                    CustomTypefaceSpan(
                        ServiceUtils.getTypefaceByRes(R.font.roboto_condensed),
                        ServiceUtils.getColor(R.color.color_FFFBEFEF)
                    ),
                    spannableString.length - "falta complemento".length, spannableString.length,
                    0
                )
                view.findViewById<TextView>(R.id.tv_payment_complement)
                    .setText(spannableString)
            } else {
                view.findViewById<TextView>(R.id.tv_payment_complement)
                    .setText(addressLabel)
            }
        }
    }

}
