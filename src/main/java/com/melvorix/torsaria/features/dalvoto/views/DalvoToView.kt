/*
 * Declares the calls the DalvoTo screen accepts: progress, purchase text, balances, rotation
 * counts, purchase results, errors and closing. The annotation makes every call one-execution, so
 * each is delivered at most once.
 */
package com.melvorix.torsaria.features.dalvoto.views

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.torsaria.features.dalvoto.models.BalanceItem
import com.melvorix.torsaria.features.dalvoto.models.GameCountItem
import com.melvorix.torsaria.features.promo.common.models.PayRotationResult
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class) interface DalvoToView: BaseNewView {
    /**
     * This is a second progress indicator, separate from the inherited showProgress.
     */
    fun showProgress2(visible: Boolean)
    fun showPurchaseText(text: String)
    fun showBalances(balances: List<BalanceItem>)
    fun finish()
    fun showGenericError()
    fun showPurchase(result: PayRotationResult, rotationCount: Int)
    fun showRotations(gameCounts: List<GameCountItem>)
}
