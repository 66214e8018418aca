/*
 * Declares the commands the login presenter sends to its screen through Moxy; the strategy
 * annotations decide which commands the view state keeps and replays when a view attaches. Among
 * the methods declared here, only the auth button's enabled state is kept and replayed; the others
 * are delivered once.
 */
package org.melvorix.slots.authentication.login.views

import com.melvorix.moxy.views.BaseNewView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo

/**
 * Methods here without their own annotation inherit this one-time delivery.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface LoginFragmentView : BaseNewView {

    /**
     * Only the latest enabled state is kept, so a recreated screen gets the current button state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableAuthButton(isEnable: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showServerException(error: String)

    fun successAuth()

    fun showNetworkError()

    fun setupSwitchLogin()

    fun setOnlyEmailLoginType()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCountriesAndPhoneCodesLoaded(countriesAndPhoneCodes: List<RegistrationChoice>, type: RegistrationChoiceType)

    fun showAuthFailedExceptions()

    fun insertCountryCode(info: CountryInfo)
}
