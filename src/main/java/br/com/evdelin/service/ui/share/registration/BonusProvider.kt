package br.com.evdelin.service.ui.share.registration

/**
 * Interface for providing bonus values
 */
interface BonusProvider {
    /**
     * Gets the current bonus value
     * @return The bonus value
     */
    fun getBonusValue(): Double
}
