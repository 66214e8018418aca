/*
 * Lists the commands a presenter sends to the new-year bonus screen through Moxy's view state.
 */
package com.melvorix.torsaria.features.getbonus

import app.bet2.Bonus
import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.bonus7.GetBonusResult

/**
 * By default each command is replayed to a re-attached view, keeping only the latest call of each
 * method.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface NewYearBonusView : ZenviTraView {

    fun bindImageLoader()
    fun onBetChanged(bet: Float)
    fun showProgress(show: Boolean)
    fun showCancelDialog()


    fun hideContent()
    fun onNotifyEmpty()

    fun onBonusResult(result: GetBonusResult)
    fun onBonusDismissed(result: GetBonusResult)
    fun setSelectedGift(position: Int)
    /**
     * Win, auto-result and end animations run once and are not replayed when the view is
     * recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBonusWin(winSum: Float, bet: Float, gameResult: Int, bonus: Bonus, isLastZenviTra: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAutoGameResult(winSum: Float, bonus: Bonus, isLastZenviTra: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playEndAnimation()
}
