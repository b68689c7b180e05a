/*
 * Binds HorarioAtendimentoPlace entries to rows showing a day label and its hours. The singleRow
 * flag picks one of two row layouts for every row, through getItemViewType and then
 * onCreateViewHolder; both layouts use the same holder and the same two text ids.
 */
package br.com.evdelin.service.ui.maisinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.HorarioAtendimentoPlace

class OpeningHoursAdapter(val hours: List<HorarioAtendimentoPlace>, val singleRow: Boolean) :
    RecyclerView.Adapter<OpeningHoursAdapter.HoursHolder>() {

    fun getHorarioAt(position: Int): HorarioAtendimentoPlace {
        return this.hours[position]
    }

    override fun onBindViewHolder(holder: HoursHolder, position: Int) {
        holder.bind(getHorarioAt(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoursHolder {
        return if (viewType == TYPE_SINGLE) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_row_dia_hora, parent, false)
            HoursHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_row_dia_hora_juntos, parent, false)
            HoursHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return this.hours.size
    }

    /**
     * Every position returns the same type, so all rows share one layout for the life of the
     * adapter.
     */
    override fun getItemViewType(position: Int): Int {
        return if (singleRow) TYPE_SINGLE else TYPE_JOINED
    }

    class HoursHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayText = itemView.findViewById<TextView>(R.id.txvDiaSemana)
        val hourText = itemView.findViewById<TextView>(R.id.txvDataHora)
        fun bind(horarioFuncionamento: HorarioAtendimentoPlace) {
            // A colon is appended and a doubled one collapsed, so "Mon" and "Mon:" both end as
            // "Mon:".
            dayText.text = (horarioFuncionamento.dia + ":").replace("::", ":")
            hourText.text = horarioFuncionamento.hora
        }
    }

    companion object {
        const val TYPE_SINGLE = 0
        const val TYPE_JOINED = 1
    }
}
