/*
 * Commands the presenter sends to the promo code screen. With AddToEndSingleStrategy, Moxy keeps
 * only the latest call of each command and replays them to a view that attaches again.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.promocode.PromoCodeModel
import app.promocode.PromoCodeStatus

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromocodesView : WelmeTecMvpView {

    fun showPromocodes(promocodes: List<PromoCodeModel>)

    fun showCategoriesEmpty(empty: Boolean)

    fun showPromocodesEmpty(empty: Boolean)

    fun showCategorySelected(category: PromoCodeStatus)

    fun clearCategorySelection()
}
