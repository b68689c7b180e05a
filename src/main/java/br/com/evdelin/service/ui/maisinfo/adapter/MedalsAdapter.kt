/*
 * Binds a list of InformacaoMedalha entries to rows that each show a medal title and an image
 * loaded by Picasso from the entry's image value. setMedals swaps the list and redraws every row,
 * while getItemCount returns 0 for a null or empty list, so no row is bound then.
 */
package br.com.evdelin.service.ui.maisinfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.InformacaoMedalha
import com.squareup.picasso.Picasso

class MedalsAdapter : RecyclerView.Adapter<MedalsAdapter.MedalHolder>() {

    private var medals: List<InformacaoMedalha>? = emptyList()
    private var context: Context? = null

    /**
     * Unlike setMedals this does not call notifyDataSetChanged, so rows already on screen stay
     * until the next refresh.
     */
    fun clearMedals() {
        medals = arrayListOf()
    }

    fun setMedals(medals: List<InformacaoMedalha>?) {
        this.medals = medals
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MedalHolder, position: Int) {
        // getItemCount is 0 when the list is null, so this is reached only with a non-null list
        // and a position inside it.
        val medals = medals?.get(position)
        holder.medalText.text = medals?.tituloMedalha
        Picasso.get()
            .load(medals?.imagemMedalha)
            .into(
                holder.medalImage
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedalHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_recycle_medals_mais_info, parent, false)
        // Stored from the parent on each holder creation.
        context = parent.context
        return MedalHolder(view)
    }

    override fun getItemCount(): Int {
        if (medals.isNullOrEmpty()) return 0
        return medals!!.size
    }

    inner class MedalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var medalText: TextView = itemView.findViewById(R.id.medalText)
        var medalImage: ImageView = itemView.findViewById(R.id.medalImage)
    }

}
