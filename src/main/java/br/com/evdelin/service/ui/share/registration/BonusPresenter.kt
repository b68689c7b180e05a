package br.com.evdelin.service.ui.share.registration

/**
 * Implementation of BonusProvider that provides a fixed bonus value
 * and updates the view when created
 */
class BonusPresenter(
    private val view: ShareRegistrationView,
    private val bonusValue: Double
) : BonusProvider {

    /**
     * The view receives the bonus once, during construction, before any caller can read
     * getBonusValue.
     */
    init {
        view.showBonusValue(bonusValue)
    }

    /**
     * Implementation of BonusProvider interface
     */
    override fun getBonusValue(): Double = bonusValue
}
