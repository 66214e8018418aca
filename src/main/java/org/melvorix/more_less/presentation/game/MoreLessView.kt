package org.melvorix.more_less.presentation.game

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The coefficient panel of the more/less game as JalviNorFragment shows it: the five coefficient
 * buttons, the bet or coefficients screen, the progress and the round timer.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MoreLessView : MvpView {

    fun setButtonsClickable(clickable: Boolean)

    fun showCoefficients(coefficients: List<String>)

    fun highlightCoefficient(coef: Int)

    fun showScreenState(screen: Screen)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExitDialog()

    fun setProgressVisible(isVisible: Boolean)

    fun resetTimer()

    fun hideTimer()

    fun showTimer()

    fun setTimerSeconds(seconds: Int)

    fun setTimerProgress(progress: Int)

    enum class Screen {
        BET_VIEW,
        COEFFICIENTS
    }
}
