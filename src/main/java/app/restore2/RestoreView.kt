/*
 * MVP view contract that receives the restore types; with AddToEndSingleStrategy, only the latest
 * setItems call is replayed to a re-attached view.
 */
package app.restore2

import account.request.RestoreTypeData
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RestoreView : WelmeTecMvpView {
    fun setItems(items: List<RestoreTypeData>)
}
