/*
 * Picks, from a freshly delivered address list, the entry for the configured Evdelin id. It shows
 * the first two comma parts of that entry's address on the fragment and hands a field-by-field
 * copy to the fragment's address property. It runs as the doOnNext step of the fragment's address
 * subscription, so it repeats on every emission.
 */
package br.com.evdelin.service.ui.fogasnotify.frags

import android.widget.TextView
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.data.AppConfiguration
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress

/**
 * Picks the address whose idEvdelin matches configuration.idEvdelin and shows it on the fragment.
 */
class AddressListCallback(private val configuration: AppConfiguration, private val fragment: EvdelinNotifyOutFragment) :
    Function1<List<EvdelinNotifyAddress>, Unit> {

    /**
     * The loop stops at the first match, so with duplicate ids only the earliest entry is used.
     */
    override fun invoke(addresses: List<EvdelinNotifyAddress>) {

        // Copy the address that belongs to the configured Evdelin id
        var enderecoEvdelin = EvdelinNotifyAddress()
        for (evdelin in addresses) {
            // idEvdelin must be non-null for every element checked up to the match.
            if (evdelin.idEvdelin!! == Integer.valueOf(configuration.idEvdelin)) {
                // The fields are copied into a new object, so the fragment's address is a separate
                // instance from the list element.
                enderecoEvdelin.endereco = evdelin.endereco
                enderecoEvdelin.idCliente = evdelin.idCliente
                enderecoEvdelin.idEndereco = evdelin.idEndereco
                enderecoEvdelin.idEvdelin = evdelin.idEvdelin
                enderecoEvdelin.motivo = evdelin.motivo
                enderecoEvdelin.qtdePessoas = evdelin.qtdePessoas
                enderecoEvdelin.qtdeRefeicoes = evdelin.qtdeRefeicoes
                enderecoEvdelin.situacao = evdelin.situacao
                enderecoEvdelin.tempoDuracaoBotija = evdelin.tempoDuracaoBotija
                break
            }
        }

        // For example, "Rua A, 10, Centro" shows "Rua A,  10". A single-part address clears the
        // text.
        val tLineaList = enderecoEvdelin.endereco?.split(",")
        if (tLineaList?.size!! > 1) {
            // requireView throws once the fragment has no view. The fragment disposes this
            // subscription in onDestroyView.
            fragment.requireView().findViewById<TextView>(ViewIds.textAddressEvdelin)
                .setText(tLineaList[0] + ", " + tLineaList[1])
        } else {
            fragment.requireView().findViewById<TextView>(ViewIds.textAddressEvdelin)
                .setText("")
        }

        // This is the object later sent to the detail screen by the update-address tap.
        fragment.address = enderecoEvdelin
    }

}
