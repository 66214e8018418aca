/*
 * Moxy view contract for a games list screen. Unannotated methods keep only their latest call for
 * replay, while one-shot commands run once and are then discarded.
 */
package presentation.games

import n30.BingoGameItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface GamesSectionView : WelmeTecMvpView {
    fun setRefreshing(refreshing: Boolean)
    /**
     * Runs once and is not replayed to a recreated view.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showItems(items: List<BingoGameItem>)
    /**
     * AddToEndSingleStrategy replaces any earlier showItem command, so a reattached view receives
     * only the most recent item and position.
     */
    fun showItem(item: BingoGameItem, position: Int)
    fun showEmptyState()

    fun setLoading(loading: Boolean)
    fun showError(text: String)
    fun showItemCount(size: Int, show: Boolean)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateScreen()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideDialog()
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showToast(text: String)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(text: String?)
}
