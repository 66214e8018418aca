/*
 * Moxy view contract for a chest game screen. With AddToEndSingleStrategy, each command replaces
 * any queued earlier call of the same method and is replayed when the view reattaches.
 */
package app.injection.calrilor

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import calrilor.data.CalriLorGameResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ChestGameView : NewOneXBonusesView {

    fun showBetResult(result: CalriLorGameResult)
    fun showBonusResult(result: CalriLorGameResult)
    fun showCancelDialog()
    fun showCoefficients(coef1: Float, coef2: Float, coef3: Float)
    fun setButtonsEnabled(enabled: Boolean)
}
