/*
 * MVP view for security screens that can show a text message.
 */
package security.ui

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Keeps only the latest call of each command, to replay to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SecurityView : WelmeTecMvpView {
    fun showMessage(message: String)
}
