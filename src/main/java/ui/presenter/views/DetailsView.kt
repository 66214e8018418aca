/*
 * Moxy view that shows progress and one ItemModel; AddToEndSingle keeps only each method's latest
 * call and replays it on reattach.
 */
package ui.presenter.views

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ui.presenter.models.ItemModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface DetailsView : WelmeTecMvpView {
    fun showProgress(show: Boolean)
    fun showDetails(item: ItemModel)
}
