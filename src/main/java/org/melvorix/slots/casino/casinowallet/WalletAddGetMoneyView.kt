/*
 * Moxy view contract for showing the wallet dialog; the skip strategy drops calls made while no
 * view is attached.
 */
package org.melvorix.slots.casino.casinowallet

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexuser.data.models.user.UserPhoneState
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface WalletAddGetMoneyView : BaseNewView {

    fun showWalletDialog(state: UserPhoneState)

}
