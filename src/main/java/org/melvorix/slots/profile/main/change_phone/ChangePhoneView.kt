/*
 * Declares the phone-change screen's calls; by default the latest of each is replayed to a
 * reattached view, while showBlockChangePhoneDialog is delivered only once.
 */
package org.melvorix.slots.profile.main.change_phone

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.security.BaseSecurityView
import org.melvorix.slots.geo.models.CountryInfo

@StateStrategyType(AddToEndSingleStrategy::class)
interface ChangePhoneView : BaseSecurityView {
    fun onProfileInfoLoaded(phone: String, country: CountryInfo)

    fun enableButton(access: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBlockChangePhoneDialog()
}
