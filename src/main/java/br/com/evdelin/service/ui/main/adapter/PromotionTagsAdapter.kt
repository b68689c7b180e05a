/*
 * Shows promotion tags as coloured text chips, each taking its text, background colour and text
 * colour from a PromotionTagsDTO, with a null tag list shown as no rows.
 */
package br.com.evdelin.service.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.PromotionTagsDTO

class PromotionTagsAdapter(private val context: Context, private val tags: List<PromotionTagsDTO>?) :
    RecyclerView.Adapter<PromotionTagsAdapter.PromotionTagViewHolder>() {
    class PromotionTagViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById(br.com.evdelin.service.R.id.textTag) as TextView
    }

    override fun onBindViewHolder(holder: PromotionTagViewHolder, position: Int) {
        val item = tags?.get(position)
        holder.textView.text = item?.text
        // A missing colour falls back to a fixed default, but a colour string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        holder.textView.setBackgroundColor(Color.parseColor(item?.color?: "#000000"))
        holder.textView.setTextColor(Color.parseColor(item?.textColor?: "#ffffff"))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionTagViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.fragment_lista_precos_tags_adapter, parent, false)
        return PromotionTagViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder never runs while tags is null.
        return tags?.size ?: 0
    }
}
