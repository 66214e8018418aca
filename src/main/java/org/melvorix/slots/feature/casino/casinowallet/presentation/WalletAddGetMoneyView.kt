/*
 * Moxy view contract for the wallet money screen. SkipStrategy delivers commands only to an
 * attached view and does not replay them after reattachment.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import com.melvorix.moxy.views.BaseNewView
import welmetec.WelmeTecMvpView
import com.melvorix.onexuser.data.models.user.UserPhoneState

@StateStrategyType(SkipStrategy::class)
interface WalletAddGetMoneyView : WelmeTecMvpView, BaseNewView {

    /** The older presenter base reports progress as showProgress. */
    override fun showProgress(show: Boolean) = setProgressVisible(show)

    /**
     * The activity's implementation decides from this state whether to open the choose dialog.
     */
    fun showPhoneState(phoneState: UserPhoneState)
}
