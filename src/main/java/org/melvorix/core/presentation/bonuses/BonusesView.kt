/*
 * Moxy view contract for the bonus list screen. Under the interface-level AddToEndSingleStrategy,
 * each command replaces an earlier call of the same command in the view state and is replayed when
 * a view reattaches. sendSelectedGameType instead runs once and is not replayed.
 */
package org.melvorix.core.presentation.bonuses

import app.casino.ui.CasinoItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.core.data.TorsaRiaPromoType as SelectedGameType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BonusesView : WelmeTecMvpView {

    fun showProgress()

    fun setPlayEnabled(state: Boolean)

    fun showError()

    fun showBonuses(items: List<CasinoItem>)

    fun hideBonuses()

    fun showEmptyState()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun sendSelectedGameType(gameType: SelectedGameType)

}
