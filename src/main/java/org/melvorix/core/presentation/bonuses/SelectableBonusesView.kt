/*
 * Moxy view contract for a bonus list where the user picks a bonus. The onBonusSelected command
 * falls under the interface-level AddToEndSingleStrategy, so the last call is kept in the view
 * state and replayed on reattach. sendSelectedGameType runs only once.
 */
package org.melvorix.core.presentation.bonuses

import app.casino.ui.CasinoItem
import app.bet2.Bonus
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.core.data.TorsaRiaPromoType as SelectedGameType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SelectableBonusesView : WelmeTecMvpView {

    fun showProgress()

    fun setPlayEnabled(state: Boolean)

    fun showError()

    fun showBonuses(items: List<CasinoItem>)

    fun hideBonuses()

    fun showEmptyState()

    fun onBonusSelected(bonus : Bonus)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun sendSelectedGameType(gameType: SelectedGameType)

}
