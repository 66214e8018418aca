/*
 * Declares the calls a presenter makes on this screen, on top of the inherited bonus view: two
 * numbers with their visibility, blinking and lamp colour, a coefficient list and its selection, a
 * value dialog, and a switch between two screens. Unless a method says otherwise, calls use
 * AddToEndSingleStrategy, so Moxy keeps each call's latest arguments for replay.
 */
package com.melvorix.torsaria.features.moreless

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.moreless.views.MoreLessLampView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MoreLessView : NewOneXBonusesView {
    /**
     * Toasts are never stored, so a view that attaches later, or attaches again, never receives
     * one.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showToast(message: String)

    fun setCoefficients(coefficientList: List<String>)
    fun setCoefficientsEnabled(enable: Boolean)

    fun setFirstNumber(number: Int)
    fun setSecondNumber(number: Int)

    fun setFirstNumberVisible(visible: Boolean)
    fun setSecondNumberVisible(visible: Boolean)

    fun setFirstNumberBlinking(blinking: Boolean)
    fun setSecondNumberBlinking(blinking: Boolean)

    fun setSecondNumberLight(color: MoreLessLampView.LampColor)

    fun setCoefficientSelected(position: Int)

    fun showDialog(newValue: Float)
    fun showScreen(screen: MoreLessScreen)

    enum class MoreLessScreen {
        BET_VIEW,
        COEFFICIENTS
    }
}
