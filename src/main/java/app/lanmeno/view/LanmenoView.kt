/*
 * Moxy view contract for a Lanmeno screen; OneExecutionStateStrategy runs each command once and
 * does not replay it when a view reattaches.
 */
package app.lanmeno.view

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface LanmenoView : WelmeTecMvpView {
    fun showLoading()
    fun showLanmenoCount(count: Int)
    fun showEmpty()
    fun showProgress(show: Boolean)
    fun showError()
}
