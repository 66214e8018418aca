/*
 * Moxy view contract whose commands each keep only their latest call for replay: email, progress
 * and messages.
 */
package app.di.profile

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ResultView : WelmeTecMvpView {
    fun showEmail(email: String)

    fun showProgress(show: Boolean)

    fun showMessage(message: String)
}
