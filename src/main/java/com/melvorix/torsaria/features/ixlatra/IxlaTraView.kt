/*
 * Declares the commands a presenter sends to this game's screen: rotation, steps, limits and the
 * win sum, added to the shared bonuses view.
 */
package com.melvorix.torsaria.features.ixlatra

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.ixlatra.models.IxlaTraLimits
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy replays only the latest call of each command to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface IxlaTraView : NewOneXBonusesView {

    fun endGame(winSum: Float)

    fun setWinSum(winSum: Float)

    fun stopRotationImmediate()

    fun showEndDialog(winSum: Float)

    fun hideLimits()

    fun setLimits(limits: IxlaTraLimits)

    fun setStep(step: Int, delay: Boolean)

    fun startRotation()

    fun stopRotation(toLeft: Boolean)

    fun setStepPostponed(step: Int, delay: Boolean, doAnimation: Boolean)

}
