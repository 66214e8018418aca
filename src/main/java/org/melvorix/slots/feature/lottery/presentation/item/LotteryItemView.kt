/*
 * Commands for the single lottery screen; Moxy runs each once and does not replay it, so a
 * recreated view gets nothing until the presenter sends again.
 */
package org.melvorix.slots.feature.lottery.presentation.item

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

@StateStrategyType(OneExecutionStateStrategy::class)
interface LotteryItemView : WelmeTecMvpView {

    fun showItems(lotteryItems: List<MultipleItem>)

    fun showConfirmDialog()

    fun setConfirmVisible(isVisible: Boolean)

    fun animateConfirm()
}
