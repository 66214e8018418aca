/*
 * Moxy view for bonus details. Title, description, balance and button state keep their latest call
 * per command and are replayed on reattach. Confirm messages are shown only once.
 */
package bonus3

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

@StateStrategyType(AddToEndSingleStrategy::class) interface BonusDetailsMoxyView : SecurityView {

    @StateStrategyType(OneExecutionStateStrategy::class) fun showConfirmMessage(message: String)
    fun setButtonEnabled(enabled: Boolean)
    fun showBonusTitle(name: String)
    fun showBonusDescription(description: String)
    fun showBalance(info: String)
}
