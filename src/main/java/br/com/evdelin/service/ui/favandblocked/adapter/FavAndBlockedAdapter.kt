/*
 * Feeds a RecyclerView of FavAndBlocked rows in one of two modes chosen by the caller. In
 * favorites mode each row shows a favorite button; in blocked mode it shows an unblock button
 * instead. updateItems swaps in a new list and mode and redraws everything. Each bind then wires
 * the visible button and the more-info area to the listener given to the constructor, passing that
 * row's item.
 */
package br.com.evdelin.service.ui.favandblocked.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.FavAndBlocked

class FavAndBlockedAdapter(var listener: FavAndBlockedListener): RecyclerView.Adapter<FavAndBlockedAdapter.BlockedViewHolder>() {
    private var items: List<FavAndBlocked> = emptyList()
    /**
     * Starts as true, and onBindViewHolder unwraps it with !!, so it must be non-null whenever
     * rows are bound or binding throws NullPointerException.
     */
    private var favMode: Boolean? = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_fav_block, parent, false)
        return BlockedViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BlockedViewHolder, position: Int) {
        val item = items[position]

        // Listeners are reassigned on every bind because holders are recycled across rows;
        // INVISIBLE keeps the hidden button's space in the layout.
        if(favMode!!) {
            holder.nameView.text = item.nomeFantasia
            holder.favButton.visibility = View.VISIBLE
            holder.blockButton.visibility = View.INVISIBLE
            holder.favButton.setOnClickListener { listener.onFavoriteSelected(item) }
        } else {
            holder.nameView.text = item.nomeFantasia
            holder.favButton.visibility = View.INVISIBLE
            holder.blockButton.visibility = View.VISIBLE
            holder.blockButton.setOnClickListener { listener.onUnblockSelected(item) }
        }

        holder.moreInfoLayout.setOnClickListener { listener.onMoreInfoSelected(item) }
    }

    fun updateItems(list: List<FavAndBlocked>, favMode: Boolean?) {
        items = list
        this.favMode = favMode
        // The old list is not diffed, so every visible row is rebound with the new list and mode.
        notifyDataSetChanged()
    }

    inner class BlockedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: TextView = itemView.findViewById(R.id.resaleName)
        var moreInfoLayout: RelativeLayout = itemView.findViewById(R.id.maisInfo)
        var blockButton: ConstraintLayout = itemView.findViewById(R.id.btnBlock)
        var favButton: ConstraintLayout = itemView.findViewById(R.id.buttonFav)
    }

    interface FavAndBlockedListener {
        fun onUnblockSelected(item: FavAndBlocked)
        fun onMoreInfoSelected(item: FavAndBlocked)
        fun onFavoriteSelected(item: FavAndBlocked)
    }
}
