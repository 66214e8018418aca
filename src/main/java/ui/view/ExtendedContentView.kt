/*
 * Extends ContentView with visibility, message, keyboard, balance dialog and empty-favourites
 * commands for the Moxy view state.
 */
package ui.view

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ExtendedContentView : ContentView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVisible(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMessage(message: String)

    fun updateState()

    /**
     * Skipped rather than queued when no view is attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun hideKeyboard()

    fun showChangeBalanceDialog()

    fun showEmptyFavorites()
}
