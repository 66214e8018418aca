/*
 * Declares the extra screen calls on top of NewOneXBonusesView: a coefficient list, win info text,
 * and a dice animation and finish view that both take a TordaLinActionResult.
 */
package com.melvorix.torsaria.features.tordalin

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.tordalin.models.response.TordaLinActionResult

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TordaLinView : NewOneXBonusesView {

    fun setCoeffs(coeffs: List<Int>)

    fun startDiceAnimation(result: TordaLinActionResult)

    fun setWinInfoText(winInfo: Double)

    fun showFinishView(result: TordaLinActionResult)
}
