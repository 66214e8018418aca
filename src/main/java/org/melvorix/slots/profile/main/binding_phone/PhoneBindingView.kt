package org.melvorix.slots.profile.main.binding_phone

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.geo.models.CountryInfo

/**
 * The phone binding screen as PhoneBindingPresenter drives it and PhoneBindingFragment shows it.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PhoneBindingView : BaseNewView {

    fun showCountryInfo(countryInfo: CountryInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessageDialog(message: String)
}
