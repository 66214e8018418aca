/*
 * Moxy view contract for a news screen that shows one banner, with each command replacing its
 * earlier queued copy.
 */
package org.melvorix.slots.games.promo.news

import com.melvorix.moxy.views.BaseNewView
import app.content.Banner
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewsView: BaseNewView {
    fun setBanner(banner: Banner)
}
