/*
 * Shows a list of RevendasPlace entries in a RecyclerView, one row per place, and passes taps on
 * each row's buttons back to a PlaceListener given by the caller. The adapter holds the ArrayList
 * it was built with and refills that same list in updatePlaces, then asks the view to rebind every
 * row. PlaceViewHolder looks up its views once per inflated row. Its bind fills the texts from the
 * place, shows a header only on the first row, and sets new click handlers that carry that row's
 * place to the listener.
 */
package br.com.evdelin.service.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.RevendasPlace
import br.com.evdelin.service.fcm.RemoteConfigManager

class PlacesAdapter(
    var places: ArrayList<RevendasPlace>,
    val listener: PlaceListener
): RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder>() {

    /**
     * Indexes straight into places, so a position outside 0 until places.size throws
     * IndexOutOfBoundsException.
     */
    fun getPlace(position: Int): RevendasPlace {
        return places[position]
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        holder.bind(position, getPlace(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_lista_places_adapter, parent, false)
        return PlaceViewHolder(view)
    }

    override fun getItemCount(): Int = places.size

    /**
     * Replaces the contents of the held list rather than the reference, so the caller that passed
     * that list in sees the change too; notifyDataSetChanged then rebinds every visible row.
     */
    fun updatePlaces(list: List<RevendasPlace>) {
        places.clear()
        places.addAll(list)
        notifyDataSetChanged()
    }

    class PlaceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val headerLayout = itemView.findViewById<LinearLayout>(R.id.contentPlacesHeader)
        private val cozinhaSeguraLayout = itemView.findViewById<ConstraintLayout>(R.id.contentPlacesCozinhaSegura)
        private val nameText = itemView.findViewById<TextView>(R.id.txvPlacesNome)
        private val satisfactionText = itemView.findViewById<TextView>(R.id.txvPlacesSatisfacao)
        private val distanceText = itemView.findViewById<TextView>(R.id.txvPlacesDistancia)
        private val addressText = itemView.findViewById<TextView>(R.id.txvPlacesEndereco)
        private val moreInfoButton = itemView.findViewById<ImageButton>(R.id.btnPlacesMoreInfo)
        private val mapButton = itemView.findViewById<ImageButton>(R.id.btnPlacesMapaRevenda)
        private val callButton = itemView.findViewById<ImageButton>(R.id.btnPlacesCallRevenda)
        private val cozinhaSeguraButton = itemView.findViewById<ImageButton>(R.id.btnPlacesCozinhaSegura)

        fun bind(
            position: Int,
            revenda: RevendasPlace,
            listener: PlaceListener
        ) {
            // Rows are recycled, so both sections get an explicit visibility on every bind; the
            // cozinha segura section appears only on row 0 and only while the remote config flag
            // is on.
            if(position == 0) {
                headerLayout.visibility = View.VISIBLE
                if(RemoteConfigManager.getInstance().isMostrarCozinhaSegura) {
                    cozinhaSeguraLayout.visibility = View.VISIBLE
                } else {
                    cozinhaSeguraLayout.visibility = View.GONE
                }
            } else {
                headerLayout.visibility = View.GONE
                cozinhaSeguraLayout.visibility = View.GONE
            }

            nameText.text = revenda.nomeRevenda
            // Formats with the default locale, so 3.456 shows as "3.5", or as "3,5" under a locale
            // that uses a decimal comma.
            satisfactionText.text = "%.1f".format(revenda.satisfacaoRevenda)
            distanceText.text = revenda.localizacao.distanciaTexto
            addressText.text = revenda.localizacao.enderecoFormatado

            // Handlers are replaced on each bind so a recycled row reports the place it shows now,
            // not one it showed earlier.
            moreInfoButton.setOnClickListener {
                listener.onMoreInfoClick(revenda)
            }

            mapButton.setOnClickListener {
                listener.onMapClick(revenda)
            }

            callButton.setOnClickListener {
                listener.onCallClick(revenda)
            }

            // The section and its button fire the same callback, which takes no place; both are
            // wired on every row even though only row 0 can show them.
            cozinhaSeguraLayout.setOnClickListener {
                listener.onCozinhaSeguraClick()
            }

            cozinhaSeguraButton.setOnClickListener {
                listener.onCozinhaSeguraClick()
            }
        }

    }

    interface PlaceListener {

        fun onMapClick(revenda: RevendasPlace)

        fun onMoreInfoClick(revenda: RevendasPlace)

        fun onCallClick(revenda: RevendasPlace)

        fun onCozinhaSeguraClick()

    }

}
