/*
 * Extends the promo view with a one-off banner command.
 */
package app.di.stocks

import app.content.Banner
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.promo.presentation.PromoBaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoView : PromoBaseView {
    /**
     * SkipStrategy delivers the banner only to an attached view and never replays it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showBanner(banner: Banner, code: String)
}
