package br.com.evdelin.service.ui.maisinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecycleProductsMoreInfoBinding
import br.com.evdelin.service.data.entities.release.PurchaseRelease
import br.com.evdelin.service.util.getDisplayText
import br.com.evdelin.service.util.getPriceText

/**
 * The resale's price table: the first row is the header (its description, textoSemPreco and
 * textoInformacao are the column titles), then one row per product with the pickup and delivery
 * prices. While the resale is closed for delivery, the delivery column shows no price.
 */
class ProductPricesAdapter : RecyclerView.Adapter<ProductPricesAdapter.PriceHolder>() {

    private var products: List<PurchaseRelease> = emptyList()
    private var deliveryClosed = false

    class PriceHolder(val binding: RecycleProductsMoreInfoBinding) : RecyclerView.ViewHolder(binding.root)

    fun setProducts(products: List<PurchaseRelease>, deliveryClosed: Boolean?) {
        this.products = products
        this.deliveryClosed = deliveryClosed == true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PriceHolder(RecycleProductsMoreInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PriceHolder, position: Int) {
        val product = products[position]
        if (position == 0) {
            holder.binding.tvProduct.text = product.description
            holder.binding.tvRetirada.text = product.textoSemPreco
            holder.binding.tvEntrega.text = product.textoInformacao
            return
        }
        holder.binding.tvProduct.text = product.getDisplayText()
        holder.binding.tvRetirada.text = product.getPriceText(false)
        holder.binding.tvEntrega.text = if (deliveryClosed) "-" else product.getPriceText(true)
    }

    override fun getItemCount() = products.size
}
