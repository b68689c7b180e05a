package br.com.evdelin.service.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeliverOptionAdapterBinding
import br.com.evdelin.service.data.entities.config.DeliverOptionItem

/**
 * The delivery options over the resale list (delivery, pickup, other products ...): one is
 * selected at a time; tapping another selects it and hands it to the listener.
 */
class DeliverOptionAdapter(
    private val context: Context,
    private val items: List<DeliverOptionItem>,
    private val listener: Listener
) : RecyclerView.Adapter<DeliverOptionAdapter.OptionHolder>() {

    interface Listener {
        fun onItemSelected(item: DeliverOptionItem?)
    }

    class OptionHolder(val binding: DeliverOptionAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        // With nothing marked, the first option is the selected one, as the host applies it first.
        if (items.isNotEmpty() && items.none { it.selected == true }) items[0].selected = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionHolder(DeliverOptionAdapterBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val item = items[position]
        holder.binding.tvOption.text = item.texto
        holder.binding.layoutOption.isSelected = item.selected == true
        holder.binding.tvOption.isSelected = item.selected == true
        holder.binding.ivIcon.isSelected = item.selected == true
        holder.binding.root.setOnClickListener {
            if (item.selected == true) return@setOnClickListener
            items.forEach { it.selected = it === item }
            notifyDataSetChanged()
            listener.onItemSelected(item)
        }
    }

    override fun getItemCount() = items.size
}
