package com.melvorix.torsaria.features.promo

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.melvorix.games.R
import org.melvorix.slots.feature.stockGames.promo.presentation.PromoFragment
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer

/** The promo games' start: rotations of a game bought with promo points in the promotions tab's shop. */
object PromoShopSteps {

    /**
     * In the shop, buys [count] rotations of the game shown as [title], waits for the points left ([pointsLeft]) and
     * moves on to the game as the shop offers. Returns the promotions tab, whose router shows the game.
     */
    fun buyAndPlay(server: CasinoApiServer, activity: MainActivity, title: String, count: Int, pointsLeft: Int): Fragment {
        val stocks = MoneySteps.openTab(server, activity, R.id.promo_item)
        MoneySteps.tap(server, { stocks.view }, "Stock promo")
        val shop = StandInStart.await(server, "promo shop") { stocks.childFragmentManager.fragments.firstOrNull { it is PromoFragment && it.isVisible } }
        MoneySteps.tap(server, { shop.view }, title)
        val sheet = StandInStart.shownDialog(server, stocks.childFragmentManager, "purchase sheet").window!!.decorView
        repeat(count - 1) { sheet.findViewById<View>(R.id.counter_plus).tap() }
        sheet.findViewById<View>(R.id.button_buy).tap()
        StandInStart.await(server, "$pointsLeft points left") { shop.view?.findViewById<TextView>(R.id.tv_points)?.takeIf { it.text.toString() == "$pointsLeft" } }
        val offer = StandInStart.shownDialog(server, shop.childFragmentManager, "offer to play").window!!.decorView
        MoneySteps.tap(server, { offer }, activity.getString(R.string.move))
        return stocks
    }
}
