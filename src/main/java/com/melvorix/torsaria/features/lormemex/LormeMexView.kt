/*
 * Lists the calls the presenter may make on the lormemex screen; under the interface-wide
 * AddToEndSingleStrategy, Moxy keeps the latest call of each method and replays it when a view
 * attaches again.
 */
package com.melvorix.torsaria.features.lormemex

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LormeMexView: NewOneXBonusesView {

    fun setGame2(game: WildFruitGame)

    override fun showProgress(show: Boolean)

    /**
     * Runs once and is not replayed, so a recreated view does not show an old result again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showResult(winSum: Float, playMoreAmount: Float, currency: String)

    fun setStartScreenVisible(visible: Boolean)
}
