/*
 * Declares the view contract for the cash-back screen: a first, second and third game, where the
 * second and third carry an availability flag and can be cleared, plus cash-back info.
 * AddToEndSingleStrategy on the interface keeps the latest call per method for replay. Methods
 * marked OneExecutionStateStrategy override that strategy, so cash-out, the no-balances error, the
 * balance dialog and game launch happen once.
 */
package com.drarorix.gamesui.features.cashback.views

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TorsaRiaBririZa : BaseNewView {
    fun setFirst(game: TorsaRiaTypeCommon, sum: String)

    fun setSecond(game: TorsaRiaTypeCommon, available: Boolean, sum: String)

    fun clearSecond()

    fun setThird(game: TorsaRiaTypeCommon, available: Boolean, sum: String)

    fun clearThird()

    fun setCashBack(cashBackInfo: CashBackInfoResult, currency: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun cashOut(sum: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoBalancesError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBalancesListDialog(
        wallets: List<WalletForGame>,
        selectedMoneyId: Int
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startWebGameActivity(gameId: Long, gameName: Int)
}
