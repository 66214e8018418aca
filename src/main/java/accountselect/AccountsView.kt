package accountselect

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

/**
 * The account choice of password restore when no account is listed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AccountsView : SecurityView {

    fun setEmptyVisible(isVisible: Boolean)
}
