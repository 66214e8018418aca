/*
 * The screen contract for a bonus list, covering empty, content, loading, refresh, error and
 * connectivity states, plus daily quest filters and bonus quest items.
 */
package torribex

import casino.bonus.BonusFilterType
import casino.bonus.BonusListItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * By default the latest call of each command is kept and replayed to a view when it is reattached.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TorriBex : WelmeTecMvpView {

    fun showEmptyState()

    fun hideContent()

    fun showContent()

    fun showDailyQuests(content: List<BonusFilterType>, selectedItem: BonusFilterType)

    fun showBonusQuests(content: List<BonusListItem>)

    fun setLoading(isLoading: Boolean)

    fun setRefreshing(isRefreshing: Boolean)

    fun showError(message: String)

    /**
     * The snackbar and the retry prompt below run once and are not replayed when the view is
     * reattached.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnackbar()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRetry()

    fun showNoInternet()

    fun hideProgress()
}
