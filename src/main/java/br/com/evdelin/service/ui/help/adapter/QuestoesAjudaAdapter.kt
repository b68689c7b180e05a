/*
 * Lists help questions in a RecyclerView, showing each question's descricao and reporting a tap
 * anywhere on the row's content layout to the listener with that row's DTO. The adapter keeps the
 * list given at construction and has no method to replace it.
 */
package br.com.evdelin.service.ui.help.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO

class QuestoesAjudaAdapter(
    private val context: Context,
    private val items: List<QuestoesAjudaDTO>,
    private val listener: QuestoesAjudaListener
) : RecyclerView.Adapter<QuestoesAjudaAdapter.QuestoesAjudaViewHolder>() {

    interface QuestoesAjudaListener {
        fun onQuestionClick(dto: QuestoesAjudaDTO)
    }

    class QuestoesAjudaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descriptionView = itemView.findViewById<TextView>(ViewIds.tvDescricao)
        val contentLayout = itemView.findViewById<ConstraintLayout>(ViewIds.content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestoesAjudaViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_help_faq, parent, false)
        return QuestoesAjudaViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuestoesAjudaViewHolder, position: Int) {
        val dto = items[position]
        holder.descriptionView.text = dto.descricao

        // The listener is set again on every bind, so a recycled holder reports the item now at
        // this position rather than the one it showed before.
        holder.contentLayout.setOnClickListener {
            listener.onQuestionClick(dto)
        }
    }

    override fun getItemCount(): Int = items.size
}
