package views

import app.games.response.SpinResponse
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The under-and-over-seven dice screen. Methods with no strategy of their own keep only their
 * latest call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesView : NewOneXBonusesView {

    /**
     * Coefficients of the three choices, in the order under, seven, over.
     */
    fun setCoefficients(coefficient: ArrayList<Float>)

    fun showPlayResult(underAndOverPlay: SpinResponse)

    /**
     * A bet was asked for with no choice made.
     */
    fun showChooseValueMessage()
}
