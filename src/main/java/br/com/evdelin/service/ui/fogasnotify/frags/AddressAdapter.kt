/*
 * Renders a list of notify addresses as rows and keeps each row's checkbox, status text and
 * summary in step with the item's situacao. onBindViewHolder derives every visible field from one
 * EvdelinNotifyAddress. Its click handlers either open EvdelinNotifyDetail with that item or ask
 * EvdelinNotifyActivity to update the address. The update passes an AddressSwitchCallback that
 * edits items in place and then calls refresh, so the next bind redraws the row from the changed
 * situacao.
 */
package br.com.evdelin.service.ui.fogasnotify.frags

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyActivity
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyDetail

/**
 * The activty property is public so AddressSwitchCallback can reach the activity to show the
 * unauthorization dialog.
 */
class AddressAdapter(val activty: AbstractActivity) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    /**
     * The items list is internal so AddressSwitchCallback can write situacao into the entry at a
     * bound position.
     */
    internal var items: List<EvdelinNotifyAddress> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.fragment_fogasnotifiyadresslist, parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val itemView: EvdelinNotifyAddress = items[position]

        // For example, "Rua A, 10, Centro, Cidade - SP" splits into four parts. addressLine
        // becomes "Rua A,  10", street becomes "Centro" and cityState becomes "Cidade-SP", because
        // every space is removed, not only the leading one.
        val addressList = itemView.endereco?.split(",")

        // With a null endereco or fewer than four comma parts, the three address views are not
        // written in this bind.
        if (addressList != null && addressList.size >= 4) {
            holder.addressLine.text = addressList[0] + ", " + addressList[1]
            holder.street.text = addressList[2].replace(" ", "")
            holder.cityState.text = addressList[3].replace(" ", "")
        }

        // contains is case-sensitive, so "Inativo" does not match "Ativo" and leaves the box
        // unchecked.
        holder.checkBox.isChecked = itemView.situacao?.contains("Ativo") == true
        if (itemView.situacao?.contains("Ativo") == true) {
            holder.active.text = "ativado"
        } else {
            holder.active.text = "desativado"
        }

        if (itemView.situacao?.contains("Ativo") == true) {
            holder.fieldsApplied.visibility = View.VISIBLE
            var s = ""
            // For an active item, tempoDuracaoBotija must be non-null. Ranges: below 30 is under a
            // month, exactly 30 is one month, 31..60 gives "2 meses", and 181..210 gives "7
            // meses". 211 and above gives "mais de 7 meses".
            val tempoBotija: Int =  itemView.tempoDuracaoBotija!!
            if (tempoBotija < 30) {
                s += "menos de 1 mês"
            } else if (tempoBotija == 30) {
                s += "1 mês"
            } else if (tempoBotija < 61) {
                s += "2 meses"
            } else if (tempoBotija < 91) {
                s += "3 meses"
            } else if (tempoBotija < 121) {
                s += "4 meses"
            } else if (tempoBotija < 151) {
                s += "5 meses"
            } else if (tempoBotija < 181) {
                s += "6 meses"
            } else if (tempoBotija < 211) {
                s += "7 meses"
            } else {
                s += "mais de 7 meses"
            }
            // qtdePessoas must be non-null when active. Any value under 5 other than 1, including
            // 0, uses the plural form. For example, 45 days and 3 people gives "2 meses/ 3
            // pessoas".
            if(itemView.qtdePessoas!! == 1) {
                s += "/ 1 pessoa"
            } else if (itemView.qtdePessoas!! < 5) {
                s += "/ ${itemView.qtdePessoas} pessoas"
            } else {
                s += "/ 5 ou + pessoas"
            }
            val content = SpannableString(s)
            // The whole summary is underlined because the view is clickable and opens the detail
            // screen.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            holder.fieldsApplied.text = content
        } else {
            holder.fieldsApplied.visibility = View.GONE
        }

        // A CheckBox flips its checked state before the click listener runs. An unchecked box here
        // therefore means the user just turned it off, and that triggers the remote update.
        // Turning it on only opens the detail screen.
        holder.checkBox.setOnClickListener { view ->
            if (!holder.checkBox.isChecked) {
                val context = view.context
                (context as EvdelinNotifyActivity).updateAddress(
                    itemView,
                    AddressSwitchCallback(this, holder, position)
                )
            } else {
                openDetail(view, itemView)
            }
        }

        holder.fieldsApplied.setOnClickListener {
            openDetail(it, itemView)
        }

        // The bound item is kept as the row view's tag.
        holder.mView.setTag(itemView)
    }

    /**
     * The item travels as a Serializable extra under "evdelinAvisa", the same key
     * EvdelinNotifyOutFragment uses for its update-address tap.
     */
    fun openDetail(view: View, item: EvdelinNotifyAddress) {
        val intent = Intent(view.context, EvdelinNotifyDetail::class.java)
        val bundle = Bundle().apply {
            this.putSerializable("evdelinAvisa", item)
        }
        intent.putExtras(bundle)
        view.context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This replaces the list reference, so later in-place edits by AddressSwitchCallback act on
     * this list.
     */
    fun updateItems(listEvdelinNotify: List<EvdelinNotifyAddress>) {
        this.items = listEvdelinNotify
        notifyDataSetChanged()
    }

    /**
     * This re-binds rows after items were edited in place, without swapping the list.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Each view is looked up once per holder. active is a var but is only reassigned through its
     * text here.
     */
    inner class AddressViewHolder(val mView: View) :
        RecyclerView.ViewHolder(mView) {
        val addressLine = mView.findViewById<View>(ViewIds.item_number)
                as TextView
        val checkBox = mView.findViewById<View>(ViewIds.content)
                as CheckBox
        val street = mView.findViewById<View>(ViewIds.textStreet)
                as TextView
        val cityState = mView.findViewById<View>(ViewIds.textCityState)
                as TextView
        var active = mView.findViewById<View>(ViewIds.textActive)
                as TextView
        val fieldsApplied = mView.findViewById<View>(ViewIds.fieldsApplied)
                as TextView

        override fun toString(): String {
            return super.toString() + " '" + checkBox.text + "'"
        }

    }

}
