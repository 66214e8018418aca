/*
 * Declares the Moxy view commands for the login screen. By default each command runs once and is
 * not replayed when the view reattaches. Only setPhoneEnabled keeps its latest call, so a
 * recreated screen gets the last enabled state back.
 */
package org.melvorix.slots.feature.authentication.login.presentation

import app.geo2.Country
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import game_config.RegistrationChoiceSlots
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface LoginView : WelmeTecMvpView {

    fun hideLoading()
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPhoneEnabled(isEnabled: Boolean)

    fun onLoginSuccess()

    fun hideError()
    fun showRestore()
    fun showCaptcha()

    fun showUserData(userData: Country)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCountries(countries: List<RegistrationChoiceSlots>, choiceType: ChoiceType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String?)

}
