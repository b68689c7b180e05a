/*
 * Lists RevendaProduto entries with two row layouts, picked per position by getItemViewType and
 * matched in onCreateViewHolder against the companion's minorPriceType. A product that is a minor
 * price and whose revenda is available gets the minor-price layout; every other product gets the
 * layout that can also show an "others" entry. Both holder classes are inner, so bind reads the
 * product from the adapter's list by position and does not use its item argument. Each bind sets
 * colours and visibilities again, since a recycled view keeps whatever the previous row left.
 */
package br.com.evdelin.service.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.RevendaProduto

class ProductsAdapter(
    private val context: Context,
    private val products: List<RevendaProduto>): RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    /**
     * Shared base so onCreateViewHolder can return either row kind and onBindViewHolder can bind
     * without knowing which one it has.
     */
    abstract class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(position: Int, item: Any?)

    }

    inner class ProductWithOthersViewHolder(itemView: View)
        : ProductViewHolder(itemView) {

        val productText: TextView = itemView.findViewById(ViewIds.tvProduto)
        val priceText: TextView = itemView.findViewById(ViewIds.tvPreco)
        val othersText: TextView = itemView.findViewById(ViewIds.tvOthers)

        override fun bind(position: Int, item: Any?) {
            val product = products[position]
            productText.text = product.produto
            priceText.text = product.preco

            // othersText is only filled for "others" rows; on other rows it keeps its old text,
            // but the visibility set below hides it.
            if (product.isOthers) {
                othersText.text = product.produto
            }

            // Colours are set in both branches so a recycled row never keeps the colour of an
            // earlier product with different availability.
            if (!product.isRevendaDisponivel) {
                priceText.setTextColor(Color.parseColor("#797979"))
                productText.setTextColor(Color.parseColor("#797979"))
                othersText.setTextColor(Color.parseColor("#797979"))
            } else {
                priceText.setTextColor(Color.parseColor("#FF01547E"))
                productText.setTextColor(Color.parseColor("#FF01547E"))
                othersText.setTextColor(Color.parseColor("#FF01547E"))
            }

            // An "others" row shows only the product name, in othersText; any other row shows the
            // name and the price.
            priceText.visibility =
                if (product.isOthers) View.GONE else View.VISIBLE

            productText.visibility =
                if (product.isOthers) View.GONE else View.VISIBLE

            othersText.visibility =
                if (product.isOthers) View.VISIBLE else View.GONE

        }

    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(position, products[position])
    }

    inner class MinorPriceViewHolder(itemView: View)
        : ProductViewHolder(itemView) {

        val productText: TextView = itemView.findViewById(ViewIds.tvProduto)
        val priceText: TextView = itemView.findViewById(ViewIds.tvPreco)

        override fun bind(position: Int, item: Any?) {
            val product = products[position]
            productText.text = product.produto
            priceText.text = product.preco

            if (!product.isRevendaDisponivel) {
                priceText.setTextColor(Color.parseColor("#797979"))
                productText.setTextColor(Color.parseColor("#797979"))
            } else {
                priceText.setTextColor(Color.parseColor("#FF01547E"))
                productText.setTextColor(Color.parseColor("#FF01547E"))
            }

            // This layout has no othersText, so an "others" product bound here ends with both
            // texts hidden.
            priceText.visibility =
                if (product.isOthers) View.GONE else View.VISIBLE
            productText.visibility =
                if (product.isOthers) View.GONE else View.VISIBLE

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Any view type other than minorPriceType, including 1, falls through to the default
        // layout.
        if (viewType == minorPriceType) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.fragment_lista_precos_menor_adapter, parent, false)
            return MinorPriceViewHolder(view)
        }

        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_revenda_produtos, parent, false)
        return ProductWithOthersViewHolder(view)

    }

    override fun getItemCount(): Int = products.size

    override fun getItemViewType(position: Int): Int {

        // minorPrice must be non-null here or !! throws NullPointerException; for example,
        // minorPrice true with isRevendaDisponivel false gives 1 and the default layout.
        val isMinorPrice = products[position].minorPrice!!
            && products[position].isRevendaDisponivel

        // The returned view types are fixed values, independent of the companion fields
        return if (isMinorPrice) {
            2
        } else {
            1
        }

    }

    companion object ViewTypes {
        var defaultType = 1
        var minorPriceType = 2
    }

}
