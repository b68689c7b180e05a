/*
 * Declares the callbacks DocuSignManager uses to report loading state, a received envelope or
 * document, no pending terms, and failures.
 */
package br.com.evdelin.lib.termos.docusign

import garremex.model.GarremexAgreement
import garremex.model.GarremexDocument

interface DocuSignListener {
    fun onTermsLoaded(document: GarremexDocument)
    fun onEnvelopeReceived(envelope: GarremexAgreement)
    fun onNoTerms()
    fun onFailure(throwable: Throwable)
    fun showLoading()
    fun hideLoading()
    fun onCodeReceived(code: String)
}
