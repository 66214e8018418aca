/*
 * Screen contract for checking a promo code, switching between a main state and a details state
 * fed a PromoCodeModel; its commands use one-shot delivery.
 */
package org.melvorix.games.account.promocode.check

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.games.stock.promo.model.PromoCodeModel
import org.melvorix.slots.authentication.security.BaseSecurityView

@StateStrategyType(OneExecutionStateStrategy::class)
interface PromocodeCheckView : BaseSecurityView {
    fun enterMainState()

    fun checkPromocode()

    fun enterDetailsState(data: PromoCodeModel)

    fun couponNotFound()
}
