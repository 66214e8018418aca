/*
 * Moxy view contract for a screen that lists registration choices, loads countries, regions and
 * cities, and reports phone and email errors. The interface-level OneExecutionStateStrategy covers
 * every method, so no command is kept in the view state. A view that attaches later gets none of
 * these calls replayed, and a restored screen has to be filled by new calls.
 */
package app.di.restore

import app.geo2.Country
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import game_config.RegistrationChoiceSlots
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

@StateStrategyType(OneExecutionStateStrategy::class)
interface BranoDexView : SecurityView {
    fun showCount(count: Int)

    fun showChoices(choices: List<RegistrationChoiceSlots>)

    fun clearChoices()

    fun showLoading()

    fun showTopChoices(countries: List<RegistrationChoiceSlots>)

    fun showCountry(country: Country)

    fun selectCountry(country: Country)

    fun showChoicesByType(regions: List<RegistrationChoiceSlots>, type: ChoiceType?)

    fun onCitiesLoaded(cities: List<RegistrationChoiceSlots>)

    fun onRegionsLoaded(regions: List<RegistrationChoiceSlots>)

    fun onCountryLoaded(country: Country)

    fun onItemsLoaded(items: List<RegistrationChoiceSlots>, type: ChoiceType)

    fun setMinAge(minAge: Int)

    fun showWrongPhoneError()

    fun showWrongEmailError()
}
