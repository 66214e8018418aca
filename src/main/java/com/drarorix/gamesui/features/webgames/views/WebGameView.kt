/*
 * Web game screen contract in which every call defaults to one-shot delivery, queued until a view
 * attaches. The exception is openWebGame, whose SkipStrategy drops the call when no view is
 * attached.
 */
package com.drarorix.gamesui.features.webgames.views

import com.melvorix.moxy.views.BaseNewView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface WebGameView : BaseNewView {

    fun showBalance(balance: String)
    fun showConnectionError()
    fun hideLoadingScreen()
    @StateStrategyType(SkipStrategy::class)
    fun openWebGame(gameUrl: String, gameName: String)
    fun showLoadingScreen()

}
