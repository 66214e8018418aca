/*
 * Declares the Moxy view contract that the bonuses screen is driven through. By default every
 * command is queued for replay to a reattached view, and only the latest call of each method is
 * kept.
 */
package com.drarorix.gamesui.features.bonuses.views

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.drarorix.gamesui.features.bonuses.TorsaRiaGetPromoItem
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TorsaRiaBonusesView : BaseNewView {

    /**
     * Errors, the balances dialog and game launches are one-shot: each runs once and is not
     * replayed when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoBalancesError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBalancesListDialog(balances: List<WalletForGame>, position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startWebGameActivity(gameId : Long, type: Int)

    fun setBonuses(list: List<LuckyWheelZenviTraName>, imageBaseUrl: String)
    /**
     * Takes the promo entries that TorsaRiaGetBonusAdapter lists, together with the base URL for
     * their images.
     */
    fun showEmpty(list: List<TorsaRiaGetPromoItem>, imageBaseUrl: String)
    fun initAdapter(imageBaseUrl: String)
}
