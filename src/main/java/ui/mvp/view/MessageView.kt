/*
 * View contract with one command for showing a text message.
 */
package ui.mvp.view

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface MessageView: WelmeTecMvpView {
    /**
     * Skipped commands are not kept in view state, so they are never replayed.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showMessage(message: String)
}
