/*
 * Commands a lottery item screen receives beyond those inherited from BaseNewView: show a dialog,
 * signal a confirmed action, replace the list contents and toggle the confirm view.
 */
package org.melvorix.slots.stocks.lottery.item

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LotteryItemView : BaseNewView {
    fun showDialog()
    fun actionConfirmed()
    fun updateList(items: List<MultipleType>)
    fun showConfirmView(show: Boolean)
}
