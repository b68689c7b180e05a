/*
 * Holds a phone list and the resale details, both set from outside, and each setter redraws the
 * whole list. Each bound row shows the carrier and the number formatted by
 * ServiceUtils.formatPhone. It also points both the call button and the whole row at one dial
 * action. Because rows read revendaInfo only when bound, the two setters may be called in either
 * order.
 */
package br.com.evdelin.service.ui.maisinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutRecyclePhonesBinding
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.data.entities.release.TelefoneRevenda
import br.com.evdelin.service.util.ServiceUtils

/**
 * The resale's phones on the more-info screen: carrier and number; a tap opens the dialer.
 */
class PhonesAdapter : RecyclerView.Adapter<PhonesAdapter.PhoneHolder>() {

    private var phones: List<TelefoneRevenda> = emptyList()
    private var revendaInfo: RevendaMaisInfoResp? = null

    class PhoneHolder(val binding: LayoutRecyclePhonesBinding) : RecyclerView.ViewHolder(binding.root)

    fun setPhones(phones: List<TelefoneRevenda>) {
        this.phones = phones
        notifyDataSetChanged()
    }

    /** The resale the phones belong to; its name goes with each number for the screen reader. */
    fun setRevendaInfo(revendaInfo: RevendaMaisInfoResp?) {
        this.revendaInfo = revendaInfo
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhoneHolder(LayoutRecyclePhonesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PhoneHolder, position: Int) {
        val phone = phones[position]
        holder.binding.operatorText.text = phone.operadora
        holder.binding.phoneText.text = ServiceUtils.formatPhone(phone.telefone ?: "")
        // The resale name and the raw number are joined by a space; a missing name leaves only the
        // number, and if both are missing the description is empty.
        holder.binding.phoneButton.contentDescription = listOfNotNull(revendaInfo?.nomeFantasia, phone.telefone).joinToString(" ")
        // One lambda serves button and row, and it dials the unformatted number, not the text
        // shown.
        val dial: (android.view.View) -> Unit = { ServiceUtils.dialPhone(it.context, it, phone.telefone) }
        holder.binding.phoneButton.setOnClickListener(dial)
        holder.binding.root.setOnClickListener(dial)
    }

    override fun getItemCount() = phones.size
}
