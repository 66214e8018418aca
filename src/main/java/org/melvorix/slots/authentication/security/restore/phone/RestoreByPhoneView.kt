/*
 * Declares what the restore-by-phone screen is told: a failed phone check, a country code to
 * insert, and the loaded country and phone code choices.
 */
package org.melvorix.slots.authentication.security.restore.phone

import com.melvorix.moxy.views.BaseNewView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.geo.models.CountryInfo

@StateStrategyType(OneExecutionStateStrategy::class)
interface RestoreByPhoneView : BaseNewView {

    fun errorCheckPhone()

    fun insertCountryCode(countryInfo: CountryInfo)

    fun onCountriesAndPhoneCodesLoaded(choiceItemList: List<RegistrationChoice>)
}
