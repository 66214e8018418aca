/*
 * Moxy view for code activation; AddToEndSingleStrategy keeps only each command's latest call in
 * the view state for replay.
 */
package app.favorite.di

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActivationView : WelmeTecMvpView {
    fun showCodeSent()

    fun setProgressVisible11(visible: Boolean)

    override fun setProgressVisible(visible: Boolean)
}
