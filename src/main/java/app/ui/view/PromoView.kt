/*
 * Moxy view contract that shows a jackpot message with a currency symbol and switches the loading
 * state.
 */
package app.ui.view

import jackpot.JackpotModel
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Under this strategy Moxy keeps only the latest call of each method and replays it when the view
 * reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoView : WelmeTecMvpView {
    fun showMessage(jackpotModel: JackpotModel, currencySymbol: String)

    fun setLoading(loading: Boolean)
}
