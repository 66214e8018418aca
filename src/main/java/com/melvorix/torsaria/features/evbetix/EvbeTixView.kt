/*
 * Declares what the presenter can ask of this game's screen: drawing the board, animating paths,
 * rolling dice, clearing the bet and setting up the result dialogs, on top of the shared bonus
 * screen methods. A method uses AddToEndSingleStrategy unless it names its own strategy.
 */
package com.melvorix.torsaria.features.evbetix

import android.graphics.Bitmap
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.evbetix.models.EvbeTixField
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface EvbeTixView : NewOneXBonusesView {
    fun showViews(isVisible: Boolean)
    fun drawMap(field: EvbeTixField)
    fun animationBonusWay(list: List<EvbeTixField>, listBonus: List<EvbeTixField>, message: String)
    fun clearBetSum()
    fun setAlphaLayout(alpha: Float)

    /**
     * After this animation has reached a view, it is dropped from the queue, so a view that
     * attaches later does not play it again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun animationWay(winners: EvbeTixField, bonusesPlayerObject: EvbeTixField, message: String)

    fun rollTheDice(randomList: List<String>, winAmount: Long)

    fun setDefaultDialog(whatHappensText: String, statusBackground: Int, statusMessage: Int, yesBtnMessage: Int, okBtnMessage: Int)
    fun setBonusDialog(bonusWinAmountText: String, whatHappensText: String, statusBackground: Bitmap, statusMessage: Int, yesBtnMessage: Int, playLaterMessage: Int, okBtnMessage: Int)
}
