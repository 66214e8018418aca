/*
 * Moxy view whose four commands each keep only their latest call, so even hideDialog and
 * setEnabled are replayed to a reattached view.
 */
package ui.presenter.views

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ui.presenter.models.ItemModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface SelectionView : WelmeTecMvpView {
    fun showNames(names: List<String>, item: ItemModel)
    fun showList(items: List<ItemModel>)
    fun hideDialog()
    fun setEnabled(enabled: Boolean)
}
