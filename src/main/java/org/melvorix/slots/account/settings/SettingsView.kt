package org.melvorix.slots.account.settings

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command is delivered once to an attached view, and is not replayed when the view
 * reattaches.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SettingsView : BaseNewView {

    fun configureTwoFactor(enabled: Boolean)

    fun showContainerView()

    fun configureReceivePromoSetting(value: Boolean)
    fun configureReceiveAgreeBonus(value: Boolean)
    fun configureReceiveNews(value: Boolean)

    /** Whether mail and phone are activated, which decides if turning a letter switch on is let through. */
    fun setCheckedListeners(receiveLetter: Boolean, phoneLetter: Boolean)
}
