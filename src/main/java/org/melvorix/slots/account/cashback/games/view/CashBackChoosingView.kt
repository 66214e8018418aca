/*
 * A Moxy view contract for the cash-back game chooser. The interface-level AddToEndSingleStrategy
 * keeps only the newest call of each method for replay when a view attaches again.
 */
package org.melvorix.slots.account.cashback.games.view

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.main.GameItem

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CashBackChoosingView: BaseNewView {
    fun updateGames(games: List<GameItem>, zenvaLix: List<TorsaRiaTypeCommon>)
    fun finishFragment()
}
