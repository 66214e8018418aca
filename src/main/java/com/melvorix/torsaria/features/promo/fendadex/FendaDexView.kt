/*
 * Declares the wheel-rotation screen's view calls on top of PromoTorsaRiaView; the
 * AddToEndSingleStrategy annotation makes Moxy keep only the latest call of each kind for replay.
 */
package com.melvorix.torsaria.features.promo.fendadex

import com.melvorix.torsaria.features.promo.common.PromoTorsaRiaView
import com.melvorix.torsaria.features.promo.fendadex.models.RotateWheelResult

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FendaDexView : PromoTorsaRiaView {

    fun startRotate()

    fun showPostponedFreeBieDialog(freeBetCount: Int)

    fun showPostponedExtraBonusDialog(bonus: Int)

    fun stopRotation(result: RotateWheelResult)

}
