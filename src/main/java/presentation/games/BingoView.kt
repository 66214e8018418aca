/*
 * Moxy view contract for a bingo screen. Under the interface-level AddToEndSingleStrategy, only
 * the latest call of each unannotated method is kept and replayed to a reattached view. That is
 * how title, loading and error state outlive view recreation.
 */
package presentation.games

import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.games_section.feature.bingo.presentation.models.BingoBottomSheetModel

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BingoView : WelmeTecMvpView {
    fun showTitle(text: String)
    fun setRefreshing(refreshing: Boolean)
    fun showEmptyState()

    fun setLoading(loading: Boolean)
    fun showError(text: String)
    fun showItemCount(size: Int, show: Boolean)
    /**
     * Runs once and is not replayed, so the sheet does not reopen after recreation.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showBingoSheet(message: String, bingoBottomSheetModel: BingoBottomSheetModel)
    fun setProgress(progress: Boolean)
    fun showBonus(bonus: BingoCardGameName?)
    /**
     * SkipStrategy runs this only if a view is attached at that moment. Otherwise the call is
     * dropped.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun updateScreen()

    /**
     * Also dropped when no view is attached.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showWelcome()

    /**
     * Delivered once, even if queued while detached, and never replayed.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideDialog()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(text: String?)
}
