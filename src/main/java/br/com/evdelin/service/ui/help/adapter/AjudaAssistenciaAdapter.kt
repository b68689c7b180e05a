/*
 * Shows a list of assistance entries in a RecyclerView, one inflated row per item, and forwards
 * taps on a row's info button or phone area to the listener supplied at construction. Rows are
 * bound from the fixed list given to the constructor, and the info button appears only for entries
 * whose codigoRevenda is not null or blank.
 */
package br.com.evdelin.service.ui.help.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.AjudaAssistenciaDTO

class AjudaAssistenciaAdapter(
    private val context: Context,
    private val items: List<AjudaAssistenciaDTO>,
    private val listener: AjudaAssistenciaListener
) : RecyclerView.Adapter<AjudaAssistenciaAdapter.AjudaAssistenciaViewHolder>() {

    /**
     * Each callback receives the DTO of the tapped row, captured when that row was bound.
     */
    interface AjudaAssistenciaListener {
        fun onInfoClick(dto: AjudaAssistenciaDTO)
        fun onPhoneClick(dto: AjudaAssistenciaDTO)
    }

    class AjudaAssistenciaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(ViewIds.tvNomeAssistenciaTecnica)
        val infoButton = itemView.findViewById<Button>(ViewIds.btnInfo)
        val phoneLayout = itemView.findViewById<LinearLayout>(ViewIds.btnTelefone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AjudaAssistenciaViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_help_assistencia_tecnica, parent, false)
        return AjudaAssistenciaViewHolder(view)
    }

    override fun onBindViewHolder(holder: AjudaAssistenciaViewHolder, position: Int) {
        val dto = items[position]
        holder.nameView.text = dto.nomeFantasia

        // Any Throwable thrown by the listener is caught and printed, so a failing handler does
        // not escape the click dispatch.
        holder.infoButton.setOnClickListener {
            try {
                listener.onInfoClick(dto)
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        holder.phoneLayout.setOnClickListener {
            try {
                listener.onPhoneClick(dto)
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        // Visibility is set on every bind in both directions because holders are recycled; a row
        // reused from an entry without codigoRevenda would otherwise keep its button hidden.
        holder.infoButton.visibility =
            if (!dto.codigoRevenda.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = items.size
}
