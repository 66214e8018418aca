package views

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import welmetec.WelmeTecMvpView

/**
 * The games tab's toolbar. showLoading carries the login state (true shows the balance, false the
 * login button); showMessage the balance value and currency symbol.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface NavigationGamesView : WelmeTecMvpView {
    fun showLoading(isLoading: Boolean)

    fun showMessage(balanceValue: String, balanceSymbol: String)
}
