/*
 * Declares the Moxy commands for the profile screen. By default each command replaces its earlier
 * call of the same kind and is replayed on attach, so a reattached view gets its last profile,
 * wallet and visibility state. restartApp is the exception: it is skipped when no view is
 * attached.
 */
package org.melvorix.slots.profile.main.views

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexuser.domain.entity.ProfileInfo
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.account.main.models.UserData
import org.melvorix.slots.profile.main.bonuses.model.BonusesResponse

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileView : BaseNewView {

    fun setProfileData(profileInfo: ProfileInfo)

    fun setWallet(userData: UserData)

    @StateStrategyType(SkipStrategy::class)
    fun restartApp()

    fun showBonuses(show: Boolean)

    fun availableCurrenciesAccounts(visible: Boolean)

    fun onBonusesLoaded(value: BonusesResponse.Value)

    fun showSocialView(visible: Boolean)
}
