/*
 * Moxy view with a single command; repeated showItem calls leave only the latest item for a
 * reattached view.
 */
package ui.presenter.views

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ui.presenter.models.ItemModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface ItemView : WelmeTecMvpView {
    fun showItem(item: ItemModel)
}
