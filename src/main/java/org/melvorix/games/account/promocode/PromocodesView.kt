/*
 * Lists the commands the promo codes screen's presenter can send to its view: empty states, the
 * current category and the codes to show. Each command keeps its latest call for replay to a
 * re-attaching view.
 */
package org.melvorix.games.account.promocode

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.games.stock.promo.model.PromoCodeModel
import org.melvorix.games.stock.promo.model.PromoCodeStatus

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromocodesView : BaseNewView {

    fun setupEmptyViews(isVisible: Boolean)

    fun removeCurrentCategory()

    fun showEmptyPromocodesInCategory(isEmpty: Boolean)

    fun setCurrentCategory(category: PromoCodeStatus)

    fun showPromocodes(promocodes: List<PromoCodeModel>)
}
