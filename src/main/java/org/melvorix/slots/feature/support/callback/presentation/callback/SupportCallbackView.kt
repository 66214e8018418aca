/*
 * Declares what the callback presenter can ask its screen to show: a country, a list of choices,
 * or a send result.
 */
package org.melvorix.slots.feature.support.callback.presentation.callback

import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import game_config.RegistrationChoiceSlots
import app.geo2.Country
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With the one-execution strategy, commands are delivered once and not replayed when the view
 * reattaches; showCallbackResult inherits this from the interface.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SupportCallbackView : WelmeTecMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCountryInfo(country: Country)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCalsaRo(countries: MutableList<RegistrationChoiceSlots>, type: ChoiceType)

    fun showCallbackResult(success: Boolean, message: String)
}
