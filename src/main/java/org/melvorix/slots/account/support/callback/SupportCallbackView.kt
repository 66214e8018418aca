/*
 * Declares the commands the callback-request screen receives: whether the user is authenticated, a
 * list of countries or phone codes, a country code to insert, and the result of a callback
 * request.
 */
package org.melvorix.slots.account.support.callback

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo

@StateStrategyType(OneExecutionStateStrategy::class)
interface SupportCallbackView : BaseNewView {
    fun onDataLoaded(isAuthenticated: Boolean)

    /**
     * Repeats the interface's OneExecutionStateStrategy, so this command is also delivered once
     * and not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCountriesAndPhoneCodesLoaded(list: List<RegistrationChoice>, registrationChoiceType: RegistrationChoiceType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun insertCountryCode(countryInfo: CountryInfo)

    /** The outcome of a callback request; an empty error on failure means no server text. */
    fun showCallbackResult(callBackSuccess: Boolean, error: String)
}
