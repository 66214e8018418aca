package app.inject.secretquestion

import app.dialog.bottomtext.BottomTextItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * AddToEndSingleStrategy keeps only the latest showItems call and replays it when the view
 * reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ItemListView : WelmeTecMvpView {
    fun showItems(items: List<BottomTextItem>)
}
