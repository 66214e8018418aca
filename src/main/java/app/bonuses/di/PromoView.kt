/*
 * Declares the MVP view callback that shows a PromoType; each command runs once and is not
 * replayed.
 */
package app.bonuses.di

import welmetec.WelmeTecMvpView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface PromoView : WelmeTecMvpView {
    fun showPromoType(promo: PromoType)
}
