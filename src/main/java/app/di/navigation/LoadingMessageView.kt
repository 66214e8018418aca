/*
 * Moxy view for messages and loading; the view state keeps only the latest call of each command
 * for replay.
 */
package app.di.navigation

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface LoadingMessageView: WelmeTecMvpView {
  fun showMessage(title: String, content: String)
  fun showLoading(show: Boolean)
}
