/*
 * Declares the calls a bought-bonus-games screen accepts. The annotation puts every call under the
 * one-execution strategy, so a delivered call is not replayed.
 */
package com.melvorix.torsaria.features.dalvoto.views

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class) interface BoughtBonusGamesView: BaseNewView {
    fun showBoughtGames(gameCount: Int, fromBonus: Boolean)
    fun showShopDialog(type: TorsaRiaType)
    fun showEmptyGamesCountPopup()
}
