package com.drarorix.gamesui.features.dailyquest.views

import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * By default only the latest call of each method is kept, and it is replayed to a view that
 * attaches later.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DailyQuestView : BaseNewView {

    /**
     * One-shot actions run once, so a recreated view does not relaunch the game or reopen dialogs.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun startWebGameActivity(gameId: Long, walletId: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showNoBalancesError()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showBalancesListDialog(balances: List<WalletForGame> , selectedPosition: Int)

    /**
     * onQuestLoaded replaces the whole quest list on replay rather than adding to it.
     */
    fun onQuestLoaded(quests: List<DailyQuestAdapterItem>)

    /**
     * Shows or hides the empty state of the quest list (the presenter shows it when loading fails
     * and clears it when quests arrive).
     */
    fun showEmptyView(show: Boolean)
}
