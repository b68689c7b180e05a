/*
 * Shows each product of a fixed list with a count taken from the host's selection, where every
 * entry is one unit. Taps never change the count here. The listener updates the host's list and
 * passes it back through setSelectedProducts, which rebinds every row. The unavailable flag is
 * fixed for the adapter and disables adding on every row.
 */
package br.com.evdelin.service.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OtherProductsItemBinding
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.OutrosProdutos
import br.com.evdelin.service.util.formatCurrency

/**
 * The other products (water and the like) a resale sells: name, price, and the add / remove
 * buttons with the chosen amount. The selection is the host's list, one entry per unit; the
 * listener adds or removes the unit and the adapter shows the counts. When the service is not
 * available, every row shows the unavailable note and nothing can be added.
 */
class OtherProductsAdapter(
    private val context: Context,
    private val products: List<OutrosProdutos.Produto>,
    private val unavailable: Boolean,
    private val listener: Listener
) : RecyclerView.Adapter<OtherProductsAdapter.ProductHolder>() {

    interface Listener {
        fun onProductAdded(produto: OutrosProdutos.Produto?, position: Int)
        fun onProductRemoved(produto: OutrosProdutos.Produto?, quantidade: Int)
        fun onInfoClick()
    }

    /**
     * One entry per unit; stays empty until the host supplies a list.
     */
    private var selected: List<OutrosProdutos.Produto> = emptyList()

    class ProductHolder(val binding: OtherProductsItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setSelectedProducts(selectedProducts: List<OutrosProdutos.Produto>) {
        selected = selectedProducts
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selected = emptyList()
        notifyDataSetChanged()
    }

    /**
     * Counts entries that are the same object or share the produto code, so two matching entries
     * show "2".
     */
    private fun amountOf(product: OutrosProdutos.Produto) = selected.count { it === product || it.produto == product.produto }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductHolder(OtherProductsItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val product = products[position]
        val info = holder.binding.productInfo
        info.otherProductTitle.text = product.textoAExibir ?: product.descricao
        // precoGas plus precoVasilhame, with a missing part counted as zero: 80.0 and null give
        // 80.0.
        val price = (product.precoGas ?: 0.0) + (product.precoVasilhame ?: 0.0)
        info.otherProductPrice.text = price.formatCurrency()
        info.otherProductIcon.setImageResource(
            if (product.produto?.startsWith("A") == true) R.drawable.ic_product_water else R.drawable.ic_product_gas
        )
        info.btnInfoOtherProducts.setOnClickListener { listener.onInfoClick() }

        holder.binding.unavailableContent.visibility = if (unavailable) View.VISIBLE else View.GONE
        val amountLayout = holder.binding.amountLayout
        val amount = amountOf(product)
        amountLayout.amountText.text = amount.toString()
        // The remove button and count appear only from one unit up.
        amountLayout.removeAndAmountLayout.visibility = if (amount > 0) View.VISIBLE else View.GONE
        amountLayout.addButton.isEnabled = !unavailable
        amountLayout.addButton.setOnClickListener {
            // The position is read at tap time, so it follows moves made after binding.
            listener.onProductAdded(product, holder.bindingAdapterPosition)
        }
        amountLayout.removeButtonBinding.root.setOnClickListener {
            // Recounted at tap time, and the listener receives the count that should remain: three
            // units send 2, and zero sends nothing.
            if (amountOf(product) > 0) listener.onProductRemoved(product, amountOf(product) - 1)
        }
    }

    override fun getItemCount() = products.size
}
