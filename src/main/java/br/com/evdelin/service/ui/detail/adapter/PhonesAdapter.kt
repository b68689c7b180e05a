/*
 * Binds each TelefoneRevenda to a row and chooses the tap action by comparing its operadora with
 * the WHATSAPP constant, ignoring case. The chat string is fixed for the adapter's lifetime, and
 * clickHandler runs after whichever action was tried.
 */
package br.com.evdelin.service.ui.detail.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutRecyclePhonesBinding
import br.com.evdelin.service.data.entities.release.TelefoneRevenda
import br.com.evdelin.service.util.ServiceUtils

/**
 * The resale's phones: a tap dials the number, or opens the chat for the WhatsApp entry (the
 * resale's chat link when it has one, else the WhatsApp number); then the handler runs.
 */
class PhonesAdapter(
    private val chat: String,
    private val phones: List<TelefoneRevenda>,
    private val clickHandler: ClickHandlerWrapper
) : RecyclerView.Adapter<PhonesAdapter.PhoneHolder>() {

    /**
     * Keeps the row's binding so binding reaches the views without looking them up again.
     */
    class PhoneHolder(val binding: LayoutRecyclePhonesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhoneHolder(LayoutRecyclePhonesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PhoneHolder, position: Int) {
        val phone = phones[position]
        holder.binding.operatorText.text = phone.operadora
        /**
         * A null number is formatted as an empty string.
         */
        holder.binding.phoneText.text = ServiceUtils.formatPhone(phone.telefone ?: "")
        holder.binding.root.setOnClickListener { view ->
            val context = view.context
            if (WHATSAPP.equals(phone.operadora, ignoreCase = true)) {
                // A blank chat falls back to the fixed prefix plus only the number's digits; for
                // example "(11) 98765-4321" appends "11987654321".
                val link = chat.ifBlank { "https://wa.me/55" + (phone.telefone ?: "").filter { it.isDigit() } }
                try {
                    // The flag lets the start work when the view's context is not an activity; any
                    // exception, such as no app for the link, shows the snackbar instead.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: Exception) {
                    ServiceUtils.showSnackbarMessage(view, "Não foi possível abrir a conversa")
                }
            } else {
                ServiceUtils.dialPhone(context, view, phone.telefone)
            }
            // Runs after both branches, even when the chat failed to open, so the host hears of
            // every tap.
            clickHandler.onClick()
        }
    }

    override fun getItemCount() = phones.size

    companion object {
        private const val WHATSAPP = "WHATSAPP"
    }
}
