/*
 * Moxy view contract for the lottery screen; AddToEndSingleStrategy keeps only the latest call of
 * each method for replay to a reattached view.
 */
package org.melvorix.slots.stocks.lottery

import com.melvorix.moxy.views.BaseNewView
import app.content.Banner
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LotteryView : BaseNewView {
    fun setupUnauthView(unauth: Boolean)
    fun setBalance(balance: String?)
    fun showBanners(banners: List<Banner?>)
}
