/*
 * Moxy view for a list of HistoryItemModel with progress; after showProgress(true) then
 * showProgress(false), only false is replayed to a reattached view.
 */
package ui.presenter.views

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ui.presenter.models.HistoryItemModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface HistoryView : WelmeTecMvpView {
    fun showItems(items: List<HistoryItemModel>)
    fun showProgress(show: Boolean)
}
