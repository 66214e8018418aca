/*
 * Lists the commands a presenter sends to the support chat screen. Unless a command is marked
 * otherwise, Moxy keeps its last call and replays it when a view reattaches.
 */
package support.views

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ui.view.ContentView

@StateStrategyType(AddToEndSingleStrategy::class)
interface SupportChatView: ContentView {

    fun setRefreshing2(isRefreshing: Boolean)

    fun setSearchEnabled(enabled: Boolean)

    fun showMessage(message: String)

    /**
     * Is dropped when no view is attached and is never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun clearSearch()

    /**
     * Runs once, so a recreated view does not get these FAQ items again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFaqItems(faqData: List<Pair<String, String>>, searchStringLength: Int)

    fun hideKeyboard()

    /**
     * The game actions choice (favourite, home screen shortcut) for the chosen game.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showActionSelectorDialog(isFavorite: Boolean)
}
