package app.inject.secretquestion

import app.dialog.bottomtext.BottomTextItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * AddToEndSingleStrategy keeps only the latest updateItems call and replays it when the view
 * reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ItemListView : WelmeTecMvpView {
    fun updateItems(items: List<BottomTextItem>)
}
