/*
 * Contract the profile presenter uses to drive the screen. Under the interface-level
 * AddToEndSingleStrategy, only the latest call of each command is kept and replayed to a
 * reattached view.
 */
package org.melvorix.slots.feature.profile.presentation.profile

import balance.Balance
import com.melvorix.onexuser.domain.entity.ProfileInfo
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileView : WelmeTecMvpView {
    fun showProfileInfo(profileInfo: ProfileInfo)
    fun showBonuses(bonus: BonusesResponse.Value)
    fun showBalance(balance: Balance)

    /**
     * Not stored, so it runs only while a view is attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openIntellijActivity()

    fun setSocialVisible(visible: Boolean)
    fun setAddWalletVisible(visible: Boolean)
    fun setBonusesVisible(visible: Boolean)
}
