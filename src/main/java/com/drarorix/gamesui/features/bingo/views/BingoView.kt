/*
 * Declares the calls a bingo presenter can send to its screen, with each call's Moxy strategy
 * deciding whether it is replayed to a view that attaches later.
 */
package com.drarorix.gamesui.features.bingo.views

import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation are setAdapter, updateItems, showEmptyView and
 * showEmptyViewError. These keep only their latest call and replay it to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BingoView: BaseNewView {
    fun setAdapter(url: String)

    fun updateItems(bingoCardGameName: BingoCardGameName)

    /**
     * Skipped calls are never stored, so a change-card dialog requested with no view attached is
     * lost.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showChangeCardDialog()

    /**
     * One-shot navigation and dialogs are queued while no view is attached, run once, and then
     * dropped so recreation does not repeat them.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startWebGameActivity(fieldId: Long, buttonMuch: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoBalancesError()

    fun showEmptyView(isShow: Boolean)

    fun showEmptyViewError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBalancesListDialog(
        balances: List<WalletForGame>,
        position: Int
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openScreen(type: TorsaRiaTypeCommon, fragmentNotAndroid: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSheetDialog(url: String, item: BingoTableGameName)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInfDialog(titleText: String)
}
