/*
 * Reads the resale from the fragment arguments and derives a map position and a one-line address
 * from it. A ResaleCard that has an address wins; otherwise the RevendasPlace is used. The
 * position is used twice: once the child map is ready, to centre the camera, and on a tap of the
 * route button, to build a geo query. Without a position the camera is never moved and the query
 * falls back to the encoded address text.
 */
package br.com.evdelin.service.ui.main.map

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.RevendasPlace
import br.com.evdelin.service.util.IntentExtras
import br.com.evdelin.service.util.IntentKeys
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

/**
 * Map of a resale's place (ResaleCard or Google place from the home list) with its address and a
 * button that opens the route in a maps app.
 */
class ResaleLocationFragment : AbstractFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_maps_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun initView(view: View) {
        val args = arguments ?: Bundle()
        // The card may arrive under either key, SALE_CARD first; anything that is not a ResaleCard
        // becomes null through the safe cast.
        val card = (args.getSerializable(IntentKeys.SALE_CARD) ?: args.getSerializable(IntentExtras.RESALE_CARD)) as? ResaleCard
        val place = args.getSerializable(IntentKeys.PLACE_CARD) as? RevendasPlace

        val position: LatLng?
        val address: String
        if (card?.address != null) {
            val a = card.address!!
            position = if (a.latitude != null && a.longitude != null) LatLng(a.latitude!!, a.longitude!!) else null
            // Null and empty parts are dropped, so street "Rua A", number "10", neighbourhood ""
            // and city "X" give "Rua A, 10, X".
            address = listOfNotNull(a.street, a.number, a.neighborhood, a.city, a.stateUF)
                .filter { it.isNotEmpty() }.joinToString(", ")
        } else {
            // With neither a card address nor a place, position stays null and the address is
            // empty.
            position = place?.let { LatLng(it.localizacao.latitude, it.localizacao.longitude) }
            address = place?.nomeRevenda ?: ""
        }
        view.findViewById<TextView>(R.id.enderecoRevenda).text = address
        view.findViewById<View>(R.id.progress_bar_maps).visibility = View.GONE

        val map = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().replace(R.id.constraintLayout2, map).commit()
        map.getMapAsync { googleMap ->
            if (position != null) googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))
        }

        view.findViewById<TextView>(R.id.btn_drive_to_location).setOnClickListener {
            // A position of -23.5, -46.6 gives "geo:0,0?q=-23.5,-46.6"; without one, the address
            // text is URI-encoded into the query.
            val target = if (position != null) "${position.latitude},${position.longitude}" else Uri.encode(address)
            try {
                // If no app handles the geo intent, the failure is printed and the tap does
                // nothing.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$target")))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
