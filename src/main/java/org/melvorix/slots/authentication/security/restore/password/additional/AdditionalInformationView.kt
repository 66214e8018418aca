/*
 * Defines the screen for the extra step of password restore. A presenter drives it to flag phone
 * or email check errors, send country, region, city and phone-code choice lists, select or insert
 * a country code and set up a date field.
 */
package org.melvorix.slots.authentication.security.restore.password.additional

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.authentication.security.BaseSecurityView
import org.melvorix.slots.geo.models.CountryInfo

/**
 * Under the one-execution strategy, a call made while the screen is detached is replayed once when
 * it attaches and then dropped.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface AdditionalInformationView : BaseSecurityView {

    fun errorCheckPhone()
    fun onRegionsLoaded(regions: List<RegistrationChoice>)
    fun onCitiesLoaded(cities: List<RegistrationChoice>)
    fun errorCheckEmail()
    fun onCountrySelected(info: CountryInfo)
    fun onCountriesAndPhoneCodesLoaded(
        list: List<RegistrationChoice>,
        type: RegistrationChoiceType
    )

    fun insertCountryCode(info: CountryInfo)
    fun configureDateField(field: Int)
}
