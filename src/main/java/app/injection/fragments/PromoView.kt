/*
 * Moxy view contract for a promo screen, with its commands kept in view state under
 * AddToEndSingleStrategy.
 */
package app.injection.fragments

import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
import games.base.GamesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoView: GamesView {

    /**
     * SkipStrategy keeps this out of view state, so it reaches only a view that is currently
     * attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun hideProgress()

    fun showPromoInfo(promoInfo: BingoCardGameName)
}
