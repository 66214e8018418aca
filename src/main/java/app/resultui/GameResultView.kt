/*
 * Moxy view for a result screen covering loading, no-game and error states. AddToEndSingleStrategy
 * keeps only the latest call of each command.
 */
package app.resultui

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameResultView : WelmeTecMvpView {

    fun showLoading()

    fun hideLoading()

    fun showNoGame()

    fun showError(errorMessage: String)
}
