/*
 * Declares the loading, empty-state and message commands for a game info screen; only the latest
 * call of each command is replayed.
 */
package views

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameInfoView : WelmeTecMvpView {

    fun showLoading()

    fun hideLoading()

    fun showEmptyState()

    fun showMessage(message: String)

}
