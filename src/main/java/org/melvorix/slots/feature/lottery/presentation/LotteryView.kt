/*
 * Commands the lottery list screen accepts; Moxy keeps only the latest call of each and replays it
 * when the view reattaches.
 */
package org.melvorix.slots.feature.lottery.presentation

import welmetec.WelmeTecMvpView
import app.content.Banner
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LotteryView : WelmeTecMvpView {

    fun setUnauthBannerVisible(isVisible: Boolean)
    fun showBanners(banners: List<Banner>)
}
