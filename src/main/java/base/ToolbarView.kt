/*
 * Moxy view for dialog size and button layout; only the latest call of each command is kept for a
 * reattached view.
 */
package base

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ToolbarView {
    fun setDialogSize(dialogSize: DialogSize)
    fun setButtonsState(isVertical: Boolean, isVisible: Boolean)
}
