/*
 * Shows a list of AvaliacaoRevenda reviews in one of two row styles: a text row with a like or
 * dislike icon, or a five-star row whose first item also carries a header with the average rating.
 * setReviews replaces the reviews, the mode and the average together and then redraws every row,
 * so the three stay in step. onBindViewHolder then dispatches on the holder's runtime class.
 */
package br.com.evdelin.service.ui.maisinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.AvaliacaoRevenda
import br.com.evdelin.service.util.ServiceUtils

/**
 * The view type follows placesMode, and the holder class is chosen from that view type when the
 * holder is created.
 */
class ReviewsAdapter(private val reviews: ArrayList<AvaliacaoRevenda> = arrayListOf(), var placesMode: Boolean = false, private var averageRating: Double = 0.0) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the rows.
     */
    fun setReviews(listAvaliacaoRevenda: List<AvaliacaoRevenda>, placesMode: Boolean, averageRating: Double) {
        this.reviews.clear()
        this.reviews.addAll(listAvaliacaoRevenda)
        this.placesMode = placesMode
        this.averageRating = averageRating
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.reviews.size
    }

    /**
     * Type 1 means star rows and 0 text rows; every position gets the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (placesMode) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val avaliacaoRevenda = this.reviews[position]


        // A holder of any other class would be left unbound, but onCreateViewHolder creates only
        // these two.
        when (holder) {
            is ReviewTextHolder -> holder.bind(avaliacaoRevenda)
            is PlacesRatingHolder -> holder.bind(avaliacaoRevenda, position, averageRating)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_row_avaliacoes_places, parent, false)
            PlacesRatingHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_recycle_comments_mais_info, parent, false)
            ReviewTextHolder(view)
        }
    }

    inner class ReviewTextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val commentText: TextView = itemView.findViewById(R.id.tvComment)
        private val dateText: TextView = itemView.findViewById(R.id.tvDataEntrega)
        var likeIcon: ImageView? = itemView.findViewById(R.id.imgHolderComment)

        fun bind(avaliacao: AvaliacaoRevenda) {
            //check if the comment is null/empty
            if (avaliacao.comentario.isNullOrEmpty()) {
                // A null or empty comment shows a fixed string resource instead of a blank line.
                commentText.text = itemView.context?.getString(R.string.app_not_report_commet)
            } else {
                commentText.text = avaliacao.comentario
            }
            // Here the date goes through ServiceUtils.normalizeDate, while the star rows show
            // dataAvaliacao as it is.
            dateText.text = ServiceUtils.normalizeDate(avaliacao.dataAvaliacao)
            // A rating of 2 shows the dislike icon, and any other value, including a null rating,
            // shows the like icon.
            if (avaliacao.nota == 2) {
                likeIcon?.setImageResource(R.drawable.ic_did_not_like)
            } else {
                likeIcon?.setImageResource(R.drawable.ic_liked)
            }
        }
    }

    inner class PlacesRatingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headerText: AppCompatTextView = itemView.findViewById(R.id.txvAvaliacaoPlacesHeader)
        private val star1: AppCompatImageView = itemView.findViewById(R.id.imgAvaliacao1Estrela)
        private val star2: AppCompatImageView = itemView.findViewById(R.id.imgAvaliacao2Estrela)
        private val star3: AppCompatImageView = itemView.findViewById(R.id.imgAvaliacao3Estrela)
        private val star4: AppCompatImageView = itemView.findViewById(R.id.imgAvaliacao4Estrela)
        private val star5: AppCompatImageView = itemView.findViewById(R.id.imgAvaliacao5Estrela)
        private val dateText: AppCompatTextView = itemView.findViewById(R.id.txvAvaliacaoData)
        private val commentText: AppCompatTextView = itemView.findViewById(R.id.txvAvaliacaoComentario)

        fun bind(avaliacao: AvaliacaoRevenda, position: Int, averageRating: Double) {
            // Only the first row shows the header, and other rows hide it with GONE, so a recycled
            // first-row view does not keep it visible.
            if (position == 0) {
                // %.1f rounds to one decimal, so 4.36 shows as 4.4, and String.format uses the
                // default locale, so the separator may be a comma.
                headerText.text = String.format("Avaliações: %.1f", averageRating)
                headerText.visibility = View.VISIBLE
            } else {
                headerText.visibility = View.GONE
            }
            dateText.text = avaliacao.dataAvaliacao
            commentText.text = avaliacao.comentario

            // Each star turns yellow when the rating reaches its index, so a rating of 3 gives
            // stars one to three yellow and four and five grey; a null rating counts as 1 and a
            // rating of 0 leaves all five grey.
            star1.setImageResource(
                if ((avaliacao.nota ?: 1) >= 1) R.drawable.estrela_avaliacao_pequena_amarela else R.drawable.estrela_avaliacao_pequena_cinza
            )
            star2.setImageResource(
                if ((avaliacao.nota ?: 1) >= 2) R.drawable.estrela_avaliacao_pequena_amarela else R.drawable.estrela_avaliacao_pequena_cinza
            )
            star3.setImageResource(
                if ((avaliacao.nota ?: 1) >= 3) R.drawable.estrela_avaliacao_pequena_amarela else R.drawable.estrela_avaliacao_pequena_cinza
            )
            star4.setImageResource(
                if ((avaliacao.nota ?: 1) >= 4) R.drawable.estrela_avaliacao_pequena_amarela else R.drawable.estrela_avaliacao_pequena_cinza
            )
            star5.setImageResource(
                if ((avaliacao.nota ?: 1) >= 5) R.drawable.estrela_avaliacao_pequena_amarela else R.drawable.estrela_avaliacao_pequena_cinza
            )
        }
    }
}
