/*
 * Declares the view calls specific to the MiveVan screen on top of NewOneXBonusesView. The
 * type-level annotation makes Moxy queue each of these calls with AddToEndSingleStrategy, which
 * matches the commands the state class builds.
 */
package com.melvorix.torsaria.features.mivevan

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs
import com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface MiveVanView : NewOneXBonusesView {

    fun startRotate()

    fun stopRotate(response: MiveVanPlayResponse)

    fun showResultInfoWin(title: String, message: String)

    fun showResultInfoLose()

    fun showMainScreen(keepBonus: Boolean)

    fun showButtons(showBack: Boolean, lostIsStart: Boolean, textOfStartButton: String)

    fun setCoeff(coefs: MiveVanCoefs)
}
